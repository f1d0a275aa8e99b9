/*
 * Handles an attendee icon upload. It shows a non-cancellable progress dialog while the request
 * runs and then displays the uploaded image. The dialog lives in a shared Ref.ObjectRef so that
 * onStart can create it and the later callbacks can dismiss it.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.widget.ImageView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.ImageUtils
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.indeterminateProgressDialog

class EditAttendeeUploadIconCallback(private val progressDialog: Ref.ObjectRef<ProgressDialog?>, private val fragment: EditAttendeeFragment, private val imageView: ImageView): VolleyCallback<Image> {

    override fun onStart() {
        progressDialog.element = fragment.requireActivity().indeterminateProgressDialog(fragment.getString(R.string.process_dialog_loading)) {
            setCancelable(false)
        }
    }

    override fun onSuccess(result: Image) {
        // Stores the image on the attendee only if attendeeMe is not null, but the preview still
        // loads either way.
        fragment.attendeeMe?.icon = result
        Picasso.get()
                .load(ImageUtils.getShownUrl(fragment.context, result.uri))
                .placeholder(R.drawable.ic_camera_circle_72dp_eb_col_14)
                .into(imageView)
        progressDialog.element?.dismiss()
    }

    override fun onFailure(errorMsg: String, errorCode: Int) {
        progressDialog.element?.dismiss()
    }
}
