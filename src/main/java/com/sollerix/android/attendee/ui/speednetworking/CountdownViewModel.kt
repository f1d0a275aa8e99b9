/*
 * Runs a one-second countdown on the main thread and publishes each remaining time as a formatted
 * string. It also sends a one-shot event when the count ends. setDuration replaces any running
 * timer, and stopDuration and onCleared dispose it, so at most one subscription is held in
 * disposableTime.
 */
package com.sollerix.android.attendee.ui.speednetworking

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.model.SingleEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CountdownViewModel: ViewModel() {
    private val _countdown = MutableLiveData<String>()
    private var disposableTime : Disposable?= null
    val countdown: LiveData<String>
        get() = _countdown

    private val _countdownEnded = MutableLiveData<SingleEvent<Boolean>>()
    val countdownEnded: LiveData<SingleEvent<Boolean>>
        get() = _countdownEnded

    /**
     * The application context is kept instead of the given one, so a timer running in this
     * ViewModel holds no reference to an Activity. resString must take a single string argument.
     */
    fun setDuration(duration: Long,context: Context, resString :Int){
        stopDuration()
        val appContext = context.applicationContext
        // The first tick is emitted at once, and there are duration ticks valued 0 to duration-1,
        // one second apart.
        disposableTime = Flowable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Counts down to zero. With duration 3 the ticks 0, 1, 2 show 2, 1, 0 seconds
                // left.
                val diff = duration - 1 - it
                // The time shows as hh:mm:ss with hours taken modulo 24. For example, 3725 s shows
                // 01:02:05, and 90061 s (one day plus 3661 s) shows 01:01:01.
                _countdown.value = appContext.getString(resString, String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.SECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.SECONDS.toDays(diff)),
                    TimeUnit.SECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(diff)),
                    TimeUnit.SECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(diff))
                ))
            }
            .doOnComplete {
                Timber.tag("DEBUG").e("Countdown completed")
                // Clears the finished subscription before the end event is sent.
                stopDuration()
                _countdownEnded.value = SingleEvent(true)
            }
            .subscribe()
    }

    fun stopDuration(){
        disposableTime?.let {
            // The field is set to null only when this call disposes a live subscription.
            if(!it.isDisposed){
                it.dispose()
                disposableTime = null
            }
        }
    }

    override fun onCleared() {
        stopDuration()
        super.onCleared()
    }
}
