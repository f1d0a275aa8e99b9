/*
 * Supplies an organisation's member-directory list. queryLocal streams the stored directory
 * entries from the repository, and queryRemote asks the repository to fetch more entries from the
 * server; both pass no featured filter, so entries are not limited by that flag.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.individuals

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class IndividualMemberListViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository
) : BaseListViewModel<MembershipDirectoryKt, Long>() {

    override fun queryLocal(id: Long): Flowable<List<MembershipDirectoryKt>> {
        return membershipRepository.getMembershipDirectory(orgId = id, isFeatured = null)
    }

    override fun queryRemote(id: Long, isRefresh: Boolean): Single<Boolean> {
        // Fetches one page of PAGINATION_LIMIT entries using an offset. On a refresh,
        // deleteOldData is set so the repository is told to drop old stored entries, and stale
        // rows do not mix with the new page.
        return membershipRepository.fetchMembershipDirectory(
                orgId = id,
                isFeatured = null,
                limit = Constants.PAGINATION_LIMIT,
                sortCreatedAt = null,
                withOffset = true,
                deleteOldData = isRefresh
        )
    }
}
