/*
 * Shows a list of files, each row with a type icon, the file name and its size text, and passes
 * taps on a row's delete icon to one listener. Each bind stores the row's File in itemView.tag, so
 * the holder's click handler can read back which file was tapped without holding the list. The
 * listener lives in the companion object, so one call to setDeleteClickListener applies to every
 * instance of this adapter, and it has to be set before any delete icon is tapped.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.File
import com.squareup.picasso.Picasso

/**
 * fileList may be null. getItemCount then reports 0 rows, so onBindViewHolder, which dereferences
 * the list with !!, is not reached.
 */
class ChooseFileAdapter constructor(
        private val context: Context,
        private var fileList: ArrayList<File>?
) : RecyclerView.Adapter<ChooseFileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_document, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = fileList!![position]
        // Holders are recycled, so the tag is rewritten on every bind. This keeps
        // ViewHolder.onClick casting back the file that the row currently shows.
        holder.itemView.tag = document

        val fileName = document.name
        // The checks run in order and endsWith is case-sensitive. "notes.docx" gets the Word icon
        // from the second branch, while "SCAN.PDF" falls through to the other icon.
        if (fileName.endsWith(".doc")) {
            Picasso.get().load(R.drawable.ic_document_word).into(holder.img_file_icon)
        } else if (fileName.endsWith(".docx")) {
            Picasso.get().load(R.drawable.ic_document_word).into(holder.img_file_icon)
        } else if (fileName.endsWith(".xls")) {
            Picasso.get().load(R.drawable.ic_document_excel).into(holder.img_file_icon)
        } else if (fileName.endsWith(".xlsx")) {
            Picasso.get().load(R.drawable.ic_document_excel).into(holder.img_file_icon)
        } else if (fileName.endsWith(".ppt")) {
            Picasso.get().load(R.drawable.ic_document_ppt).into(holder.img_file_icon)
        } else if (fileName.endsWith(".pptx")) {
            Picasso.get().load(R.drawable.ic_document_ppt).into(holder.img_file_icon)
        } else if (fileName.endsWith(".pdf")) {
            Picasso.get().load(R.drawable.ic_document_pdf).into(holder.img_file_icon)
        } else if (fileName.endsWith("jpg") || fileName.endsWith("gif") || fileName.endsWith("png") || fileName.endsWith("jpeg") || fileName.endsWith("bmp")) {
            Picasso.get().load(R.drawable.ic_document_picture).into(holder.img_file_icon)
        } else {
            Picasso.get().load(R.drawable.ic_document_other).into(holder.img_file_icon)
        }

        holder.txt_file_name.text = document.name
        holder.txt_file_size.text = document.sizeName
    }

    override fun getItemCount(): Int = fileList?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var img_file_icon: ImageView = itemView.findViewById(R.id.img_file_icon)
        var txt_file_name: TextView = itemView.findViewById(R.id.txt_file_name)
        var txt_file_size: TextView = itemView.findViewById(R.id.txt_file_size)
        /**
         * Only the delete icon gets the click listener. Taps elsewhere on the row are not handled
         * here.
         */
        var iv_delete_file: ImageView = itemView.findViewById(R.id.iv_delete_file)

        init {
            iv_delete_file.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val document = itemView.tag as File
            // Throws NullPointerException if setDeleteClickListener was never called.
            onDeleteClickListener!!.onDeleteClick(document)
        }
    }

    fun setDeleteClickListener(listener: OnDeleteClickListener) {
        onDeleteClickListener = listener
    }

    companion object {
        val TAG = "ChooseFileAdapter"
        /**
         * This field is shared by all adapter instances, so a later set call replaces the listener
         * for every list.
         */
        private var onDeleteClickListener: OnDeleteClickListener? = null
    }


    interface OnDeleteClickListener {
        fun onDeleteClick(file: File)
    }
}
