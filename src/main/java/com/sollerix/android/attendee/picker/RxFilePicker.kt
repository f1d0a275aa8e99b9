/*
 * Holds the shared picker settings and the value types a pick passes through: a per-request
 * PickConfig, the global Config, the raw Result of a launched intent and the Response a pick
 * emits.
 */
package com.sollerix.android.attendee.picker

import android.app.Activity
import android.app.Application
import android.content.Intent
import java.io.File
import rx_activity_result2.RxActivityResult

object RxFilePicker {

	/**
	 * Global state: RxPickerProcessorImpl hands this instance to each picker it creates.
	 */
	var config = Config()

	fun register(application: Application) {
		RxActivityResult.register(application)
	}

	data class PickConfig(var pickMimeType: String? = null) {
		private var _pickType : PickType? = null
		/**
		 * Reading this before setting it throws UninitializedPropertyAccessException, and so does
		 * targetUi. As body properties, both are left out of this data class's equals, hashCode
		 * and copy.
		 */
		var pickType: PickType
			get() =_pickType ?: throw UninitializedPropertyAccessException(
				"You need to defined pick type"
			)
			set(value) {
				_pickType = value
			}

		private var _targetUi : Activity? = null
		var targetUi : Activity
			get() =_targetUi ?: throw UninitializedPropertyAccessException(
				"You need to set target ui"
			)
			set(value) {
				_targetUi = value
			}
	}
	data class Config(
			var providerAuthority: String = "",
			var providerPath : String = "SolleRix/"
	)

	data class Result(val resultCode: Int,
					  val requestCode: Int,
					  val intent : Intent?)

	enum class PickType {
		CAMERA, IMAGE, FILES
	}

	sealed class Response {
		abstract val requestCode: Int
		data class OK(override val requestCode: Int, val data : FileData): Response()
		data class Canceled(override val requestCode: Int): Response()
	}
	data class FileData(val file : File, val fileName: String, val mimeType : String)
}
