/*
 * Provides an organisation's role permissions, reading them from the DAO and filling it from the
 * server when needed. fetchRolePermission asks the server for a fixed set of permissions and saves
 * the answer under the org id. getOrFetchRolePermission uses a stored row when one exists and
 * fetches otherwise. A community's permissions are resolved through its organisation.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.model.RolePermission

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RolePermissionRepository @Inject constructor(
    private val dao: RolePermissionDao,
    private val communityDao: CommunityDao,
    private val service: OrganizationApiService
) : BaseRepository() {

    fun getRolePermission(orgId: Long): Flowable<RolePermission> = dao.getRolePermission(orgId)

    /**
     * Each time the community emits, switchMap swaps to that community's organisation's
     * permissions and drops the previous subscription.
     */
    fun getCommunityRolePermission(communityId: Long): Flowable<RolePermission> {
        val flowable =
            communityDao.get(communityId).switchMap {
                getRolePermission(it.organizationId)
            }
        return flowable
    }

    fun getRolePermissions(orgIds: List<Long>): Flowable<List<RolePermission>> = dao.getRolePermissions(orgIds)

    fun fetchRolePermission(orgId: Long): Single<RolePermission> {
        // Only these two permission names are requested from the server.
        val rolePermissionRequest = HashMap<String, Any>().apply {
            put(
                "permissions",
                mutableListOf(
                    "COMMUNITY_VIEW",
                    "COMMUNITY_CONTENT_DELETE"
                )
            )
        }
        return service.getRolePermission(orgId, rolePermissionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // If the response has no value, a default RolePermission is saved instead. The
                // orgId is set on it so the stored row matches this organisation.
                val rolePermission = it.value ?: RolePermission()
                rolePermission.orgId = orgId
                dao.saveRolePermission(rolePermission)
            }
    }

    fun getOrFetchRolePermission(orgId: Long): Single<RolePermission> {
        return dao.getRolePermissionOptional(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // An empty optional leads to a network fetch and save. A stored row is returned
                // without any request.
                when (val rolePermission = it.orNull()) {
                    null -> fetchRolePermission(orgId)
                    else -> Single.just(rolePermission)
                }
            }
    }

}
