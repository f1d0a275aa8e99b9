/*
 * Reads and saves role permissions keyed by org id in Realm. A lookup comes back as a Flowable, or
 * as a Single that either wraps a missing record in an Optional or fails on it. Writes return
 * detached copies.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.oneOf
import javax.inject.Inject

class RolePermissionDao @Inject constructor(private val realm: Realm) {

    fun getRolePermission(orgId: Long): Flowable<RolePermission> =
            realm.where(RolePermission::class.java)
                    .equalTo("orgId", orgId)
                    .findFirstFlowable()


    fun getRolePermissions(orgIds: List<Long>): Flowable<List<RolePermission>> =
            realm.where(RolePermission::class.java).oneOf("orgId", orgIds.toTypedArray()).findAllAsync()
                    .asFlowable()
                    .map { it.unmanaged() }

    fun getRolePermissionOptional(orgId: Long): Single<Optional<RolePermission>> =
            RealmUtils.rxQuery { Optional.fromNullable(it.where(RolePermission::class.java)
                    .equalTo("orgId", orgId).findFirst()?.unmanaged()) }

    fun getRolePermissionSingle(orgId: Long): Single<RolePermission> =
            RealmUtils.rxQuery {
                it.where(RolePermission::class.java)
                        .equalTo("orgId", orgId)
                        .findFirst()?.unmanaged() ?: throw NullPointerException("no role permission retrieved with org id:$orgId")
            }

    fun saveRolePermission(obj: RolePermission) = RealmUtils.rxTransaction {
        it.copyFromRealm(it.copyToRealmOrUpdate(obj))
    }

    fun saveRolePermissionList(obj: List<RolePermission>) = RealmUtils.rxTransaction {
        // This removes the permissions of every org, not only those in the list, so the list
        // becomes the whole stored set.
        it.delete(RolePermission::class.java)
        it.copyFromRealm(it.copyToRealmOrUpdate(obj))
    }
}
