/*
 * Chooses a concrete picker from pickConfig.pickType, builds it with the global
 * RxFilePicker.config, and returns that picker's pick observable.
 */
package com.sollerix.android.attendee.picker

import io.reactivex.Observable

internal class RxPickerProcessorImpl : PickerProcessor {
    /**
     * Must be set before pick is called, and pickType inside it must also be set, or pick throws.
     */
    override lateinit var pickConfig: RxFilePicker.PickConfig

    override fun pick(): Observable<RxFilePicker.Response> =
        when(pickConfig.pickType) {
            RxFilePicker.PickType.CAMERA -> RxCameraPicker(pickConfig, RxFilePicker.config).pick()
            RxFilePicker.PickType.FILES -> RxDocumentPicker(pickConfig, RxFilePicker.config).pick()
            RxFilePicker.PickType.IMAGE -> RxImagePicker(pickConfig, RxFilePicker.config).pick()
        }
}
