/*
 * Downloads documents into the shared Downloads folder through the system DownloadManager and
 * opens them again from there with a viewer app. The downloadRx overloads ask for storage write
 * permission and, only if it is granted, call the matching download overload. That overload builds
 * a full URL with CommonUtil.buildWWWFullUrl and passes it to the name-and-url download. Both that
 * method and open resolve the name through fileInDownloads, and neither proceeds when the name
 * escapes the Downloads folder.
 */
package com.sollerix.android.attendee.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions
import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.models.Document

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import javax.inject.Inject

class SolleRixDownloadManager @Inject constructor() {

    // RxJava Request Permission
    fun downloadRx(activity: FragmentActivity, document: LiveDocumentContent): Disposable {
        // A denied permission is dropped by the filter, so nothing is downloaded, and errors are
        // only logged. The caller holds the returned Disposable.
        val context = activity.baseContext
        return RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { it == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                download(context, document)
            }, Timber::e)
    }

    fun downloadRx(activity: FragmentActivity, document: FileDocument): Disposable {
        val context = activity.baseContext
        return RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { it == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                download(context, document)
            }, Timber::e)
    }

    fun download(context: Context, document: Document) {
        val title = document.name
        val url = CommonUtil.buildWWWFullUrl(context, document.url)
        download(context, title, url)
    }

    fun download(context: Context, document: LiveDocumentContent) {
        val title = document.filename
        val url = CommonUtil.buildWWWFullUrl(context, document.uri)
        download(context, title.orEmpty(), url)
    }

    fun download(context: Context, document: FileDocument) {
        val title = document.filename
        val url = CommonUtil.buildWWWFullUrl(context, document.uri)
        download(context, title.orEmpty(), url)
    }

    fun download(context: Context, name: String, url: String) {
        Timber.d("download: name=$name, url=$url")
        // The destination is checked before anything is queued; a rejected name only logs a
        // warning.
        val file = fileInDownloads(name)
        if (file == null) {
            Timber.w("download: file name resolves outside of downloads folder: $name")
            return
        }
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setVisibleInDownloadsUi(true)
            .setDestinationUri(Uri.fromFile(file))

        // Throws when the service is unavailable. enqueue only queues the request.
        val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
            ?: throw IllegalStateException("Error Retrieving Download Manager Service")
        downloadManager.enqueue(request)
    }

    fun open(context: Context, document: Document) {
        val intent = Intent(Intent.ACTION_VIEW)

        // Build URI
        val file = fileInDownloads(document.name)
        if (file == null) {
            Timber.w("open: file name resolves outside of downloads folder: ${document.name}")
            return
        }
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under a path that provider exposes, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)

        intent.setDataAndType(uri, context.contentResolver.getType(uri))
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.safeStartActivity(intent)
    }

    /**
     * For example, with Downloads at /sdcard/Download, the name "../a.pdf" canonicalises to
     * /sdcard/a.pdf, which fails the prefix check and gives null.
     */
    private fun fileInDownloads(name: String): File? {
        val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(destination, name)
        // The trailing separator keeps a sibling folder such as /sdcard/Download2 from passing the
        // prefix check.
        val basePath = destination.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }
}
