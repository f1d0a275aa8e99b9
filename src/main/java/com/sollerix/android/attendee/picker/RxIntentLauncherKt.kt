/*
 * Extension functions that start an intent through RxActivityResult. Each maps the library result
 * into RxFilePicker.Result, copying the result code, the request code and the data intent, which
 * may be null.
 */
@file:JvmName("RxIntentLauncherKt")

package com.sollerix.android.attendee.picker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import rx_activity_result2.RxActivityResult

fun Activity.launchIntentForResult(intent : Intent) : Observable<RxFilePicker.Result> {
	return RxActivityResult.on(this)
		.startIntent(intent)
		.map(
			{ result -> RxFilePicker.Result(result.resultCode(),
				result.requestCode(), result.data()) }
		)
}

fun Fragment.launchIntentForResult(intent : Intent) : Observable<RxFilePicker.Result> {
	return RxActivityResult.on(this)
		.startIntent(intent)
		.map(
			{ result -> RxFilePicker.Result(result.resultCode(),
				result.requestCode(), result.data()) }
		)
}

fun FragmentActivity.launchIntentForResult(intent : Intent) : Observable<RxFilePicker.Result> {
	// The cast makes this call use the Activity overload of RxActivityResult.on for a
	// FragmentActivity receiver.
	return RxActivityResult.on(this as Activity)
		.startIntent(intent)
		.map(
			{ result -> RxFilePicker.Result(result.resultCode(),
				result.requestCode(), result.data()) }
		)
}
