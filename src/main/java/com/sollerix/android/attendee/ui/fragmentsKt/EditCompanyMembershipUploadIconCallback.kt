/*
 * Handles a company image upload. onStart shows a non-cancellable progress dialog and stores it in
 * the shared Ref.ObjectRef. On success the image is saved onto the fragment's company, and on
 * either outcome the dialog is dismissed.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.indeterminateProgressDialog

class EditCompanyMembershipUploadIconCallback(private val progressDialog: Ref.ObjectRef<ProgressDialog?>, private val fragment: EditCompanyMembershipFragment): VolleyCallback<Image> {
    override fun onStart() {
        progressDialog.element = fragment.requireActivity().indeterminateProgressDialog(fragment.getString(R.string.process_dialog_loading)) {
            setCancelable(false)
        }
    }

    override fun onSuccess(result: Image) {
        // Requires company to be set by the time the upload completes.
        fragment.company!!.image = result
        progressDialog.element?.dismiss()
    }

    override fun onFailure(errorMsg: String, errorCode: Int) {
        progressDialog.element?.dismiss()
    }
}
