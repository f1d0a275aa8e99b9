/*
 * Opens the system document picker, filtered to the configured mime type or to every type by
 * default.
 */
package com.sollerix.android.attendee.picker

import android.content.Intent

internal class RxDocumentPicker(pickConfig: RxFilePicker.PickConfig, config: RxFilePicker.Config) :
    RxBaseDocumentPicker(pickConfig, config) {

    override var pickConfig: RxFilePicker.PickConfig = pickConfig

    override fun fileChooserIntent(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = MIME_TYPE_ALL_WILDCARD
            // When pickMimeType is null the wildcard stays in place, so every document type is
            // offered.
            if (pickConfig.pickMimeType != null) {
                type = pickConfig.pickMimeType
            }
        }
    }

    companion object {
        private const val MIME_TYPE_ALL_WILDCARD = "*/*"
    }
}
