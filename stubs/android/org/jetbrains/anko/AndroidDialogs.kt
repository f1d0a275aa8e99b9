// Stands in for Anko's progress dialogs (org.jetbrains.anko:anko-commons, AndroidDialogs.kt): Anko is not
// served by the registry. Each call makes an android.app.ProgressDialog, lets init configure it and shows it.
@file:JvmName("AndroidDialogsKt")
@file:Suppress("DEPRECATION")

package org.jetbrains.anko

import android.app.ProgressDialog
import android.content.Context

fun Context.progressDialog(
    message: CharSequence? = null,
    title: CharSequence? = null,
    init: (ProgressDialog.() -> Unit)? = null
): ProgressDialog = progressDialog(this, false, message, title, init)

fun Context.indeterminateProgressDialog(
    message: CharSequence? = null,
    title: CharSequence? = null,
    init: (ProgressDialog.() -> Unit)? = null
): ProgressDialog = progressDialog(this, true, message, title, init)

private fun progressDialog(
    context: Context,
    indeterminate: Boolean,
    message: CharSequence?,
    title: CharSequence?,
    init: (ProgressDialog.() -> Unit)?
): ProgressDialog = ProgressDialog(context).apply {
    isIndeterminate = indeterminate
    if (!indeterminate) setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
    if (message != null) setMessage(message)
    if (title != null) setTitle(title)
    if (init != null) init()
    show()
}
