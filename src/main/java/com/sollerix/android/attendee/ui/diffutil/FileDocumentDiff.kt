/*
 * Pairs file documents by id between list versions and rebinds a paired row only when the
 * documents' equals reports a difference.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.FileDocument

object FileDocumentDiff : DiffUtil.ItemCallback<FileDocument>() {
    override fun areItemsTheSame(oldItem: FileDocument, newItem: FileDocument): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FileDocument, newItem: FileDocument): Boolean {
        return oldItem == newItem
    }

}
