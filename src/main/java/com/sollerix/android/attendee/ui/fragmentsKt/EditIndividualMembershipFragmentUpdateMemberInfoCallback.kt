/*
 * Callback for the member-info save request: onStart puts a non-cancelable loading dialog into the
 * shared Ref slot. Success dismisses that dialog and finishes the host activity, while failure
 * only dismisses it and leaves the form open.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class EditIndividualMembershipFragmentUpdateMemberInfoCallback(
  private val progressDialog: Ref.ObjectRef<ProgressDialog?>,
  private val fragment: EditIndividualMembershipFragment
) : VolleyCallback<JSONObject> {

  override fun onStart() {
    progressDialog.element =
      fragment.requireActivity().indeterminateProgressDialog(
        fragment.getString(R.string.process_dialog_loading)
      ) {
        setCancelable(false)
      }
  }

  override fun onSuccess(response: JSONObject?) {
    // The null-safe call skips the dismiss if onStart never stored a dialog.
    progressDialog.element?.dismiss()
    fragment.requireActivity().finish()
  }

  override fun onFailure(errorMsg: String?, errorCode: Int) {
    progressDialog.element?.dismiss()
  }
}
