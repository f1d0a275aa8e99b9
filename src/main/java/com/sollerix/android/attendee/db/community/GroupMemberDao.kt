/*
 * Stores and reads group members in Realm, always scoped to one group id through the private
 * filter. getAll streams sorted results that re-emit whenever the matching rows change. save
 * writes inside RealmUtils.rxTransaction and hands back detached copies. count runs through
 * RealmUtils.rxQuery, so callers get a Single rather than touching the injected Realm.
 */
package com.sollerix.android.attendee.db.community

import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class GroupMemberDao @Inject constructor(private val realm: Realm) {
    fun getAll(groupId: Long): Flowable<List<GroupMember>> {
        // Sorts by isIndexLetter descending, then by indexLetter and pinyin ascending. Each
        // emitted result set goes through unmanaged() before it reaches subscribers.
        return filter(realm, groupId).sort(
                arrayOf("isIndexLetter", "indexLetter", "pinyin"),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
        ).findAllAsync().asFlowable().map { it.unmanaged() }
    }

    fun save(obj: List<GroupMember>, groupId: Long, deleteOldData: Boolean): Single<List<GroupMember>> {
        return RealmUtils.rxTransaction {
            if (deleteOldData) {
                // When deleteOldData is false, stored members of this group that are absent from
                // obj remain.
                filter(it, groupId).findAll().deleteAllFromRealm()
            }
            // copyToRealmOrUpdate upserts by primary key, and copyFromRealm turns the managed
            // results into detached objects for the Single.
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    fun count(groupId: Long): Single<Long> {
        return RealmUtils.rxQuery { filter(it, groupId).count() }
    }

    private fun filter(realm: Realm, groupId: Long): RealmQuery<GroupMember> {
        return realm.where(GroupMember::class.java).equalTo("groupId", groupId)
    }
}
