package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity

/**
 * The individual membership form's file picker: the file chooser in its individual mode (uploads
 * go to the organization of "org_id" through IndividualFileUploadAPI). Reads "is_single_file",
 * "file_id" and "file_list" and answers with "file_list", "file_id" and "is_single_file".
 */
class FileUploadActivity : ChooseFileActivity()
