/*
 * Caches community groups in Realm and exposes them as RxJava streams. Lists come from live async
 * queries on the injected realm, while one-off lookups, counts and writes run through RealmUtils
 * lambdas that receive their own Realm. The private filter narrows rows by community, optional
 * myGroup flag and optional name search. Listing, counting and bulk replacement all use that
 * filter, so they select the same rows.
 */
package com.sollerix.android.attendee.db.community

import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class CommunityGroupDao @Inject constructor(private val realm: Realm) {

    fun get(groupId: Long): Flowable<CommunityGroup> {
        return realm.where(CommunityGroup::class.java)
            .equalTo("id", groupId)
            .findFirstFlowable()
    }

    /**
     * Wraps the result in Optional so a missing id gives an absent value, since an RxJava Single
     * cannot emit null.
     */
    fun getOptional(groupId: Long): Single<Optional<CommunityGroup>> {
        return RealmUtils.rxQuery {
            Optional.fromNullable(
                it.where(CommunityGroup::class.java)
                    .equalTo("id", groupId)
                    .findFirst()
                    ?.unmanaged()
            )
        }
    }

    /**
     * findAllAsync().asFlowable() emits the name-sorted result again whenever matching rows
     * change, and each emission is turned into unmanaged objects.
     */
    fun getAll(communityId: Long, myGroup: Boolean?, search: String?): Flowable<List<CommunityGroup>> {
        return filter(realm, communityId, myGroup, search)
            .sort("name", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    fun count(communityId: Long, myGroup: Boolean?): Single<Long> {
        return RealmUtils.rxQuery { filter(it, communityId, myGroup).count() }
    }

    fun save(obj: CommunityGroup): Single<CommunityGroup> {
        return RealmUtils.rxTransaction {
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    /**
     * @param deleteOldData will delete all old data matching communityId and myGroup value
     * before saving new data if set to true
     */
    fun save(obj: List<CommunityGroup>, communityId: Long, myGroup: Boolean?, deleteOldData: Boolean): Single<List<CommunityGroup>> {
        return RealmUtils.rxTransaction {
            // The delete happens before copyToRealmOrUpdate so the rows just saved are not
            // removed. With myGroup null, every group of the community is cleared.
            if (deleteOldData) {
                filter(it, communityId, myGroup).findAll()
                    .deleteAllFromRealm()
            }
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    private fun filter(
        realm: Realm,
        communityId: Long,
        myGroup: Boolean?,
        search: String? = null
    ): RealmQuery<CommunityGroup> {
        return realm.where(CommunityGroup::class.java)
            .equalTo("communityId", communityId)
            .apply {
                // A null myGroup or search leaves that condition out. For example, myGroup=null
                // and search="ab" match all groups of the community whose name contains "ab" in
                // any case.
                if (myGroup != null) {
                    this.equalTo("myGroup", myGroup)
                }
                if (search != null) {
                    this.contains("name", search, Case.INSENSITIVE)
                }
            }
    }
}
