/*
 * Callback for uploading the member's head image: onStart puts a non-cancelable loading dialog
 * into the shared Ref slot. On success the returned Image is stored on the fragment's current
 * member and loaded into the given ImageView through Picasso, with a camera placeholder shown
 * while it loads. Success and failure both dismiss the dialog.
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

class EditIndividualMembershipFragmentUploadUserIconCallback(
  private val progressDialog: Ref.ObjectRef<ProgressDialog?>,
  private val fragment: EditIndividualMembershipFragment,
  private val imageView: ImageView
) : VolleyCallback<Image> {
  override fun onStart() {
    progressDialog.element =
      fragment.requireActivity().indeterminateProgressDialog(
        fragment.getString(R.string.process_dialog_loading)
      ) {
        setCancelable(false)
      }
  }

  override fun onSuccess(result: Image) {
    // The !! throws if the fragment's currentMember is null when the upload completes.
    fragment.currentMember!!.headImage = result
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
