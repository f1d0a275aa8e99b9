package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity

/**
 * The attendee form's file picker for a "file" or "multiple_file" field: the file chooser in
 * attendee mode (uploads go to the organization's form files). The form names its extras after the
 * field ("file_selected", "file_description", "file_placeholder"); they are put under the names the
 * chooser reads before it starts. The result is the chooser's: "file_list", "file_id" and
 * "is_single_file".
 */
class AttendeeFileUpload : ChooseFileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.getBooleanExtra("is_single_file", true)) {
            intent.putExtra("file", intent.getParcelableExtra<File>("file_selected"))
        } else {
            intent.putExtra("file_list", intent.getParcelableArrayListExtra<File>("file_selected") ?: ArrayList<File>())
        }
        intent.putExtra("is_attendee_file", true)
        intent.putExtra("field_title", intent.getStringExtra("file_description"))
        intent.putExtra("field_placeholder", intent.getStringExtra("file_placeholder"))
        super.onCreate(savedInstanceState)
    }
}
