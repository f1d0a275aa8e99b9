package com.sollerix.android.attendee.picker

import android.content.Intent

internal class RxImagePicker(pickConfig: RxFilePicker.PickConfig, config: RxFilePicker.Config)
	: RxBaseDocumentPicker(pickConfig, config) {

	override var pickConfig: RxFilePicker.PickConfig = pickConfig

	/**
	 * Any image type by default, narrowed to pickMimeType when one is set, for example
	 * "image/png".
	 */
	override fun fileChooserIntent(): Intent {
		// Any image type by default, narrowed to the configured mime type if one is set
		val intent =  Intent(Intent.ACTION_GET_CONTENT)
		intent.type = MIME_TYPE_IMAGE_WILDCARD
		pickConfig.pickMimeType?.let { mimeType ->
			intent.type = mimeType
		}
		return intent
	}

	companion object {
		private const val MIME_TYPE_IMAGE_WILDCARD = "image/*"
	}

}
