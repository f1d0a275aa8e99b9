/*
 * Wraps settings, logout and timezone calls to WebService and the local DAOs in RxJava streams
 * that run on the io scheduler, most of them delivering on the main thread. Three methods post the
 * same dmEnabled map to updateSettings and differ only in whether they return LiveData or a
 * Flowable. logout runs local cleanup and remote calls in a fixed order, and each step swallows
 * its own error. Timezones come from the database and are fetched and stored only when that cache
 * is empty.
 */
package com.sollerix.android.attendee.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.SettingsDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.SettingsResponse
import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Single.just
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import me.pushy.sdk.Pushy
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingsRepository @Inject constructor(
        private val userDao: UserDao,
        private val settingsDao: SettingsDao,
        private val webService: WebService,
        private val spInstance: SPInstance,
        private val application: Application, ) {
    fun loadSettings(dmEnabled:Boolean): LiveData<SettingsResponse> {
        val params = HashMap<String,Boolean>()
        params["dmEnabled"] = dmEnabled
        // toLiveData subscribes only while the LiveData has an active observer and
        // cancels when none remain.
        return webService.updateSettings(params)
                .subscribeOn(io())
                .observeOn(mainThread())
                .toLiveData()
    }
    /**
     * Builds the same request as loadSettings, and each call returns a new LiveData that sends its
     * own request once it is observed.
     */
    fun getOrderStatus1(dmEnabled: Boolean) : LiveData<SettingsResponse>{
        val settings = HashMap<String,Boolean>();
        settings["dmEnabled"] = dmEnabled
        return webService.updateSettings(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toLiveData()
        }
    fun loadSettingsF(dmEnabled:Boolean) : Flowable<SettingsResponse> {
        val params = HashMap<String,Boolean>()
        params["dmEnabled"] = dmEnabled
       return webService.updateSettings(params)
            .subscribeOn(io())
            .observeOn(mainThread())
    }
    fun logout(): Single<Boolean> {
        val emptyBody =  HashMap<String,Any?>()
        // The Pushy token is read when logout() is called, not when the returned Single is
        // subscribed.
        val deviceCred = Pushy.getDeviceCredentials(application)
        val deviceToken = deviceCred?.token
        // A failed local delete still yields true, so every later step runs, and this Boolean is
        // carried unchanged through each flatMap to become the final result.
        return userDao.deleteAll()
            .onErrorReturn { true }
            .subscribeOn(io())
            .observeOn(io())
            .flatMap { op ->
                ChatSDK.auth().logout()
                    .timeout(2, TimeUnit.SECONDS)
                    .andThen(just(op))
                    .onErrorReturn { op }
            }
            .observeOn(io())
            .flatMap { op ->
               if(deviceToken != null) {
                   // Skipped when Pushy has no credentials; a failed delete is ignored and the
                   // earlier result passes through.
                   webService.deleteDeviceToken(deviceToken,emptyBody)
                       .map { op }
                       .onErrorReturn { op }
               }else
                    Single.just(op)
            }
            .observeOn(io())
            .flatMap { op ->
                webService.deleteSession( emptyBody)
                    .map { op }
                    .onErrorReturn { op }
            }
            .observeOn(io())
            .map { result ->
                spInstance.saveTokenPack(null, 0, false)
                // Tokens are cleared last, after the server session delete has finished or failed.
                result
            }
    }
    fun getOrFetchTimezone() : Single<List<Timezone>>{
        return settingsDao.getAllSingleOptionalTimezone().subscribeOn(io()).observeOn(io())
            .flatMap{
                // A null or empty cached list triggers a network fetch; otherwise the cached list
                // is returned without a request.
                op -> if(!op.isNullOrEmpty()){
                    Single.just(op)
                }else fetchTimezone()
            }
            .observeOn(mainThread())
    }

    private fun fetchTimezone():Single<List<Timezone>> {
       return webService.getTimezone()
            .subscribeOn(io())
            .observeOn(io())
            .flatMap{
                // A null value from the server is stored as an empty list, and the list emitted is
                // whatever saveTimezone emits.
                settingsDao.saveTimezone(it.value ?: emptyList()).map {
                    it
                }
            }
            .observeOn(mainThread())
    }
}
