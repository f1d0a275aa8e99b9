/*
 * Loads one community and joins it with its organization's details into a single Data value for
 * the screen. getCommunity observes the local community stream and, for each community emitted,
 * switches to four organization-level streams keyed by its organizationId. fetchCommunity then
 * asks the repository for a refresh. Subscriptions are added to the container returned by
 * getDisposable().
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class CommunityViewModel @Inject constructor(
  private val communityRepository: CommunityRepository,
  private val organizationRepository: OrganizationRepository,
  private val rolePermissionRepository:RolePermissionRepository
) : BaseViewModel() {

  private val _communityData = MutableLiveData<Data>()
  /**
   * Because Data is a data class, distinctUntilChanged compares all five fields and drops equal
   * repeats.
   */
  val communityData: LiveData<Data> = _communityData.distinctUntilChanged()

  /**
   * Each call starts its own subscription alongside any earlier ones.
   */
  fun getCommunity(communityId: Long) {
    // switchMap drops the previous organization streams whenever the community emits again.
    // combineLatest emits only after all four sources have produced a value. Once they have, a
    // change in any one source rebuilds Data from the latest of each. For example, 1 visible
    // community gives multipleCommunitiesInOrg false, and 2 give true.
    communityRepository.getCommunity(communityId)
        .switchMap { community ->
          Flowable.combineLatest(
              organizationRepository.getOrganization(community.organizationId),
              rolePermissionRepository.getRolePermission(community.organizationId),
              communityRepository.getCommunities(community.organizationId),
              organizationRepository.getMembershipDirectoryInfo(community.organizationId),
              { organization, rolePermission, allVisibleCommunities, membershipDirectoryInfo ->
                Data(
                    community = community,
                    organization = organization,
                    rolePermission = rolePermission,
                    multipleCommunitiesInOrg = allVisibleCommunities.size > 1,
                    membershipDirectoryInfo = membershipDirectoryInfo
                )
              })
        }
        .distinctUntilChanged()
        .subscribe(
            _communityData::setValue,
            Timber::e
        )
        .addTo(getDisposable())
    // The refresh result is only logged.
    fetchCommunity(communityId)
  }

  /**
   * Can be called on its own to refresh. The success value is logged at debug level and errors go
   * to Timber.e.
   */
  fun fetchCommunity(communityId: Long) {
    communityRepository.fetchCommunity(communityId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d("result fetchCommunity:$it")
        }, Timber::e)
        .addTo(getDisposable())
  }

  data class Data(
    val community: Community,
    val organization: Organization,
    val rolePermission: RolePermission,
    val multipleCommunitiesInOrg: Boolean,
    val membershipDirectoryInfo: MembershipDirectoryInfo
  )
}
