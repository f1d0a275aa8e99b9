package com.sollerix.android.attendee.ui.fragmentsKt

/**
 * The company form's picker for a multiple-file field: as EditProfileFileUploadFragment, with the
 * field's whole file list and more files added to it.
 */
class EditProfileMultipleFileUploadFragment : EditProfileFileUploadFragment() {

    override val isSingle: Boolean = false

    companion object {
        fun newInstance(): EditProfileMultipleFileUploadFragment = EditProfileMultipleFileUploadFragment()
    }
}
