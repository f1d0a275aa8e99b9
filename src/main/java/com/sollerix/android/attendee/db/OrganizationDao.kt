/*
 * Reads and writes organizations and organization profiles in Realm. Reads come back either as
 * Flowables of unmanaged copies or, from query, as live results. Writes go through RealmUtils and
 * hand back detached copies of what was stored. Saving a profile reads the stored organization
 * with the same id, so the organization should be saved first for its membership flag to carry
 * over.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults

class OrganizationDao(private val realm: Realm) {


    fun getOrganizations(isLiveWallAccessible: Boolean?, isMember: Boolean?)
            : Flowable<List<Organization>> {
        // The group keeps only organizations whose status is neither "Expired" nor "Canceled", and
        // any later filters are ANDed onto it.
        val query = realm.where(Organization::class.java)
                .beginGroup()
                .notEqualTo("status", "Expired")
                .and()
                .notEqualTo("status", "Canceled")
                .endGroup()

        // A null flag adds no condition, so passing two nulls returns every organization that is
        // not expired or canceled.
        if (isLiveWallAccessible != null) query.equalTo("isLiveWallAccessible", isLiveWallAccessible)
        if (isMember != null) query.equalTo("member", isMember)

        return query
                .findAllAsync()
                .asFlowable()
                .map { it.unmanaged() }
    }

    // Returns the live Realm results instead of a Flowable
    fun query(isLiveWallAccessible: Boolean?, isMember: Boolean?): RealmResults<Organization> {
        val query = realm.where(Organization::class.java)
                .beginGroup()
                .notEqualTo("status", "Expired")
                .and()
                .notEqualTo("status", "Canceled")
                .endGroup()

        if (isLiveWallAccessible != null) query.equalTo("isLiveWallAccessible", isLiveWallAccessible)
        if (isMember != null) query.equalTo("member", isMember)

        return query.findAllAsync()
    }

    fun getOrganization(orgId: Long): Flowable<Organization?> {
        val query = realm.where(Organization::class.java)
                .equalTo("id", orgId)
        return query.findFirstFlowable()

    }

    fun saveOrganizations(obj: List<Organization>) = RealmUtils.rxTransaction {
        // Every stored organization is removed first, so the list passed in becomes the whole
        // table, and an empty list leaves the table empty.
        it.delete(Organization::class.java)
        it.copyFromRealm(it.copyToRealmOrUpdate(obj))
    }

    fun getOrgProfile(orgId: Long): Flowable<OrgProfile?> {
        val query = Realm.getDefaultInstance().where(OrgProfile::class.java)
                .equalTo("id", orgId)
        return query.findFirstFlowable()
    }

    // The profile takes over the membership flag of the stored organization
    fun saveOrgProfile(obj: OrgProfile): Single<OrgProfile> =
            RealmUtils.rxTransaction { it.where(Organization::class.java).equalTo("id", obj.id).findFirst()?.let { org -> obj.member = org.member }
                it.copyFromRealm(it.copyToRealmOrUpdate(obj)) }

    fun updateGDPRStatus(orgProfile: OrgProfile, gdprStatus: String?):
            Single<OrgProfile> {
        // The flag is set on the caller's own object, so it stays changed even if the save fails.
        orgProfile.gdprStatus = gdprStatus
        return RealmUtils.save(orgProfile)
    }
}
