/*
 * Contract for pickers: a mutable pick configuration and pick(), which emits the outcome.
 */
package com.sollerix.android.attendee.picker

import io.reactivex.Observable

interface PickerProcessor {

    var pickConfig: RxFilePicker.PickConfig

    fun pick(): Observable<RxFilePicker.Response>
}
