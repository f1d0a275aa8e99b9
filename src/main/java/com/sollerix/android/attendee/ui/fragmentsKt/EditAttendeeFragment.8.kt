package com.sollerix.android.attendee.ui.fragmentsKt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils

// Handles the results of activities started by the fragment (gallery, camera, choices and file
// uploads), along with the permission and photo-taking helpers they use.
class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {
    private val REQUEST_INDUSTRY = 10

    private val REQUEST_IMAGE_CAMERA = 22
    private val PERMISSIONS_REQUEST_CAMERA = 222


    private var REQUEST_IMAGE_STORAGE = 33
    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 333

    private val REQUEST_COUNTRY = 11

    private var industryId: String = ""
    private var countryId: String = ""


    private val REQUEST_ATTENDEE_FILE_UPLOAD = 30
    private var isSingleFile: Boolean = false
    private var attendeeMe: Attendee? = null
    private var registrationForm: RegistrationForm? = null

    private val REQUEST_SELECT_CHOICE = 40
    private val REQUEST_CASCADING_CHOICE: Int = 50


    private fun permissionReadExternalStorage() {
        // Access is judged by the write permission alone, while the request below asks for read
        // and write together; once it is granted the gallery picker opens straight away.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_gallery_title)
                val msg = getString(R.string.me_permission_gallery_msg)
                // When the rationale should be shown, only an explanation dialog appears and no
                // request is made, so the user has to trigger the action again afterwards.
                buildAlertDialog(title, msg)
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
                takePhotoByStorage()
            }
        }
    }

    private fun permissionCamera() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.CAMERA)) {
                // Show an explanation to the user
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_camera_title)
                val msg = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, msg)
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                takePhotoByCamera()
            }
        }

    }

    /**
     * A simple one-button dialog that only explains why access is needed; dismissing it requests
     * nothing.
     */
    private fun buildAlertDialog(title: String, msg: String) {
        val mAlertDialogBuilder = AlertDialog.Builder(context!!)
        mAlertDialogBuilder.setTitle(title)
        mAlertDialogBuilder.setMessage(msg)
        mAlertDialogBuilder.setPositiveButton(getString(R.string.me_permission_btn)) { dialog, _ -> dialog.dismiss() }
        val mAlertDialog = mAlertDialogBuilder.create()
        mAlertDialog.show()
    }


    private fun takePhotoByStorage() {
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, getString(R.string.me_select_picture)), REQUEST_IMAGE_STORAGE)
    }

    private fun takePhotoByCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only starts the capture if some app can handle it, so a device without a camera app does
        // nothing rather than failing to start the activity.
        if (takePictureIntent.resolveActivity(context?.packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAMERA)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_STORAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.data != null) {
                    val uri = data.data
                    var fileName = FileUtils.getPath(context!!, uri)!!
                    var file = java.io.File(fileName)
                    // Images of more than 500 KB (length / 1024 > 500, so 512,001 bytes and up)
                    // are recompressed before upload; smaller ones go up as chosen.
                    val totalKbs = file.length() / 1024
                    if (totalKbs > 500) {
                        // scale
                        fileName = BitmapUtils.compressImageUpload(fileName)
                        file = java.io.File(fileName)
                    }

                    uploadUserIcon(file, view?.findViewById<ImageView>(R.id.iv_edit_attendee_head)!!)

                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    val extras = data.extras
                    // The camera intent was started without an output location, so the result
                    // comes back as the small preview bitmap in the "data" extra, which is written
                    // to a file before it can be uploaded.
                    val imageBitmap = extras!!.get("data") as Bitmap
                    var file = persistImage(imageBitmap, "temp")
                    val totalKbs = file.length() / 1024
                    var fileName = file.path
                    // The same 500 KB limit as gallery picks applies to the saved camera image.
                    if (totalKbs > 500) {
                        // scale
                        fileName = BitmapUtils.compressImageUpload(fileName)
                        file = java.io.File(fileName)
                    }

                    uploadUserIcon(file, view?.findViewById<ImageView>(R.id.iv_edit_attendee_head)!!)
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data.extras
                val choiceResultList = extras?.getParcelableArrayList<Option>("choice_result")

                if (choiceResultList?.isNotEmpty()!!) {
                    // Each custom field's view is tagged with its field id, so the industry field
                    // is found by the id saved before the chooser was opened.
                    val fieldView = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                            .findViewWithTag<View>(industryId)

                    val fieldIndustry = fieldView.findViewById<EditText>(R.id.edt_industry_membership)
                    val fieldName = fieldView.findViewById<TextView>(R.id.txt_select_name_membership)

                    // The code goes into the hidden-style edit text and the title into the visible
                    // name label.
                    fieldIndustry.setText(getChoseItem(choiceResultList)?.code)
                    fieldName.text = getChoseItem(choiceResultList)?.title ?: null
                }
            }
        } else if (requestCode == REQUEST_COUNTRY && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data.extras
                val choiceResultList = extras?.getParcelableArrayList<Option>("choice_result")

                if (choiceResultList?.isNotEmpty()!!) {

                    // Country and industry use the same field layout, so the same two child ids
                    // are looked up under the country field's tag.
                    val fieldView = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                            .findViewWithTag<View>(countryId)

                    val edtCountry = fieldView.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtCountry = fieldView.findViewById<TextView>(R.id.txt_select_name_membership)

                    edtCountry.setText(getChoseItem(choiceResultList)?.code)
                    txtCountry.text = getChoseItem(choiceResultList)?.title ?: null
                }
            }
        } else if (requestCode == REQUEST_ATTENDEE_FILE_UPLOAD && data != null) {
            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras

                // The upload screen reports whether it was opened for a single or a multiple file
                // field, so the same request code serves both kinds.
                isSingleFile = extras?.getBoolean("is_single_file", false)!!
                val choiceCheckedId = extras.getString("file_id", "")

                val multipleSelectedList = extras.getParcelableArrayList<File>("file_list")!!

                if (isSingleFile) {
                    for (customedField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            if (multipleSelectedList.size > 0) {
                                customedField.file = multipleSelectedList[0]
                            } else {
                                // An empty selection on a single-file field stores a blank File
                                // rather than null, matching the reset done when the labels are
                                // redrawn.
                                customedField.file = File()
                            }
                        }
                    }

                } else {
                    for (customedField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            customedField.fileList = multipleSelectedList
                        }
                    }
                }

                // After storing the result, every file and multiple-file field's label and click
                // handler is rebuilt, not only the one that changed.
                if (attendeeMe!!.registrationForm.customedFieldList != null && attendeeMe!!.registrationForm.customedFieldList.size > 0)

                    for (item in attendeeMe!!.registrationForm.customedFieldList) {

                        if (item.fieldType == FieldType.file) {
                            val tvSelectFile = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(item.id)

                            if (tvSelectFile != null) {
                                if (item.placeholder != null && item.placeholder != "") {
                                    tvSelectFile.hint = item.placeholder
                                } else {
                                    // A missing placeholder is normalised to "" so the extra sent
                                    // to the upload screen is never null.
                                    item.placeholder = ""
                                    tvSelectFile.hint = resources.getString(R.string.upload_file)
                                }

                                if (item.file != null && item.file.name != null && item.file.name != "") {
                                    tvSelectFile.text = getString(R.string.file_count)
                                } else {
                                    tvSelectFile.text = ""
                                    // Keeps item.file non-null so it can be passed back as
                                    // "file_selected" the next time the upload screen opens.
                                    item.file = File()
                                }

                                tvSelectFile.setOnClickListener {
                                    val intent = Intent(context, AttendeeFileUpload::class.java)
                                    intent.putExtra("file_types", item.fileTypeList)//ArrayList
                                    // This handler always reopens the screen in single-file mode,
                                    // so its result goes to the single-file branch above.
                                    intent.putExtra("is_single_file", true) //Boolean
                                    intent.putExtra("file_placeholder", item.placeholder)//String
                                    intent.putExtra("file_id", item.id)// String
                                    intent.putExtra("file_selected", item.file)
                                    intent.putExtra("file_description", item.name)
                                    startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)

                                }
                            }
                        } else if (item.fieldType == FieldType.multiple_file) {
                            val tvSelectFile = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(item.id)

                            if (tvSelectFile != null) {
                                if (item.placeholder != null && item.placeholder != "") {
                                    tvSelectFile.hint = item.placeholder
                                } else {
                                    item.placeholder = ""
                                    tvSelectFile.hint = resources.getString(R.string.upload_file)
                                }

                                if (item.fileList != null && item.fileList.size > 0) {

                                    // One file shows the singular label; two or more fill the
                                    // count into the plural string, e.g. 3 files gives the
                                    // files_count text with "3".
                                    if (item.fileList.size == 1) {
                                        tvSelectFile.text = getString(R.string.file_count)
                                    } else
                                        tvSelectFile.text = String.format(requireContext().getString(R.string.files_count), item.fileList.size.toString())
                                } else {
                                    tvSelectFile.text = ""
                                }

                                tvSelectFile.setOnClickListener {
                                    val intent = Intent(context, AttendeeFileUpload::class.java)
                                    intent.putExtra("file_types", item.fileTypeList)//ArrayList
                                    // Multiple-file fields reopen the screen in multi mode,
                                    // passing the current list as the preselection.
                                    intent.putExtra("is_single_file", false) //Boolean
                                    intent.putExtra("file_placeholder", item.placeholder)//String
                                    intent.putExtra("file_id", item.id)// String
                                    intent.putExtra("file_selected", item.fileList)
                                    intent.putExtra("file_description", item.name)
                                    startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                                }

                            }


                        }
                    }
            }

        } else if (requestCode == REQUEST_SELECT_CHOICE && data != null) {

            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras
                val choiceCheckedId = extras?.getString("file_id", "")

                val isSingleChoice = extras?.getBoolean("is_single_choice", false)
                var singleSelected: ArrayList<String> = arrayListOf()
                val multipleSelected = extras?.getStringArrayList("choice_checked_list")!!

                if (isSingleChoice!!) {
                    for (customedField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            // Only the first entry of the returned list counts for a single-choice
                            // field; any extra entries are ignored.
                            if (multipleSelected.size > 0) {

                                customedField.singleChoiceValue = FieldOption()

                                val selectedValue: String = multipleSelected.get(0)
                                if (selectedValue.startsWith(getString(R.string.other) + " -")) { //if value start with "other" string

                                    // Drops everything through the "-" and the space after it, so
                                    // "<other> - foo" stores "foo" as otherValue with title left
                                    // unset; the label built below puts the same prefix back for
                                    // display.
                                    customedField.singleChoiceValue.otherValue = selectedValue.substring(selectedValue.indexOf("-") + 2)
                                } else {

                                    customedField.singleChoiceValue.title = selectedValue
                                }
                            } else {
                                // An empty result clears the answer entirely, and the label below
                                // is then blanked.
                                customedField.singleChoiceValue = null
                            }

                            val tvSelectType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(customedField.id)

                            if (customedField.singleChoiceValue != null) {
                                if (customedField.singleChoiceValue.otherValue != null && customedField.singleChoiceValue.otherValue.length > 0)
                                    tvSelectType.text = getString(R.string.other) + " - " + customedField.singleChoiceValue.otherValue
                                else
                                    tvSelectType.text = customedField.singleChoiceValue.title
                            } else {
                                tvSelectType.text = ""
                            }

                        }
                    }

                } else {
                    for (customedField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            // The field's previous multi-choice values are replaced, not merged,
                            // so deselected options disappear; an empty result list leaves an
                            // empty list, not null.
                            customedField.multiChoiceValue = ArrayList<FieldOption>()
                            for (item in multipleSelected) {

                                val fOpt = FieldOption()
                                if (item.startsWith(getString(R.string.other) + " -")) {

                                    // Same split as the single-choice case: an "<other> - x" entry
                                    // keeps only "x" in otherValue, any other entry becomes the
                                    // title.
                                    fOpt.otherValue = item.substring(item.indexOf("-") + 2)

                                } else {
                                    fOpt.title = item
                                }

                                customedField.multiChoiceValue.add(fOpt)
                            }
                            if (customedField.multiChoiceValue != null) {
                                val tvSelectType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                        .findViewWithTag<TextView>(customedField.id)

                                // Built from the stored options rather than the raw strings, so
                                // "other" entries show as "<other> - value" like the single-choice
                                // label.
                                var strMulti: String = ""
                                for (fdOpt in customedField.multiChoiceValue) {
                                    if (fdOpt.otherValue != null && fdOpt.otherValue.length > 0)
                                        strMulti = strMulti + getString(R.string.other) + " - " + fdOpt.otherValue + " ,"
                                    else
                                        strMulti = strMulti + fdOpt.title + " ,"
                                }

                                tvSelectType!!.text = strMulti
                                if (tvSelectType.text.isNullOrEmpty() || tvSelectType.text.isNullOrEmpty())
                                    tvSelectType.text
                                else
                                    tvSelectType!!.text = tvSelectType.text.subSequence(0, tvSelectType.text.length - 2).toString()

                            }
                        }
                    }

                }
            }


        }else if (requestCode==REQUEST_CASCADING_CHOICE&& data != null){

            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras
                val choiceCheckedId = extras?.getString("id", "")

                val singleSelected: String ?= extras?.getString("singleChoice", "")

                // Unlike the other choice results, this one updates registrationForm rather than
                // attendeeMe's form, and reads the field id from the "id" extra.
                for (customedField in registrationForm!!.customedFieldList) {
                    if (customedField.id == choiceCheckedId) {
                        if (singleSelected != null && singleSelected.isNotEmpty()) {

                            customedField.singleChoiceValue = FieldOption()

                            val selectedValue: String? = singleSelected
                            if (selectedValue != null && selectedValue.startsWith(getString(R.string.other) + " -")) { //if value start with "other" string

                                // Strips the "<other> -" prefix and the following space, so only
                                // the typed text is kept in otherValue.
                                customedField.singleChoiceValue.otherValue = selectedValue.substring(selectedValue.indexOf("-") + 2)
                            } else {

                                customedField.singleChoiceValue.title = selectedValue
                            }
                        } else {
                            // A missing or empty "singleChoice" extra clears the stored answer and
                            // the label.
                            customedField.singleChoiceValue = null
                        }

                        val singleType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                .findViewWithTag<TextView>(customedField.id)


                        val tvSingleType = singleType!!

                        if (customedField.singleChoiceValue != null) {
                            if (customedField.singleChoiceValue.otherValue != null && customedField.singleChoiceValue.otherValue.length > 0)
                                tvSingleType.text = getString(R.string.other) + " - " + customedField.singleChoiceValue.otherValue
                            else
                                tvSingleType.text = customedField.singleChoiceValue.title
                        } else {
                            tvSingleType.text = ""
                        }

                    }
                }


            }

        }
    }
}
