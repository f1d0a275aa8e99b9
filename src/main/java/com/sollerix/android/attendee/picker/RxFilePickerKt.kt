/*
 * Type-safe builders: each function creates or fetches its target, applies the init lambda with
 * that target as receiver, and returns it. filePicker changes the shared RxFilePicker object
 * rather than a new instance.
 */
@file:JvmName("RxFilePickerKt")

package com.sollerix.android.attendee.picker

fun filePicker(init: RxFilePicker.() -> Unit) : RxFilePicker {
	val picker = RxFilePicker
	picker.init()
	return picker
}

fun filePickerConfig(init: RxFilePicker.Config.() -> Unit) : RxFilePicker.Config {
	val config = RxFilePicker.Config()
	config.init()
	return config
}

fun pickSingleFile(init: PickerProcessor.() -> Unit) : PickerProcessor {
	val impl = RxPickerProcessorImpl()
	impl.init()
	return impl
}

fun pickConfig(init : RxFilePicker.PickConfig.() -> Unit) : RxFilePicker.PickConfig {
	val config = RxFilePicker.PickConfig()
	config.init()
	return config
}
