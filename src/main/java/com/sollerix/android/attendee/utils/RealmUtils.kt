package com.sollerix.android.attendee.utils

import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

/**
 * Each call opens its own default Realm on the subscribing thread and closes it when done.
 */
object RealmUtils {

    /** Runs block in one write transaction and emits what it returns. */
    fun <T> rxTransaction(block: (Realm) -> T): Single<T> = Single.fromCallable {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            val result = try {
                block(realm)
            } catch (e: Throwable) {
                realm.cancelTransaction()
                throw e
            }
            realm.commitTransaction()
            result
        }
    }

    fun <T> rxQuery(block: (Realm) -> T): Single<T> = Single.fromCallable {
        Realm.getDefaultInstance().use { block(it) }
    }

    /** Upserts obj and emits an unmanaged copy of the stored object. */
    fun <T : RealmModel> save(obj: T): Single<T> = rxTransaction { it.copyFromRealm(it.copyToRealmOrUpdate(obj)) }
}

/** A detached copy of a stored object, safe to keep and hand to other threads; an unmanaged object is returned as it is. */
fun <T : RealmModel> T.unmanaged(): T =
    if (RealmObject.isManaged(this)) Realm.getDefaultInstance().use { it.copyFromRealm(this) } else this

fun <T : RealmModel> List<T>.unmanaged(): List<T> = map { it.unmanaged() }

/** The first result as an unmanaged copy, now and after each change; nothing while there is none. */
fun <T : RealmModel> RealmQuery<T>.findFirstFlowable(): Flowable<T> =
    findAllAsync().asFlowable().filter { it.isNotEmpty() }.map { it.first().unmanaged() }
