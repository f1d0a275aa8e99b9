/*
 * Renders file documents in a RecyclerView, showing each file's name and creation date and sending
 * taps on the download icon to a caller-supplied callback. ListAdapter diffs submitted lists with
 * FileDocumentDiff, so only changed rows rebind. Each ViewHolder keeps the SPInstance to format
 * dates with the user's time zone and preferred pattern.
 */
package com.sollerix.android.attendee.ui.community.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemCommunityGroupFileBinding
import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.ui.diffutil.FileDocumentDiff
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance

class FileDocumentAdapter(
    private val spInstance: SPInstance,
    private val onDownloadDocument: (FileDocument) -> Unit
) : ListAdapter<FileDocument, FileDocumentAdapter.ViewHolder>(FileDocumentDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemCommunityGroupFileBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding, spInstance, onDownloadDocument)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemCommunityGroupFileBinding,
        private val spInstance: SPInstance,
        private val onDownloadDocument: (FileDocument) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: FileDocument) {
            binding.run {
                txtFileName.text = file.filename
                // createdOn goes to convertLongToDate together with Asia/Shanghai and the user's
                // time zone, and the pattern MMMM dd, yyyy is used whenever userPreference or its
                // dateFormat is null.
                txtFileAddedOn.text = itemView.context.getString(
                    R.string.added_on,
                    DateTimeFormatterLocale.convertLongToDate(
                        itemView.context, file.createdOn, "Asia/Shanghai",
                        spInstance.userTimezone,
                        spInstance.userPreference?.dateFormat ?: "MMMM dd, yyyy"
                    )
                )

                // The listener is set again on every bind, so a recycled row downloads the file it
                // now shows rather than an earlier one.
                imgDownloadDocument.setOnClickListener {
                    onDownloadDocument.invoke(file)
                }
            }
        }
    }
}
