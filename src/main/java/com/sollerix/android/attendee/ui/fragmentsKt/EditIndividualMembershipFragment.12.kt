package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Hosts the membership edit form and routes results from the image, picker and file-upload screens
 * back into the matching field views, found by view tag.
 */
class EditIndividualMembershipFragment : BaseFragmentKt(),View.OnClickListener,PolicyURLandTerms.OnClickDialogListener  {
    private var REQUEST_IMAGE_STORAGE: Int
    private val REQUEST_IMAGE_CAMERA: Int
    private val REQUEST_INDUSTRY: Int
    private val REQUEST_COUNTRY: Int
    private val REQUEST_FILE_UPLOAD: Int
    private val REQUEST_SELECT_CHOICE: Int
    private val REQUEST_CASCADING_CHOICE: Int
    private val REQUEST_BUSINESS_FUNCTION: Int
    private val REQUEST_BUSINESS_ROLE: Int
    var currentMember: MembershipMember? = null

    private var isSingleFile = false
    private var customPropertiesList: List<Field> = ArrayList()
    private var photoId = ""
    private var countryId = ""
    private var industryId = ""
    private var businessFunctionId = ""
    private var businessRoleId = ""

    /**
     * Each branch acts only on RESULT_OK, so a cancelled picker leaves the form and currentMember
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_IMAGE_STORAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null && intent.data != null) {
                        val path = FileUtils.getPath(context, intent.data)
                        if (path != null) {
                            var file = java.io.File(path)
                            // Files over 500 KiB are recompressed before upload; for example, a
                            // 1,200 KiB photo gives 1200 / 1024 = 1 under integer division... the
                            // check is on whole KiB, so 512,000 bytes gives 500 and is kept, while
                            // 513,024 bytes gives 501 and is compressed.
                            if (file.length() / 1024 > 500) {
                                val compressPath = BitmapUtils.compressImageUpload(path)
                                file = java.io.File(compressPath)
                            }

                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            // The photo field's row is tagged with photoId, so the tag lookup
                            // finds the image view without keeping a reference to it.
                            val iconLayout = containerView!!.findViewWithTag<View>(photoId)
                            if (iconLayout != null) {
                                uploadUserIcon(file, iconLayout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image))
                            }
                        }
                    }

                }
            }
            REQUEST_IMAGE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // The camera result arrives as a Bitmap in the "data" extra, not as a
                        // file, so it is written to a temporary file before the size check and
                        // upload.
                        val imageBitmap = extras!!["data"] as Bitmap?
                        val file = persistImage(imageBitmap!!, "temp")
                        val size: Long = file.length() / 1024
                        var path: String? = file.path
                        if (path != null) {
                            // The same 500 KiB threshold as the storage branch applies here, using
                            // the persisted file's length.
                            if (size > 500) {
                                path = BitmapUtils.compressImageUpload(path)
                            }
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(photoId)
                            if (iconLayout != null) {
                                uploadUserIcon(java.io.File(path), iconLayout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image))
                            }
                        }
                    }
                }
            }
            REQUEST_INDUSTRY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        // The picker returns its choices under "choice_result"; only the chosen
                        // item is used, with its code going into the hidden EditText and its title
                        // into the visible label.
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            // Industry, country, business function and business role rows share
                            // one layout, so they are told apart only by their tags, the stored
                            // ids.
                            val iconLayout = containerView!!.findViewWithTag<View>(industryId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            REQUEST_BUSINESS_FUNCTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(businessFunctionId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            REQUEST_BUSINESS_ROLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(businessRoleId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            REQUEST_COUNTRY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(countryId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            REQUEST_FILE_UPLOAD -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // The upload screen echoes back which field it served ("file_id") and
                        // whether it was single-file, because one request code serves every file
                        // field.
                        isSingleFile = extras!!.getBoolean("is_single_file", false)
                        val customPropertyId = extras.getString("file_id", "")
                        val listSize = extras.getParcelableArrayList<File>("file_list")!!

                        // A single-file field keeps only the first returned file; an empty list
                        // resets it to an empty File so later checks on name and id see blank
                        // values instead of null.
                        if (isSingleFile) {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    if (listSize.size > 0) {
                                        it.file = listSize[0]
                                    } else {
                                        it.file = File()
                                    }
                                }
                            }
                        } else {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    // A multi-file field takes the returned list as a whole,
                                    // replacing the earlier list; it does not merge with it.
                                    it.fileList = listSize
                                }
                            }
                        }
                        // After any upload, every file and multi-file field is redrawn and its
                        // click handler is re-bound, not just the field that changed.
                        if (currentMember!!.customPropertiesList != null) {
                            if (currentMember!!.customPropertiesList.size > 0) {
                                currentMember!!.customPropertiesList.forEach {
                                    if (it.fieldType == FieldType.file) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        // A blank placeholder is normalised to "" and the default
                                        // upload hint is shown in its place.
                                        if (it.placeholder != null && it.placeholder != "") {
                                            view!!.hint = it.placeholder
                                        } else {
                                            it.placeholder = ""
                                            view!!.hint = resources.getString(R.string.upload_file)
                                        }
                                        // A file with no name counts as no file; it is replaced
                                        // with an empty File so the click handler below sees an
                                        // empty id.
                                        if (it.file?.name != null && it.file?.name != "") {
                                            view.text = getString(R.string.file_count)
                                        } else {
                                            view.text = ""
                                            it.file = File()
                                        }

                                        // The handler captures this field; it opens the viewer
                                        // when a file exists, or else the uploader in single-file
                                        // mode.
                                        view.setOnClickListener { _ ->
                                            var index = 0
                                            // The index is the field's position in
                                            // customPropertiesList, which the viewer gets together
                                            // with the full list; it stays 0 if no id matches.
                                            if (it.file?.id != "") {
                                                for (i in customPropertiesList.indices) {
                                                    if (it.id == customPropertiesList[i].id) {
                                                        index = i
                                                        break
                                                    }
                                                }
                                                val intent = Intent(context, ShowFileActivity::class.java)
                                                intent.putExtra("custom_properties", ArrayList(customPropertiesList))
                                                intent.putExtra("clickedIndex", index)
                                                intent.putExtra("isEdit", true)
                                                startActivity(intent)
                                            } else {
                                                val intent = Intent(context, FileUploadActivity::class.java)
                                                intent.putExtra("is_single_file", true)
                                                intent.putExtra("file_id", it.id)
                                                intent.putExtra("file_list", ArrayList<File>())
                                                startActivityForResult(intent, REQUEST_FILE_UPLOAD)
                                            }
                                        }
                                    } else if (it.fieldType == FieldType.multiple_file) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        if (it.placeholder != null && it.placeholder != "") {
                                            view!!.hint = it.placeholder
                                        } else {
                                            it.placeholder = ""
                                            view!!.hint = resources.getString(R.string.upload_file)
                                        }
                                        // One file shows the single-file label; more than one
                                        // shows the count, for example "3" formatted into
                                        // files_count.
                                        if (it.fileList != null && it.fileList!!.size > 0) {
                                            if (it.fileList!!.size == 1) {
                                                view.text = getString(R.string.file_count)
                                            } else {
                                                view.text = String.format(requireContext().getString(R.string.files_count), it.fileList!!.size.toString())
                                            }
                                        } else {
                                            view.text = ""
                                        }
                                        view.setOnClickListener { _ ->
                                            var index = 0
                                            // A non-empty list opens the list viewer; an empty
                                            // list starts a new multi-file upload with an empty
                                            // starting list.
                                            if (it.fileList!!.size > 0) {
                                                for (i in customPropertiesList.indices) {
                                                    if (it.id == customPropertiesList[i].id) {
                                                        index = i
                                                        break
                                                    }
                                                }
                                                val intent = Intent(context, ShowFileListActivity::class.java)
                                                intent.putExtra("custom_properties", ArrayList(customPropertiesList))
                                                intent.putExtra("clickedIndex", index)
                                                intent.putExtra("isEdit", true)
                                                startActivity(intent)
                                            } else {
                                                val intent = Intent(context, FileUploadActivity::class.java)
                                                intent.putExtra("is_single_file", false)
                                                intent.putExtra("file_id", it.id)
                                                intent.putExtra("file_list", ArrayList<File>())
                                                startActivityForResult(
                                                        intent,
                                                        REQUEST_FILE_UPLOAD
                                                )
                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
            REQUEST_SELECT_CHOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // The choice picker reuses the "file_id" key to name the custom property
                        // it edited.
                        val customPropertyId = extras!!.getString("file_id", "")
                        val isSingleChoice = extras.getBoolean("is_single_choice", false)
                        val selectedList = ArrayList<String>()
                        val selectedListSize = extras.getStringArrayList("choice_checked_list")!!

                        // A single choice keeps only the first checked entry; an empty selection
                        // clears the value to null and blanks the label.
                        if (isSingleChoice) {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    if (selectedListSize.size > 0) {
                                        it.singleChoiceValue = FieldOption()
                                        // "Other - <text>" entries carry the free text after the dash
                                        if (selectedListSize[0].startsWith(getString(R.string.other) + " -")) {
                                            // Text after "-" is taken from the index of the first
                                            // dash plus 2, which skips the dash and the space
                                            // after it. For "Other - abc" the dash is at index 6,
                                            // so the substring starts at 8 and gives "abc". Since
                                            // the first dash is used, a localized "Other" label
                                            // that itself contains a dash would cut the text in
                                            // the wrong place.
                                            it.singleChoiceValue?.otherValue = selectedListSize[0].substring(selectedListSize[0].indexOf("-") + 2)
                                        } else {
                                            it.singleChoiceValue?.title = selectedListSize[0]
                                        }
                                    } else {
                                        it.singleChoiceValue = null
                                    }
                                    val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                    val view = containerView?.findViewWithTag<TextView>(it.id)
                                    if (it.singleChoiceValue != null) {
                                        if (it.singleChoiceValue?.otherValue != null && it.singleChoiceValue?.otherValue!!.isNotEmpty()) {
                                            view!!.text = getString(R.string.other) + " - " + it.singleChoiceValue?.otherValue
                                        } else {
                                            view!!.text = it.singleChoiceValue?.title
                                        }
                                    } else {
                                        view!!.text = ""
                                    }
                                }
                            }
                        } else {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    // The multi-choice value is rebuilt from scratch each time, so
                                    // entries left unchecked are dropped.
                                    it.multiChoiceValue = ArrayList()
                                    selectedListSize.forEach { string ->
                                        val fieldOption = FieldOption()
                                        if (string.startsWith(getString(R.string.other) + " -")) {
                                            fieldOption.otherValue = string.substring(string.indexOf("-") + 2)
                                        } else {
                                            fieldOption.title = string
                                        }
                                        it.multiChoiceValue!!.add(fieldOption)
                                    }
                                    if (it.multiChoiceValue != null) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        var tempText = ""
                                        it.multiChoiceValue?.forEach { option ->
                                            if (!option.otherValue.isNullOrEmpty()) {
                                                // Each entry is followed by " ,", which gives "A ,B
                                                // ," for two titles.
                                                tempText += getString(R.string.other) + " - " + option.otherValue + " ,"
                                            } else {
                                                tempText += option.title + " ,"
                                            }
                                        }
                                        view!!.text = tempText
                                        if (view.text != null && view.text.isNotEmpty()) {
                                            // The trailing " ," is cut off, so "A ,B ," becomes "A
                                            // ,B". The isNotEmpty check keeps an empty selection
                                            // from cutting a negative length.
                                            view.text = view.text.subSequence(0, view.text.length - 2).toString()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            REQUEST_CASCADING_CHOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // Cascading results use "id" and "singleChoice" as keys, unlike the other
                        // pickers, and update customPropertiesList rather than currentMember.
                        val customPropertyId = extras?.getString("id", "")
                        val selectedChoice = extras?.getString("singleChoice", "")

                        customPropertiesList.forEach {
                            if (it.id == customPropertyId) {
                                // A missing or empty choice clears the field to null, so the label
                                // below is blanked.
                                if (selectedChoice != null) {
                                    if (selectedChoice.isNotEmpty()) {
                                        it.singleChoiceValue = FieldOption()
                                        if (selectedChoice.startsWith(getString(R.string.other) + " -")) {
                                            it.singleChoiceValue?.otherValue = selectedChoice.substring(selectedChoice.indexOf("-") + 2)
                                        } else {
                                            it.singleChoiceValue?.title = selectedChoice
                                        }
                                    } else {
                                        it.singleChoiceValue = null
                                    }
                                } else {
                                    it.singleChoiceValue = null
                                }
                                val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                val view = containerView?.findViewWithTag<TextView>(it.id)
                                if (it.singleChoiceValue != null) {
                                    // A non-empty "other" text takes priority over the title when
                                    // the label is shown, matching the "Other - <text>" form the
                                    // picker sends.
                                    if (it.singleChoiceValue?.otherValue != null && it.singleChoiceValue?.otherValue!!.isNotEmpty()) {
                                        view!!.text = getString(R.string.other) + " - " + it.singleChoiceValue?.otherValue
                                    } else {
                                        view!!.text = it.singleChoiceValue?.title
                                    }
                                } else {
                                    view!!.text = ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
