/*
 * Provides the membership list for one organization and type by delegating to the repository.
 * queryLocal returns a Flowable stream of stored memberships, and queryRemote returns a Single of
 * a success flag. Both are keyed by the same Param.
 */
package com.sollerix.android.attendee.ui.organization.memberships.list

import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class OrganizationMembershipListViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository
) : BaseListViewModel<OrgMembership, OrganizationMembershipListViewModel.Param>() {

    override fun queryLocal(param: Param): Flowable<List<OrgMembership>> {
        return organizationRepository.getOrgMemberships(param.orgId, param.type)
    }

    /**
     * The refresh flag is ignored, so every call performs the same remote fetch.
     */
    override fun queryRemote(param: Param, refresh: Boolean): Single<Boolean> {
        return organizationRepository.fetchOrgMemberships(param.orgId, param.type)
    }

    /**
     * As a data class, two Params are equal when both orgId and type match.
     */
    data class Param(val orgId: Long, val type: OrgMembership.Type)
}
