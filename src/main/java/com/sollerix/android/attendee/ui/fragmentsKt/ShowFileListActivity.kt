/*
 * onCreate styles the toolbar, reads the extras and titles the screen after the chosen field. It
 * then lists filesOf(field) in a recycler view. Subclasses change only filesOf, as
 * ShowFileActivity does for a single file. Rows reuse the document chooser's item with its delete
 * icon hidden, so nothing can be removed here. A tap goes to openFile, which hands the file's URL
 * to another app.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.safeStartActivity

/**
 * Shows the files of one file field of a form: "custom_properties" is the form's field list and
 * "clickedIndex" the field shown ("isEdit" says the form is being edited). Each row gives the file's
 * name and size; tapping it opens the uploaded file.
 */
open class ShowFileListActivity : BaseActivityKt() {

    /**
     * Protected so subclasses can read the form's fields, the chosen index and the edit flag after
     * onCreate.
     */
    protected var fields: ArrayList<Field> = ArrayList()
    protected var clickedIndex: Int = 0
    protected var isEdit: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_show_file_list

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))

        fields = intent.getParcelableArrayListExtra("custom_properties") ?: ArrayList()
        clickedIndex = intent.getIntExtra("clickedIndex", 0)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // A missing list or an index out of range falls back to a new Field. For example,
        // clickedIndex 3 with two fields titles the screen and fills the list from an empty Field.
        val field = fields.getOrNull(clickedIndex) ?: Field()
        title = field.title

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_show_file)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // filesOf is called once here, so the list is fixed for the life of the activity.
        recyclerView.adapter = FileAdapter(filesOf(field))
    }

    /** The files shown for the field: its whole list. */
    protected open fun filesOf(field: Field): List<File> = field.fileList ?: ArrayList()

    private fun openFile(file: File) {
        // A file with no uri has nothing to open, so tapping its row does nothing.
        if (file.uri.isNullOrEmpty()) return
        // ImageUtils.getShownUrl turns the stored uri into the address opened with ACTION_VIEW
        // through safeStartActivity.
        safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ImageUtils.getShownUrl(this, file.uri))))
    }

    private inner class FileAdapter(private val files: List<File>) : RecyclerView.Adapter<FileAdapter.Holder>() {

        /**
         * Reuses the document chooser's row layout, which is why the delete icon has to be hidden
         * in onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_document, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position]
            holder.name.text = file.name
            holder.size.text = file.sizeName
            // Hidden on every bind, so a recycled row never shows the delete icon.
            holder.itemView.findViewById<ImageView>(R.id.iv_delete_file).visibility = View.GONE
            holder.itemView.setOnClickListener { openFile(file) }
        }

        override fun getItemCount(): Int = files.size

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val name: TextView = itemView.findViewById(R.id.txt_file_name)
            val size: TextView = itemView.findViewById(R.id.txt_file_size)
        }
    }
}
