/*
 * Caches community members in Realm and exposes them as RxJava streams. Lists come from live
 * sorted queries. Saves and counts use RealmUtils lambdas that share the private communityId
 * filter, so they act on the same rows.
 */
package com.sollerix.android.attendee.db.community

import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class CommunityMemberDao @Inject constructor(private val realm: Realm) {

    /**
     * Members are matched on the string generatedPrimaryKey, not on a numeric id.
     */
    fun get(memberId: String): Flowable<CommunityMember> {
        return realm.where(CommunityMember::class.java)
            .equalTo("generatedPrimaryKey", memberId)
            .findFirstFlowable()
    }

    fun getAll(communityId: Long): Flowable<List<CommunityMember>> {
        // isIndexLetter descending puts members with true before those with false. Within each
        // part, members are ordered by indexLetter, then pinyin, both ascending.
        return filter(realm, communityId)
            .sort(
                arrayOf("isIndexLetter", "indexLetter", "pinyin"),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
            )
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    /**
     * @param deleteOldData will delete all old data with matching community id
     * before saving new data if set to true
     */
    fun save(
        obj: List<CommunityMember>,
        communityId: Long,
        deleteOldData: Boolean
    ): Single<List<CommunityMember>> {
        return RealmUtils.rxTransaction {
            // Old rows of the community are removed before the upsert, so after a refresh only the
            // members in obj remain.
            if (deleteOldData) {
                filter(it, communityId)
                    .findAll()
                    .deleteAllFromRealm()
            }
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    fun count(communityId: Long): Single<Long> {
        return RealmUtils.rxQuery { filter(it, communityId).count() }
    }

    private fun filter(realm: Realm, communityId: Long): RealmQuery<CommunityMember> {
        return realm.where(CommunityMember::class.java)
            .equalTo("communityId", communityId)
    }
}
