/*
 * Caches corporate members per organization in Realm and exposes them as RxJava streams. save
 * optionally wipes the rows that match the same organization and featured filter, then writes the
 * new list and emits detached copies. getCorporateMembers streams sorted members and re-emits on
 * each change. count reports a single number. All three share one filter, in which a null
 * isFeatured means featured is not checked.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class CorporateMemberDao @Inject constructor(
        private val realm: Realm
) {

    /**
     * With withDeleteOldData, old rows matching orgId and isFeatured are deleted in the same
     * transaction before the upsert. copyFromRealm returns unmanaged copies, so the emitted list
     * is not tied to the transaction's Realm.
     */
    fun save(obj: List<CorporateMember>,
             orgId: Long,
             isFeatured: Boolean?,
             withDeleteOldData: Boolean): Single<List<CorporateMember>> {
        return RealmUtils.rxTransaction { realm: Realm ->
            if (withDeleteOldData) {
                realm.where(CorporateMember::class.java)
                    .filter(orgId, isFeatured)
                    .findAll()
                    .deleteAllFromRealm()
            }
            realm.copyFromRealm(realm.copyToRealmOrUpdate(obj))
        }
    }

    fun getCorporateMembers(orgId: Long, isFeatured: Boolean?): Flowable<List<CorporateMember>> {
        // Sort order: featured first, then isIndexLetter rows first, then indexLetter and pinyin
        // in ascending order.
        return realm.where(CorporateMember::class.java)
            .filter(orgId, isFeatured)
            .sort(
                arrayOf(
                    "featured",
                    "isIndexLetter",
                    "indexLetter",
                    "pinyin"
                ),
                arrayOf(
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            .findAllAsync()
            .asFlowable()
            .map { members ->
                // filter out if member has no name or photo
                members.unmanaged().filterNot {
                    // A member is dropped only when both name and imageUrl are null or blank;
                    // either one alone keeps it.
                    it.name.isNullOrBlank() && it.imageUrl.isNullOrBlank()
                }
            }
    }

    fun count(orgId: Long, isFeatured: Boolean?): Single<Long> {
        return RealmUtils.rxQuery { r: Realm ->
            r.where(CorporateMember::class.java)
                .filter(orgId, isFeatured)
                .count()
        }
    }

    /**
     * equalTo adds to the same query object, so apply hands back the query with or without the
     * featured condition. For example, with isFeatured null, every member of orgId matches.
     */
    private fun RealmQuery<CorporateMember>.filter(
        orgId: Long,
        isFeatured: Boolean?
    ) = run {
        equalTo("orgId", orgId).apply {
            if (isFeatured != null) {
                equalTo("featured", isFeatured)
            }
        }
    }
}
