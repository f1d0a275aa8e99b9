package com.sollerix.android.attendee.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * Starts the intent; when no app can handle it, logs that and does nothing.
 */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/**
 * Opens the url in the app that handles it (a meeting app, the browser); in the app's web view when
 * there is none.
 */
fun Context.startExternalAppOrWebView(url: String?) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(this, EBWebviewActivity::class.java).putExtra("web_view_url", url))
    }
}

fun Context.copyTextToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    view.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Shows the profile icon at the given (server) url in the image view.
 */
fun loadProfileIcon(context: Context, imageView: ImageView, url: String?) {
    Picasso.get().load(ImageUtils.getShownUrl(context, url)).into(imageView)
}
