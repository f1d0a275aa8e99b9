/*
 * ViewModel feeding a membership directory screen with short previews of individual community
 * members and of corporate members. getMembershipDirectory reads the organization's directory
 * settings, then subscribes to the member lists and reduces each to at most five entries plus
 * "view all" flags. fetchMembershipDirectory starts three preview requests and only toggles the
 * loading flags; its results are logged, not stored, so the lists are filled solely by the
 * getMembershipDirectory subscriptions. Every subscription is added to the inherited disposable.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class CommunityMembershipDirectoryViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val communityMemberRepository: CommunityMemberRepository,
    private val corporateMemberRepository: CorporateMemberRepository
) : BaseViewModel() {

    private val _newestMembers = MutableLiveData<List<CommunityMember>>()
    private val _isLoadingNewestMembers = MutableLiveData<Boolean>()
    private val _showViewAllMembers = MutableLiveData<Boolean>()

    private val _featuredCorporateMembers = MutableLiveData<List<CorporateMember>>()
    private val _newestCorporateMembers = MutableLiveData<List<CorporateMember>>()

    private val _isLoadingFeaturedCorporateMembers = MutableLiveData<Boolean>()
    private val _isLoadingNewestCorporateMembers = MutableLiveData<Boolean>()

    private val _showViewAllCorporateMembers = MutableLiveData<Boolean>()

    val showViewAllMembers: LiveData<Boolean> get() = _showViewAllMembers

    val newestMembers: LiveData<List<CommunityMember>> get() = _newestMembers

    /**
     * Kotlin runs property initializers in declaration order, so the backing fields above must
     * stay declared before these derived values; moving one below would pass null into
     * LiveDataExt.
     */
    val showNewestMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(_isLoadingNewestMembers, _newestMembers)

    val showNewestMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(_isLoadingNewestMembers, _newestMembers)

    val showViewAllCorporateMembers: LiveData<Boolean> get() = _showViewAllCorporateMembers

    val featuredCorporateMembers: LiveData<List<CorporateMember>> get() = _featuredCorporateMembers

    val showFeaturedCorporateMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(_isLoadingFeaturedCorporateMembers, _featuredCorporateMembers)

    val showFeaturedCorporateMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(_isLoadingFeaturedCorporateMembers, _featuredCorporateMembers)

    val newestCorporateMembers: LiveData<List<CorporateMember>> get() = _newestCorporateMembers

    val showNewestCorporateMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(_isLoadingNewestCorporateMembers, _newestCorporateMembers)

    val showNewestCorporateMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(_isLoadingNewestCorporateMembers, _newestCorporateMembers)


    /**
     * Individual members are loaded on every successful settings emission, while corporate members
     * are loaded only when the visibility flag is exactly true. A null settings object or a null
     * flag falls into the else branch. An error is only logged and leaves all lists unchanged.
     */
    fun getMembershipDirectory(orgId: Long, communityId: Long) {
        organizationRepository.getMembershipDirectoryInfo(orgId).subscribe({
            getIndividualMembers(communityId)

            if (it?.visibility?.showCorporateMember == true) {
                getCorporateMembers(orgId)
            } else {
                // Emitting empty lists and a false flag, rather than leaving the values unset,
                // gives observers a definite value for the hidden corporate section.
                _showViewAllCorporateMembers.value = false
                _featuredCorporateMembers.value = emptyList()
                _newestCorporateMembers.value = emptyList()
            }
        }, {
            Timber.e(it)
        }).addTo(disposable)
    }

    private fun getCorporateMembers(id: Long) {
        corporateMemberRepository.getCorporateMembers(id, null).subscribe({
            // The flag counts all corporate members, not the featured ones. Example: 8 members
            // with 3 featured gives true, the 3 featured in the repository's order, and the 5 with
            // the highest ids.
            _showViewAllCorporateMembers.value = it.size > 5
            _featuredCorporateMembers.value = it.filter { it.featured }.take(5)
            _newestCorporateMembers.value = it.sortedByDescending { member -> member.id }.take(5)
        }, {
            Timber.e(it)
        }).addTo(disposable)
    }

    private fun getIndividualMembers(id: Long) {
        communityMemberRepository.getMembers(id).subscribe({
            // Exactly 5 members gives false, because every member already fits in the preview.
            _showViewAllMembers.value = it.size > 5
            // A higher id is taken as newer. For ids 3, 9, 1, 7, 5 and 2 the preview becomes 9, 7,
            // 5, 3, 2.
            _newestMembers.value = it.sortedByDescending { member -> member.id }.take(5)
        }, {
            Timber.e(it)
        }).addTo(disposable)
    }

    /**
     * The three requests are subscribed independently, and each has its own loading flag, so one
     * failing does not stop the others.
     */
    fun fetchMembershipDirectory(orgId: Long, communityId: Long) {
        communityMemberRepository
            .fetchPreviewNewestMembers(communityId)
            .doOnSubscribe {
                // The flag is set on subscribe and cleared in doFinally, which runs on success, on
                // error and on disposal, so a cleared ViewModel does not leave a spinner stuck on.
                _isLoadingNewestMembers.value = true
            }
            .doFinally {
                _isLoadingNewestMembers.value = false
            }
            .subscribe(
                {
                    Timber.d("fetchPreviewNewestMembers success")
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposable)

        corporateMemberRepository
            .fetchPreviewFeaturedCorporateMembers(orgId)
            .doOnSubscribe {
                _isLoadingFeaturedCorporateMembers.value = true
            }
            .doFinally {
                _isLoadingFeaturedCorporateMembers.value = false
            }
            .subscribe(
                {
                    Timber.d("fetchPreviewFeaturedCorporateMembers success")
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposable)

        corporateMemberRepository
            .fetchPreviewNewestCorporateMembers(orgId)
            .doOnSubscribe {
                _isLoadingNewestCorporateMembers.value = true
            }
            .doFinally {
                _isLoadingNewestCorporateMembers.value = false
            }
            .subscribe(
                {
                    Timber.d("fetchPreviewNewestCorporateMembers success")
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposable)
    }
}
