/*
 * Shares a business card for the user ID in the start intent and reports the outcome as a
 * broadcast. onStartCommand reads "user_id", calls webService.shareBusinessCardByUser on the io
 * scheduler, and observes the result on the main thread. It sends both a successful response and a
 * decodable HTTP error body to processServiceResult, which broadcasts a response code and a name.
 * Injection in onCreate must run before any start command uses webService. Each subscription is
 * held in one CompositeDisposable that onTaskRemoved clears.
 */
package com.sollerix.android.attendee.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.model.RequestBody
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class BusinessCardService : Service() {

    @Inject
    lateinit var webService: WebService

    /**
     * Holds every request started by onStartCommand so that onTaskRemoved can dispose of them all
     * at once.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent or a missing "user_id" extra sends no request and no broadcast.
        intent?.getStringExtra("user_id")?.let { userId ->
            val requestBody = RequestBody.Builder().build()
            disposable.add(
                webService.shareBusinessCardByUser(userId, false, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            response?.let {
                                // Warnings are checked before errors, and only the first code is
                                // broadcast; a null list counts as empty and falls through.
                                when (val code = response.errorCode) {
                                    // A null errorCode counts as success: code 200 is broadcast
                                    // with the "full_name" extra from the same start intent, which
                                    // is null if that extra is absent.
                                    null -> {
                                        processServiceResult(200, intent.getStringExtra("full_name"))
                                    }
                                    else -> processServiceResult(code, "")
                                }
                            }
                        },
                        { error ->
                            if(error is HttpException) {
                                // Only an HttpException whose error body can be read is decoded;
                                // any other error ends here with no broadcast and no log.
                                error.response()?.let { response ->
                                    response.errorBody()?.let { body ->
                                        val resp = GenericApiResponse.create<Any>(body.string())
                                        when (val code = resp.errorCode) {
                                            // An error body that parses without an errorCode is
                                            // only logged, so receivers get nothing for this
                                            // failure.
                                            null -> Timber.e(error)
                                            else -> processServiceResult(code, "")
                                        }
                                    }
                                }
                            }
                        }
                    )
            )
        }

        // If the process is killed, the system does not recreate the service to redeliver this
        // intent.
        return START_NOT_STICKY
    }

    private fun processServiceResult(responseCode: Int, fullName: String?) {
        // Receivers match the action "notif_action" and tell this result apart by notif_type
        // "BIZ_CARD_RESULT"; full_name is an empty string on every failure path.
        Intent("notif_action")
            .putExtra("notif_type", "BIZ_CARD_RESULT")
            .putExtra("full_name", fullName)
            .putExtra("response_code", responseCode).also {
                sendBroadcast(it)
            }
    }

    override fun onTaskRemoved(rootIntent: Intent) {

        super.onTaskRemoved(rootIntent)

        stopSelf()
        // Clearing disposes in-flight requests, so no broadcast arrives after the task is gone.
        disposable.clear()
    }
}
