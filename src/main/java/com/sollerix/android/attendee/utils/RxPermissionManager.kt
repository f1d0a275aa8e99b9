/*
 * Requests camera and microphone access together for a fragment and reduces the outcome to one of
 * three results. The combined request goes through RxPermissions and is observed on the main
 * thread, so a denial can show an AlertDialog naming the missing permission. The outcome is then
 * mapped to Granted, Denied when a rationale can still be shown, or Cancelled otherwise. The
 * dialog picks its text by checking each permission's current state, camera first.
 */
package com.sollerix.android.attendee.utils

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class RxPermissionManager @Inject constructor() {

    /**
     * Granted means both permissions are held, Denied means the system may still ask again, and
     * Cancelled covers every other refusal, which the code logs as needing the settings screen.
     */
    sealed class Result {
        object Granted : Result()
        object Denied : Result()
        object Cancelled : Result()
    }

    fun requestVideoCallPermission(fragment: Fragment): Single<Result> {
        return RxPermissions(fragment)
            .requestEachCombined(CAMERA, RECORD_AUDIO)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Each denial shows its dialog before the result is mapped.
                if (!it.granted) {
                    // The observeOn above must come first because the dialog is built and shown in
                    // this step; requireContext throws if the fragment is no longer attached.
                    onPermissionNotGranted(fragment.requireContext(), it.name)
                }
            }
            .map {
                when {
                    it.granted -> Result.Granted
                    it.shouldShowRequestPermissionRationale -> Result.Denied //in this case there is a possibility that the user don't permanent deny the permission
                    else -> {
                        Timber.tag("DEBUG").e("Need to go to the settings")
                        Result.Cancelled
                    }
                }
            }
            .firstOrError()  // the combined request emits one result, granted or not
    }

    /**
     * Shows a dialog with one dismissing button for the first permission found denied; when none
     * is found, the title and message are empty strings.
     */
    private fun onPermissionNotGranted(context: Context, permissionsName: String) {
        val builder = AlertDialog.Builder(context)
        val title: String
        val msg: String

        when (getPermissionDenied(context, permissionsName)) {
            Type.AUDIO -> {
                title = context.getString(R.string.me_permission_audio_title)
                msg = context.getString(R.string.me_permission_audio_msg)
            }
            Type.CAMERA -> {
                title = context.getString(R.string.me_permission_camera_title)
                msg = context.getString(R.string.me_permission_camera_msg)
            }
            else -> {
                title = ""
                msg = ""
            }
        }
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(
            context.getString(R.string.me_permission_btn)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        builder.create().show()
    }

    private fun getPermissionDenied(context: Context, permissionsName: String): Type {
        // Splits the combined name on commas, taking the first part as camera and the second as
        // audio, so a name with fewer than two parts makes the indexing throw.
        val permissions = permissionsName.split(",")
        val camera = permissions[0]
        val audio = permissions[1]
        return when {
            isPermissionDenied(context, camera) -> Type.CAMERA //check the denied permissions
            isPermissionDenied(context, audio) -> Type.AUDIO
            else -> Type.DEFAULT
        }
    }

    /**
     * True only when the context's current grant state for that name is PERMISSION_DENIED.
     */
    private fun isPermissionDenied(
        context: Context,
        permissionsName: String
    ): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permissionsName
        ) == PackageManager.PERMISSION_DENIED
    }

    // For record the type of permission, when the permission is denied.
    enum class Type {
        CAMERA,
        AUDIO,
        /**
         * Used when neither part of the name reads as denied at the time the dialog is built.
         */
        DEFAULT
    }
}
