/*
 * Reads and writes Community records in Realm, keyed by id and grouped by organizationId. Single
 * lookups come as a Flowable, as a Single of Optional for absent-safe reads, or as a Single that
 * errors when nothing matches; getAll streams only the active communities of one organization.
 * Saves run in RealmUtils.rxTransaction and emit detached copies, and saveAll can first clear an
 * organization's communities using the same private filter.
 */
package com.sollerix.android.attendee.db.community

import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class CommunityDao @Inject constructor(private val realm: Realm) {

    fun get(communityId: Long): Flowable<Community> {
        return realm.where(Community::class.java).equalTo("id", communityId).findFirstFlowable()
    }

    fun getSingleOptional(communityId: Long): Single<Optional<Community>> {
        return RealmUtils.rxQuery { r -> Optional.fromNullable(r.where(Community::class.java).equalTo("id", communityId).findFirst()?.unmanaged()) }
    }

    fun getSingle(communityId: Long): Single<Community> {
        // Throwing inside the query makes the Single fail with NullPointerException when the id is
        // missing, since a Single cannot emit null.
        return RealmUtils.rxQuery { r ->
            r.where(Community::class.java).equalTo("id", communityId).findFirst()?.unmanaged()
                    ?: throw NullPointerException("no community found with id:$communityId")
        }
    }

    fun getAll(orgId: Long): Flowable<List<Community>> {
        // With active true the filter keeps statuses equal to ACTIVE ignoring case, so "active" or
        // "Active" also match.
        return filter(realm, orgId, true)
                .findAllAsync()
                .asFlowable()
                .map { it.unmanaged() }
    }

    fun save(obj: Community): Single<Community> {
        return RealmUtils
                .rxTransaction { r ->
                    r.copyFromRealm(r.copyToRealmOrUpdate(obj))
                }
    }

    fun saveAll(obj: List<Community>, orgId: Long, deleteOldData: Boolean): Single<List<Community>> {
        return RealmUtils
                .rxTransaction { r ->
                    if (deleteOldData) {
                        // Removes every community of orgId, active or not, in the same transaction
                        // as the write, so communities absent from obj disappear.
                        filter(r, orgId)
                                .findAll()
                                .deleteAllFromRealm()
                    }
                    r.copyFromRealm(r.copyToRealmOrUpdate(obj))
                }
    }

    private fun filter(realm: Realm, orgId: Long, active: Boolean? = null): RealmQuery<Community> {
        val result = realm.where(Community::class.java).equalTo("organizationId", orgId)

        // A null active leaves status unfiltered, matching every community of the organization.
        if (active != null) {
            if (active) {
                result.equalTo("status", "ACTIVE", Case.INSENSITIVE)
            } else {
                result.notEqualTo("status", "ACTIVE", Case.INSENSITIVE)
            }
        }

        return result
    }


}
