/*
 * Stores and reads the user's data in Realm: UserResponse, FirebaseTokenResponse and Snapshot
 * records, whose save methods delete every stored record of that type before writing, so only the
 * new one remains. Writes run inside RealmUtils.rxTransaction and reach callers as Singles. Reads
 * either return live async RealmResults from the constructor's realm or look up a Snapshot by
 * userId through the shared private filter.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.FirebaseTokenResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.model.snapshot.Snapshot
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

class UserDao(val realm: Realm) {

    fun save(obj: UserResponse): Single<UserResponse> {
        return RealmUtils.rxTransaction { r ->
                      //clear old data
                      r.delete(UserResponse::class.java)
                      // insertOrUpdate returns nothing, so the unmanaged input object is emitted
                      // as it was passed in.
                      r.insertOrUpdate(obj)
                      //return data
                      obj
                  }
    }

    fun saveNewFirebaseToken(obj: FirebaseTokenResponse): Single<FirebaseTokenResponse> {
        return RealmUtils.rxTransaction { r ->
                      //clear old data
                      r.delete(FirebaseTokenResponse::class.java)
                      // The managed result is detached with copyFromRealm so the emitted object
                      // stays usable outside this transaction's Realm.
                      val model = r.copyToRealmOrUpdate(obj)
                      //return data
                      r.copyFromRealm(model)
                  }
    }

    fun saveSnapshot(obj: Snapshot): Single<Snapshot> {
        return RealmUtils.rxTransaction { r ->
            //clear old data
            r.delete(Snapshot::class.java)
            r.insertOrUpdate(obj)
            //return data
            obj
        }
    }

    /**
     * findAllAsync returns results that load later and keep updating; Realm only allows async
     * queries on a thread with a Looper.
     */
    fun queryUser(): RealmResults<User> {
        return realm
                .where<User>(User::class.java)
                .findAllAsync()
    }

    fun queryFirebase(): RealmResults<FirebaseTokenResponse> {
        return realm
                .where<FirebaseTokenResponse>(FirebaseTokenResponse::class.java)
                .findAllAsync()
    }

    /**
     * get current user as an unmanaged copy of the first stored [UserResponse]
     * @return [UserResponse] or null if none is stored
     */
    fun getCurrentUser(): UserResponse? =
            realm
                    .where(UserResponse::class.java)
                    .limit(1)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }

    /**
     * Realm.deleteAll wipes every class in this Realm, not only user records.
     */
    fun deleteAll(): Single<Boolean> {
        return RealmUtils.rxTransaction { r ->
            r.deleteAll()
            true
        }
    }


    fun getSingleOptional(userId: Long): Single<Optional<Snapshot>> {
        // Optional stands in for a missing Snapshot because an RxJava Single cannot emit null.
        return RealmUtils.rxQuery { r -> Optional.fromNullable(filter(r, userId).findFirst()?.unmanaged()) }
    }

    fun getUserSnapshot(userId: Long): Flowable<Snapshot> {
        // Queries a default Realm instance rather than the realm passed to the constructor.
        return filter(Realm.getDefaultInstance(), userId).findFirstFlowable()
    }

    /**
     * Matches on the field name as a string, so renaming Snapshot's userId property needs this
     * literal changed too.
     */
    private fun filter(realm: Realm, userId: Long): RealmQuery<Snapshot> {
        return realm
                .where(Snapshot::class.java)
                .equalTo("userId", userId)
    }

}
