/*
 * Feeds the corporate member list to BaseListViewModel: queryLocal streams stored members from
 * CorporateMemberRepository for the given parameter. queryRemote asks the same repository to fetch
 * a page and reports the outcome as a Single<Boolean>.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.corporate

import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CorporateMemberListViewModel @Inject constructor(
    private val corporateMemberRepository: CorporateMemberRepository
) : BaseListViewModel<CorporateMember, Long>() {

    override fun queryLocal(param: Long): Flowable<List<CorporateMember>> {
        return corporateMemberRepository.getCorporateMembers(param, null)
    }

    /**
     * The page size is fixed at 20, and loading is passed through unchanged.
     */
    override fun queryRemote(page: Long, loading: Boolean): Single<Boolean> {
        return corporateMemberRepository.fetchCorporateMembers(
            page,
            null,
            20,
            null,
            true,
            loading
        )
    }
}
