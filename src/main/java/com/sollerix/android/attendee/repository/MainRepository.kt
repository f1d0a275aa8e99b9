/*
 * Wraps web service calls for users, blocking and token renewal, running each request on an io
 * thread and delivering results on the main thread. userFlowable and firebaseTokenFlowable instead
 * expose live query results from the user DAO. extendTokenFlowable reads the current token and
 * user from spInstance and writes the renewed token pack back there.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.DefaultResponse
import com.sollerix.android.attendee.model.FirebaseTokenResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.network.RequestExtendToken
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Repository class that loads data directly from the network and cache.
 */
class MainRepository @Inject constructor(
    private val userDao: UserDao,
    private val webService: WebService,
    private val spInstance: SPInstance
) {

    fun loadUser(): Flowable<UserResponse> {
        return webService.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadUser(userId: Long): Flowable<GenericApiResponse<User>> {
        return webService.getUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadUserByMemberId(id: Long): Flowable<GenericApiResponse<User>> {
        return webService.getUserByMemberId(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun unblockUser(id: Long): Flowable<DefaultResponse> {
        return webService.unblockUser(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadBlockUser(userId: Long): Flowable<DefaultResponse> {
        // The block request is sent as a map with one entry, whose only key is "userId".
        val networkRequest = HashMap<String, Long>()
        networkRequest["userId"] = userId

        return webService.postBlockUser(networkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No subscribeOn is applied, so the query runs on the calling thread, and only delivery moves
     * to the main thread.
     */
    fun userFlowable(): Flowable<RealmResults<User>> {
        return userDao.queryUser().asFlowable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun firebaseTokenFlowable(): Flowable<RealmResults<FirebaseTokenResponse>> {
        // delay runs on RxJava's computation scheduler, so the observeOn after it is what brings
        // results back to the main thread.
        return userDao.queryFirebase().asFlowable()
            // delayed by one second to avoid a crash
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun extendTokenFlowable(): Flowable<Boolean> {
        // The token and user id are read when this method is called, not when the request is
        // subscribed.
        val requestBody = RequestExtendToken(
            spInstance.token,
            spInstance.user.id
        )

        return webService.extendToken(requestBody)
            .map { res ->
                res.value?.let {
                    spInstance.saveTokenPack(it.token, it.expiry!!, true)
                    true
                } ?: false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
