/*
 * Backs a home-screen preview of an organization's membership directory, split into individual and
 * corporate members, each with a featured list and a newest list. getMembershipDirectory reads the
 * organization's visibility settings and subscribes to the repository member list for each visible
 * category. From each emitted list it derives previews of at most five items and a flag for
 * whether more exist; a hidden category gets empty lists instead. fetchMembershipDirectory
 * separately starts four requests whose only effect seen here is on the four loading flags. The
 * public LiveData combine those flags with the lists for content, loading and empty-state
 * visibility, and every subscription is added to the base class's disposable.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class HomeMembershipDirectoryViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val membershipRepository: MembershipRepository,
    private val corporateMemberRepository: CorporateMemberRepository
) : BaseViewModel() {

    /**
     * Individual-member preview lists. They are written only from getMembershipDirectory's path,
     * while the loading flags below are toggled only by fetchMembershipDirectory.
     */
    private val _featuredMembers: MutableLiveData<List<MembershipDirectoryKt>> = MutableLiveData()
    private val _newestMembers: MutableLiveData<List<MembershipDirectoryKt>> = MutableLiveData()
    private val _isLoadingFeaturedMembers: MutableLiveData<Boolean> = MutableLiveData()
    private val _isLoadingNewestMembers: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True when the full list holds more than five members, so the preview cannot show all of
     * them. It is false when the category is hidden.
     */
    private val _showViewAllMembers: MutableLiveData<Boolean> = MutableLiveData()

    private val _featuredCorporateMembers: MutableLiveData<List<CorporateMember>> =
        MutableLiveData()
    private val _newestCorporateMembers: MutableLiveData<List<CorporateMember>> = MutableLiveData()
    private val _isLoadingFeaturedCorporateMembers: MutableLiveData<Boolean> = MutableLiveData()
    private val _isLoadingNewestCorporateMembers: MutableLiveData<Boolean> = MutableLiveData()
    private val _showViewAllCorporateMembers: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null info or null visibility counts as hidden, because a null compared with `== true` is
     * false. The two categories are decided independently, so one can be shown while the other is
     * emptied.
     */
    fun getMembershipDirectory(orgId: Long) {
        organizationRepository.getMembershipDirectoryInfo(orgId)
            .subscribe({
                if (it?.visibility?.showIndividualMember == true) {
                    getIndividualMembers(orgId)
                } else {
                    // Publishing empty lists rather than leaving them unset gives the content and
                    // empty-state LiveData a value to work with for a hidden category.
                    _showViewAllMembers.value = false
                    _featuredMembers.value = emptyList()
                    _newestMembers.value = emptyList()
                }

                if (it?.visibility?.showCorporateMember == true) {
                    getCorporateMembers(orgId)
                } else {
                    _showViewAllCorporateMembers.value = false
                    _featuredCorporateMembers.value = emptyList()
                    _newestCorporateMembers.value = emptyList()
                }
            }, Timber::e)
            .addTo(getDisposable())
    }

    /**
     * Passes isFeatured = null and splits the list locally. Each emission replaces all three
     * values. Example: members with ids 1 to 7, where 2 and 6 are featured, give viewAll true,
     * featured [2, 6] and newest [7, 6, 5, 4, 3].
     */
    private fun getCorporateMembers(orgId: Long) {
        corporateMemberRepository.getCorporateMembers(isFeatured = null, orgId = orgId)
            .subscribe({ memberList ->
                _showViewAllCorporateMembers.value = memberList.size > 5
                // The filter runs before take, so the featured preview keeps the first five
                // featured members in repository order, not the first five members.
                _featuredCorporateMembers.value = memberList.filter { it.featured }.take(5)
                // "Newest" here is ranked purely by descending id. sortedByDescending returns a
                // new list, so the repository's list is not reordered.
                _newestCorporateMembers.value = memberList.sortedByDescending { it.id }.take(5)
            }, Timber::e)
            .addTo(getDisposable())
    }

    /**
     * Same derivation as getCorporateMembers, applied to the individual-member list.
     */
    private fun getIndividualMembers(orgId: Long) {
        membershipRepository.getMembershipDirectory(isFeatured = null, orgId = orgId)
            .subscribe({ memberList ->
                _showViewAllMembers.value = memberList.size > 5
                _featuredMembers.value = memberList.filter { it.featured }.take(5)
                _newestMembers.value = memberList.sortedByDescending { it.id }.take(5)
            }, Timber::e)
            .addTo(getDisposable())
    }

    /**
     * Starts four independent requests without waiting for one another. Success is only logged,
     * errors are logged through Timber, and the member lists themselves are not set here.
     */
    fun fetchMembershipDirectory(orgId: Long) {
        membershipRepository.fetchPreviewFeaturedMembers(orgId)
            .doOnSubscribe { _isLoadingFeaturedMembers.value = true }
            .doFinally { _isLoadingFeaturedMembers.value = false }
            .subscribe({
                Timber.d("fetchPreviewFeaturedMembers success")
            }, Timber::e)
            .addTo(getDisposable())

        membershipRepository.fetchPreviewNewestMembers(orgId)
            .doOnSubscribe { _isLoadingNewestMembers.value = true }
            .doFinally { _isLoadingNewestMembers.value = false }
            .subscribe({
                Timber.d("fetchPreviewNewestMembers success")
            }, Timber::e)
            .addTo(getDisposable())

        corporateMemberRepository.fetchPreviewFeaturedCorporateMembers(orgId)
            .doOnSubscribe { _isLoadingFeaturedCorporateMembers.value = true }
            .doFinally { _isLoadingFeaturedCorporateMembers.value = false }
            .subscribe({
                Timber.d("fetchPreviewFeaturedCorporateMembers success")
            }, Timber::e)
            .addTo(getDisposable())

        corporateMemberRepository.fetchPreviewNewestCorporateMembers(orgId)
            .doOnSubscribe { _isLoadingNewestCorporateMembers.value = true }
            .doFinally { _isLoadingNewestCorporateMembers.value = false }
            .subscribe({
                Timber.d("fetchPreviewNewestCorporateMembers success")
            }, Timber::e)
            .addTo(getDisposable())
    }

    /**
     * Read-only views of the private state; only this class writes the Mutable sources.
     */
    val showViewAllMembers: LiveData<Boolean> = _showViewAllMembers

    val featuredMembers: LiveData<List<MembershipDirectoryKt>> = _featuredMembers
    /**
     * Derived by LiveDataExt from the featured loading flag and the featured list, and updated
     * whenever either source changes.
     */
    val showFeaturedMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(
            _isLoading = _isLoadingFeaturedMembers,
            items = _featuredMembers
        )
    val showFeaturedMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(
            _isLoading = _isLoadingFeaturedMembers,
            items = _featuredMembers
        )

    val newestMembers: LiveData<List<MembershipDirectoryKt>> = _newestMembers
    /**
     * Same pairing for the newest individual list and its own loading flag.
     */
    val showNewestMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(_isLoading = _isLoadingNewestMembers, items = _newestMembers)
    val showNewestMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(_isLoading = _isLoadingNewestMembers, items = _newestMembers)

    val showViewAllCorporateMembers: LiveData<Boolean> = _showViewAllCorporateMembers

    val featuredCorporateMembers: LiveData<List<CorporateMember>> = _featuredCorporateMembers
    /**
     * Corporate counterparts of the individual-member visibility LiveData, each tied to its own
     * loading flag and list.
     */
    val showFeaturedCorporateMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(
            _isLoading = _isLoadingFeaturedCorporateMembers,
            items = _featuredCorporateMembers
        )
    val showFeaturedCorporateMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(
            _isLoading = _isLoadingFeaturedCorporateMembers,
            items = _featuredCorporateMembers
        )

    val newestCorporateMembers: LiveData<List<CorporateMember>> = _newestCorporateMembers
    val showNewestCorporateMembersContent: LiveData<Boolean> =
        LiveDataExt.generateShowContentV2(
            _isLoading = _isLoadingNewestCorporateMembers,
            items = _newestCorporateMembers
        )
    val showNewestCorporateMembersLoading: LiveData<Boolean> =
        LiveDataExt.generateShowLoading(
            _isLoading = _isLoadingNewestCorporateMembers,
            items = _newestCorporateMembers
        )

    /**
     * Merges all four loading flags into a single loading state and flattens all four lists into
     * one list. Each list is first mapped to member ids so that MembershipDirectoryKt and
     * CorporateMember lists can share one element type in generateFlatList.
     */
    val showEmptyState: LiveData<Boolean> =
        LiveDataExt.generateShowEmptyState(
            _isLoading = LiveDataExt.generateLoadingState(
                listOf(
                    _isLoadingFeaturedMembers, _isLoadingNewestMembers,
                    _isLoadingFeaturedCorporateMembers, _isLoadingNewestCorporateMembers
                )
            ),
            items = LiveDataExt.generateFlatList(
                listOf(
                    Transformations.map(_featuredMembers) { it.map { member -> member.id } },
                    Transformations.map(_newestMembers) { it.map { member -> member.id } },
                    Transformations.map(_featuredCorporateMembers) { it.map { member -> member.id } },
                    Transformations.map(_newestCorporateMembers) { it.map { member -> member.id } }
                )
            )
        )
}
