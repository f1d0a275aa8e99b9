package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.File

/**
 * Shows the file of one single-file field of a form; the extras are ShowFileListActivity's.
 */
class ShowFileActivity : ShowFileListActivity() {

    override fun filesOf(field: Field): List<File> = listOfNotNull(field.file)
}
