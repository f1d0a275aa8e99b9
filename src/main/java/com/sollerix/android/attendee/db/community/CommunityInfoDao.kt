/*
 * Stores community info rows in Realm keyed by organization and exposes them as RxJava streams.
 * Live lists come from async queries on the injected realm, and single reads and writes go through
 * RealmUtils lambdas.
 */
package com.sollerix.android.attendee.db.community

import com.sollerix.android.attendee.model.CommunityInfo
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import javax.inject.Inject

class CommunityInfoDao @Inject constructor(private val realm: Realm) {

    fun getSingle(communityId: Long): Single<CommunityInfo> {
        // A missing row makes the lambda throw, so the Single fails with IllegalStateException
        // instead of emitting.
        return RealmUtils.rxQuery {
            it.where(CommunityInfo::class.java)
                .equalTo("communityId", communityId)
                .findFirst()
                ?.unmanaged()
                ?: throw IllegalStateException("no CommunityInfo found with communityId:$communityId")

        }
    }

    fun getAll(orgIds: List<Long>): Flowable<List<CommunityInfo>> {
        // oneOf matches rows whose orgId is any of the given ids.
        return realm.where(CommunityInfo::class.java)
            .oneOf("orgId", orgIds.toTypedArray())
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    fun getAllSingle(orgId: Long): Single<List<CommunityInfo>> {
        return RealmUtils.rxQuery {
            it.where(CommunityInfo::class.java)
                .equalTo("orgId", orgId)
                .findAll()
                .unmanaged()
        }
    }

    fun getAll(orgId: Long, active: Boolean): Flowable<List<CommunityInfo>> {
        return filter(realm, orgId = orgId, active = active)
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    fun saveAll(obj: List<CommunityInfo>, orgIds: List<Long>): Single<List<CommunityInfo>> {
        // Every stored row for the given orgIds is deleted first, so communities absent from obj
        // vanish. The copy then returns detached objects.
        return RealmUtils.rxTransaction {
            it.where(CommunityInfo::class.java)
                .oneOf("orgId", orgIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    private fun filter(
        realm: Realm,
        orgId: Long,
        active: Boolean? = null
    ): RealmQuery<CommunityInfo> {
        // Both conditions are always applied. getAll passes a non-null active, so active=false
        // lists only the inactive communities of that org.
        return realm.where(CommunityInfo::class.java)
            .equalTo("orgId", orgId)
            .equalTo("isCommunityActive", active)
    }
}
