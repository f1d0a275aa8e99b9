/*
 * Keeps organization memberships partitioned by organization and type, with reads and writes
 * sharing one filter. getAll opens the default Realm and streams unmanaged copies of matching
 * rows. saveAll can clear that same slice before upserting.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class OrgMembershipDao @Inject constructor() {

    fun getAll(orgId: Long, type: OrgMembership.Type) = Realm
        .getDefaultInstance()
        .where(OrgMembership::class.java)
        .let { filter(it, orgId, type) }
        .findAllAsync()
        .asFlowable()
        .map { it.unmanaged() }

    fun saveAll(obj: List<OrgMembership>, orgId: Long, type: OrgMembership.Type, deleteOldData: Boolean) =
        RealmUtils.rxTransaction {
            if (deleteOldData) {
                filter(it.where(OrgMembership::class.java), orgId, type).findAll().deleteAllFromRealm()
            }
            // Returns detached copies so results outlive the transaction.
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }

    /**
     * The type is matched by its apiName string, so stored rows must hold that exact value to be
     * found or deleted.
     */
    private fun filter(query: RealmQuery<OrgMembership>, orgId: Long, type: OrgMembership.Type) =
        query
            .equalTo("organizationId", orgId)
            .equalTo("type", type.apiName)
}
