/*
 * Lets the user pick documents, uploads each one and hands the resulting list back to the hosting
 * activity. newInstance packs the arguments, and onCreate unpacks them into fields, including
 * fileList. initView must run after onCreate because it gives that same list to ChooseFileAdapter.
 * A pick flows through processFile, which adds a local entry and starts uploadFile. A successful
 * upload copies the server's id, size, uri and path into matching entries; a failed one removes
 * the local entry through dropFailedUpload. done, also reached by the home button, returns the
 * list, fileId and mode through resultIntent and finishes the activity.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.net.newapi.AttendeeFileUploadAPI
import com.sollerix.android.attendee.net.newapi.CompanyFileUploadAPI
import com.sollerix.android.attendee.net.newapi.IndividualFileUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.adapterKt.ChooseFileAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.FilePickerManager

import io.reactivex.rxkotlin.addTo

import java.io.FileInputStream
import java.text.DecimalFormat


import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as its own click listener for the choose button and its own delete listener for adapter
 * rows.
 */
open class ChooseFileFragment : BaseFragmentKt(), View.OnClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    ChooseFileAdapter.OnDeleteClickListener {
    // Views of fragment_choose_file (formerly Kotlin synthetic properties)
    private val btn_choose_file: android.widget.LinearLayout get() = requireView().findViewById(R.id.btn_choose_file)
    /**
     * Each view getter looks its view up again on every access through requireView, so it throws
     * if used before the view exists or after it is destroyed.
     */
    private val layout_no_documents: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_no_documents)
    private val recycler_view_choose_file: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_choose_file)
    private val txt_choose_file_placeholder: android.widget.TextView get() = requireView().findViewById(R.id.txt_choose_file_placeholder)


    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: ChooseFileAdapter? = null
    /**
     * Only the default; onCreate always overwrites it from the arguments.
     */
    private var isSingleFile: Boolean = true
    /**
     * The adapter holds this same list, so in-place adds and removes appear once
     * notifyDataSetChanged is called.
     */
    var fileList: ArrayList<File> = ArrayList()
    private var isCompanyFile: Boolean = false
    private var isAttendeeFile: Boolean = false
    private var fileId: String? = null
    /**
     * Passed with !! to whichever upload API uploadFile picks.
     */
    private var orgId: Long? = null
    private var title: String? = null
    private var placeholder: String? = null

    @Inject
    lateinit var filePickerManager: FilePickerManager

    override fun getLayoutId(): Int = R.layout.fragment_choose_file

    override fun initView() {
        requireActivity().title = title

        // The placeholder text view is only made visible here, never hidden, so with an empty
        // placeholder it keeps its layout visibility.
        if (placeholder?.isNotEmpty() == true) {
            txt_choose_file_placeholder.visibility = View.VISIBLE
            txt_choose_file_placeholder.text = placeholder
        }

        // In single-file mode, a first entry with a null name, or with both name and uri equal to
        // "", counts as no file. The list is then emptied so the choose button shows. A
        // NullPointerException while checking it also empties the list.
        if (isSingleFile && fileList.size > 0) {
            try {
                if (fileList[0].name == null || (fileList[0].name == "" && fileList[0].uri == "")) {
                    fileList.clear()
                }
            } catch(e: NullPointerException) {
                fileList.clear()
            }
            if (fileList.size > 0) {
                btn_choose_file.visibility = View.GONE
            } else {
                btn_choose_file.visibility = View.VISIBLE
            }
        }
        // In multi-file mode the choose button is never hidden here; only the empty-state layout
        // follows the list size.
        if (fileList.size > 0) {
            layout_no_documents.visibility = View.GONE
        } else {
            layout_no_documents.visibility = View.VISIBLE
        }

        linearLayoutManager = LinearLayoutManager(getContext())
        recycler_view_choose_file?.layoutManager = linearLayoutManager
        recycler_view_choose_file?.addItemDecoration(DividerItemDecoration(getContext(),
            1, R.drawable.bg_recyclerview_divider_8_dp))
        recycler_view_choose_file?.itemAnimator = DefaultItemAnimator()
        // Given fileList itself, not a copy, so this adapter depends on the field keeping the same
        // list object.
        adapter = ChooseFileAdapter(requireContext(), fileList)
        recycler_view_choose_file.adapter = adapter

        adapter?.setDeleteClickListener(this)

        btn_choose_file.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.sollerix.android.attendee.R.id.btn_choose_file -> {
                // Only Document results pass the filter, so any other result type is dropped
                // silently. Only an error in the stream shows the failure toast.
                filePickerManager
                    .pickFile(requireActivity(), FilePickerManager.Type.DOCUMENT)
                    .filter { it is FilePickerManager.Result.Document }
                    .map { it as FilePickerManager.Result.Document }
                    .subscribe({
                        processFile(it.file)
                    }, {
                        Timber.e(it)
                        Toast.makeText(requireActivity(), "upload file failed", Toast.LENGTH_SHORT).show()
                    })
                    .addTo(disposeBag)
            }
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! calls require that arguments exist and contain "file_list", as newInstance always
        // provides; otherwise onCreate throws.
        isSingleFile = arguments!!.getBoolean("is_single_file")
        fileId = arguments?.getString("file_id")
        orgId = arguments?.getLong("org_id")
        fileList = arguments!!.getParcelableArrayList("file_list")!!
        isCompanyFile = arguments!!.getBoolean("is_company_file", false)
        isAttendeeFile = arguments!!.getBoolean("is_attendee_file", false)
        // The "" default applies only when the key is missing.
        title = arguments?.getString("field_title", "")
        placeholder = arguments?.getString("field_placeholder", "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // done finishes the activity before super runs, and the method returns whatever super
            // returns.
            android.R.id.home -> done()
        }
        return super@ChooseFileFragment.onOptionsItemSelected(item)
    }

    /**
     * contains and remove match by equals on the File model, so a file the list does not hold
     * changes nothing but the visibility below.
     */
    override fun onDeleteClick(file: File) {
        if (fileList.isNotEmpty() && fileList.contains(file)) {
            fileList.remove(file)
            adapter!!.notifyDataSetChanged()
        }

        // Once the list is empty, the button shows again in both modes.
        if (fileList.size > 0) {
            layout_no_documents.visibility = View.GONE
            if (isSingleFile) {
                btn_choose_file.visibility = View.GONE
            }
        } else {
            btn_choose_file.visibility = View.VISIBLE
            layout_no_documents.visibility = View.VISIBLE
        }
    }

    private fun processFile(file: java.io.File) {
        // only files below 10 MB are accepted
        if (file.length() / 1024 < 1024 * 10) {
            try {
                // The local entry gets a name, path and size text but no id. dropFailedUpload
                // relies on that to tell it apart from uploaded entries.
                val size = FormentFileSize(getFileSizes(file))
                val filer = File()
                filer.name = file.name
                filer.absolutePath = file.absolutePath
                filer.sizeName = size
                // Added before the upload starts, so the row shows at once; the upload callbacks
                // later fill in or remove it.
                fileList.add(filer)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isSingleFile) {
                if (fileList.size > 0) {
                    btn_choose_file.visibility = View.GONE
                    layout_no_documents.visibility = View.GONE
                } else {
                    btn_choose_file.visibility = View.VISIBLE
                    layout_no_documents.visibility = View.VISIBLE
                }
            } else {
                if (fileList.size > 0) {
                    layout_no_documents.visibility = View.GONE
                } else {
                    layout_no_documents.visibility = View.VISIBLE
                }
            }

            adapter!!.notifyDataSetChanged()

            // Starts only after the entry is in the list, because the callbacks look it up by name
            // or path.
            uploadFile(file)

        } else {
            val notification = getString(R.string.too_large_file)
            Toast.makeText(requireActivity(), notification, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes the size from available() on a freshly opened stream. A missing file is created empty
     * and reported as 0 bytes.
     */
    fun getFileSizes(file: java.io.File): Long {
        var size: Long = 0
        if (file.exists()) {
            var fis: FileInputStream? = null
            fis = FileInputStream(file)
            size = fis.available().toLong()
            fis.close()
        } else {
            file.createNewFile()
            println("文件夹不存在")
        }
        return size
    }

    /**
     * Picks the unit by thresholds of 1024. For example, 512 gives "512.00B" and 1536 gives 1536 /
     * 1024 = 1.5, so "1.50K". The "#.00" pattern always prints two decimals and drops a leading
     * zero, so 0.5 would give ".50".
     */
    private fun FormentFileSize(fileS: Long): String { // 转换文件大小
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "K"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "M"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "G"
        }
        return fileSizeString
    }

    /**
     * Open, so subclasses can change how the result is delivered while still using resultIntent.
     */
    open fun done() {
        val intent = resultIntent()

        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /** The chosen files as the pickers answer them: "file_list", "file_id" and "is_single_file". */
    protected fun resultIntent(): Intent {
        val intent = Intent()
        intent.putExtra("file_list", fileList)
        intent.putExtra("file_id", fileId)
        intent.putExtra("is_single_file", isSingleFile)
        return intent
    }

    private fun uploadFile(file: java.io.File) {
        // Shared by the callback below: onStart sets it, and both onSuccess and onFailure dismiss
        // it if it was shown.
        var pd: ProgressDialog? = null

        // The company flag wins over the attendee flag; when both are false, the individual upload
        // is used.
        if (isCompanyFile) {
            CompanyFileUploadAPI.newInstance(orgId!!, file, requireContext(), object: VolleyCallback<JSONObject> {
                override fun onStart() {
                    pd = requireActivity().indeterminateProgressDialog(getString(R.string.process_dialog_loading),
                        null) {
                        setCancelable(false)
                    }
                }

                override fun onSuccess(result: JSONObject) {
                    // Every entry whose name equals the server's filename is updated, so two picks
                    // of the same name both take the latest server data. If the list was emptied
                    // while uploading, a new list is made holding only the parsed entry.
                    val file = parseFile(result)
                    if (fileList.size > 0) {
                        for (existenceFile in fileList) {
                            if (existenceFile.name == file.name) {
                                existenceFile.id = file.id
                                existenceFile.size = file.size
                                existenceFile.uri = file.uri
                                existenceFile.absolutePath = file.absolutePath
                            }
                        }
                    } else {
                        fileList = ArrayList()
                        fileList.add(file)
                    }
                    pd?.dismiss()
                }

                override fun onFailure(message: String?, statusCode: Int) {
                    pd?.dismiss()
                    // Receives the picked java.io.File, since the callback's own parameters do not
                    // shadow it.
                    dropFailedUpload(file)
                }
            }).request()
        } else if (isAttendeeFile) {
            AttendeeFileUploadAPI.newInstance(orgId!!, file, requireContext(), object: VolleyCallback<JSONObject> {
                override fun onStart() {
                    pd = requireActivity().indeterminateProgressDialog(getString(R.string.process_dialog_loading),
                        null) {
                        setCancelable(false)
                    }
                }

                override fun onSuccess(result: JSONObject) {
                    val file = parseFile(result)
                    if (fileList.size > 0) {
                        for (existenceFile in fileList) {
                            if (existenceFile.name == file.name) {
                                existenceFile.id = file.id
                                existenceFile.size = file.size
                                existenceFile.uri = file.uri
                                existenceFile.absolutePath = file.absolutePath
                            }
                        }
                    } else {
                        fileList = ArrayList()
                        fileList.add(file)
                    }
                    pd?.dismiss()
                }

                override fun onFailure(message: String?, statusCode: Int) {
                    pd?.dismiss()
                    dropFailedUpload(file)
                }
            }).request()
        } else {
            IndividualFileUploadAPI.newInstance(orgId!!, file, requireContext(), object: VolleyCallback<JSONObject> {
                override fun onStart() {
                    pd = requireActivity().indeterminateProgressDialog(getString(R.string.process_dialog_loading),
                        null) {
                        setCancelable(false)
                    }
                }

                override fun onSuccess(result: JSONObject) {
                    val file = parseFile(result)
                    if (fileList.size > 0) {
                        for (existenceFile in fileList) {
                            if (existenceFile.name == file.name) {
                                existenceFile.id = file.id
                                existenceFile.size = file.size
                                existenceFile.uri = file.uri
                                existenceFile.absolutePath = file.absolutePath
                            }
                        }
                    } else {
                        fileList = ArrayList()
                        fileList.add(file)
                    }
                    pd?.dismiss()
                }

                override fun onFailure(message: String?, statusCode: Int) {
                    pd?.dismiss()
                    dropFailedUpload(file)
                }
            }).request()
        }
    }

    private fun dropFailedUpload(file: java.io.File) {
        // Takes the last entry with the same path that still has no id, so earlier uploads of the
        // same file that already got an id stay. Removal goes through onDeleteClick so the list
        // and visibility stay in step.
        fileList.lastOrNull { it.absolutePath == file.absolutePath && it.id.isNullOrEmpty() }?.let { onDeleteClick(it) }
        Toast.makeText(requireActivity(), "upload file failed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads only the first element of the "value" array. A null json or a missing or empty array
     * returns a File with default fields. Missing keys give "" from optString and 0 from optInt.
     */
    fun parseFile(json: JSONObject?): File {
        val file = File()
        if (json != null) {
            val value = json.optJSONArray("value")
            if (value != null && value.length() > 0) {
                file.id = value.optJSONObject(0).optString("id")
                file.name = (value.optJSONObject(0).optString("filename"))
                file.absolutePath = value.optJSONObject(0).optString("absolutePath")
                file.uri = value.optJSONObject(0).optString("uri")
                file.size = value.optJSONObject(0).optInt("size")
            }
        }
        return file
    }

    companion object {
        const val TAG = "ChooseFileFragment"
        /**
         * The argument keys here must match those read in onCreate; "file_list" is the one
         * onCreate cannot do without.
         */
        fun newInstance(isSingleFile: Boolean, fileId: String, orgId: Long, list: ArrayList<File>, isCompanyFile: Boolean, isAttendeeFile: Boolean, title: String, placeholder: String): ChooseFileFragment {
            val args = Bundle()
            args.putBoolean("is_single_file", isSingleFile)
            args.putString("file_id", fileId)
            args.putLong("org_id", orgId)
            args.putParcelableArrayList("file_list", list)
            args.putBoolean("is_company_file", isCompanyFile)
            args.putBoolean("is_attendee_file", isAttendeeFile)
            args.putString("field_title", title)
            args.putString("field_placeholder", placeholder)

            val fragment = ChooseFileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
