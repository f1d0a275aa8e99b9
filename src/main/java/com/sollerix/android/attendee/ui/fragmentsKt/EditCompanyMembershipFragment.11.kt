package com.sollerix.android.attendee.ui.fragmentsKt

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

class EditCompanyMembershipFragment : BaseFragmentKt(),
    View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    private var REQUEST_IMAGE_STORAGE: Int
    private val REQUEST_IMAGE_CAMERA: Int
    private val REQUEST_INDUSTRY: Int
    private val REQUEST_COUNTRY: Int
    private val REQUEST_FILE_UPLOAD: Int
    private val REQUEST_SELECT_CHOICE: Int
    private val REQUEST_CASCADING_CHOICE: Int
    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int
    private val PERMISSIONS_REQUEST_CAMERA: Int

    private var photoId: String? = null
    private var industryId: String? = null
    private var countryId: String? = null
    private var isSingleFile: Boolean = false
    var company: MembershipCompany? = null
    private var customPropertiesList: MutableList<Field> = ArrayList<Field>()

    private fun permissionReadExternalStorage() {
        // The check uses WRITE_EXTERNAL_STORAGE, though the request also asks for
        // READ_EXTERNAL_STORAGE; the gallery opens only when WRITE is already granted.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale should be shown, only an explanation dialog appears
            // and no permission request is made on this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.i("permission.CAMERA", "explanation")
                val title: String = getString(R.string.me_permission_gallery_title)
                val message: String = getString(R.string.me_permission_gallery_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                )
            }
        } else {
            // This recheck repeats the outer condition, so in this branch it is always true.
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                takePhotoByStorage()
            }
        }
    }

    private fun permissionCamera() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                Log.i("permission.CAMERA", "explanation")
                val title: String = getString(R.string.me_permission_camera_title)
                val message: String = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                takePhotoByCamera()
            }
        }
    }

    /**
     * Shows a single-button informational dialog; dismissing it does not request the permission.
     */
    private fun buildAlertDialog(title: String, message: String) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context!!)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(getString(R.string.me_permission_btn), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        dialog.create().show()
    }

    private fun takePhotoByStorage() {
        val intent: Intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        // The chooser result returns under REQUEST_IMAGE_STORAGE and is handled in
        // onActivityResult.
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.me_select_picture)
            ), REQUEST_IMAGE_STORAGE
        )
    }

    private fun takePhotoByCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture intent is started only if some activity can handle it; otherwise the call
        // does nothing.
        if (intent.resolveActivity(context!!.packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAMERA)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_STORAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                val uri: Uri = data.getData()!!
                var path: String = FileUtils.getPath(context, uri)!!
                var file: File = File(path)
                // Files over 500 KB (length / 1024 > 500) are recompressed and the compressed copy
                // replaces both the path shown and the file uploaded.
                if (file!!.length() / 1024 > 500) {
                    path = BitmapUtils.compressImageUpload(path)
                    file = File(path)
                }
                // The photo row is found by its tag photoId inside the container; if no row
                // carries that tag, nothing is shown and nothing is uploaded.
                val view: View? =
                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                        .findViewWithTag(photoId)
                if (view != null) {
                    val ivPhoto: RoundedImageView =
                        view.findViewById(R.id.iv_edit_membership_image)
                    ivPhoto.setImageBitmap(
                        BitmapFactory.decodeFile(
                            path
                        )
                    )
                    uploadUserIcon(file)
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The camera intent here gets no output URI, so the image arrives as the small
                // bitmap in the "data" extra and is written to a temp file before size checks.
                val bitmap: Bitmap = data.getExtras()!!.get("data") as Bitmap
                var file: File = persistImage(bitmap, "temp")
                val kb: Long = file!!.length() / 1024
                var path: String? = file!!.path
                if (kb > 500) {
                    path = BitmapUtils.compressImageUpload(path!!)
                    file = File(path)
                }
                val view: View? =
                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                        .findViewWithTag(photoId)
                if (view != null) {
                    val ivPhoto: RoundedImageView =
                        view.findViewById(R.id.iv_edit_membership_image)
                    ivPhoto.setImageBitmap(
                        BitmapFactory.decodeFile(
                            path
                        )
                    )
                    uploadUserIcon(file)
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val list: java.util.ArrayList<Option>? =
                    bundle?.getParcelableArrayList<Option>("choice_result")
                // An empty choice list leaves the industry row untouched; a null bundle or list
                // fails on the non-null assertion.
                if (!list!!.isEmpty()) {
                    val view: View =
                        (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                            .findViewWithTag(industryId)
                    val idText: EditText = view.findViewById(R.id.edt_industry_membership)
                    val nameText: TextView = view.findViewById(R.id.txt_select_name_membership)

                    // The chosen option's code goes into the hidden id field and its title into
                    // the visible label.
                    idText.setText(getChoseItem(list)?.code)
                    nameText.setText(getChoseItem(list)?.title)
                }
            }
        } else if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val list: java.util.ArrayList<Option>? =
                    bundle?.getParcelableArrayList<Option>("choice_result")
                // The country row reuses the industry layout ids, located by the countryId tag.
                if (!list!!.isEmpty()) {
                    val view: View =
                        (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                            .findViewWithTag(countryId)
                    val idText: EditText = view.findViewById(R.id.edt_industry_membership)
                    val nameText: TextView = view.findViewById(R.id.txt_select_name_membership)

                    idText.setText(getChoseItem(list)?.code)
                    nameText.setText(getChoseItem(list)?.title)
                }
            }
        } else if (requestCode == REQUEST_FILE_UPLOAD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val fieldId = bundle?.getString("file_id", "")
                isSingleFile = bundle?.getBoolean("is_single_file", false)!!
                val fileList =
                    bundle.getParcelableArrayList<com.sollerix.android.attendee.models.File>("file_list")!!
                // A single-file field takes the first returned file, or an empty File when the
                // list is empty, so the field is reset rather than keeping the old file.
                if (isSingleFile) {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            if (fileList.size > 0) {
                                field.file = fileList[0]
                            } else {
                                field.file = com.sollerix.android.attendee.models.File()
                            }
                        }
                    }
                } else {
                    // A multiple-file field takes the returned list as a whole, replacing any
                    // earlier list.
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            field.fileList = fileList
                        }
                    }
                }

                // After storing the result, every file and multiple-file field is redrawn and its
                // click handler re-bound, not only the one that was edited, so all rows reflect
                // the current model.
                if (company!!.customPropertiesList != null) {
                    if (company!!.customPropertiesList.size > 0) {
                        for (field: Field in company!!.customPropertiesList) {
                            if (field.fieldType == FieldType.file) {
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                if (field.placeholder != null && field.placeholder != "") {
                                    info.setHint(field.placeholder)
                                } else {
                                    // An empty or null placeholder is normalised to "" on the
                                    // model and the generic upload hint is shown instead.
                                    field.placeholder = ""
                                    info.setHint(resources.getString(R.string.upload_file))
                                }
                                // A single-file row shows the one-file label only when the stored
                                // file has a non-empty name; the empty File set above therefore
                                // renders as blank.
                                if (field.file?.name == null || field.file?.name == "") {
                                    info.setText("")
                                } else {
                                    info.setText(getString(R.string.file_count))
                                }

                                info.setOnClickListener {
                                    val bundle = Bundle()
                                    // The field, including its current file state, travels to the
                                    // upload screen as JSON under "fileFieldOptions", and the
                                    // result returns here under REQUEST_FILE_UPLOAD.
                                    bundle.putString("fileFieldOptions", Gson().toJson(field))
                                    val fragment: Fragment = EditProfileFileUploadFragment.newInstance()
                                    if (fragment != null) {
                                        fragment.setArguments(bundle)
                                        replaceAddFragment(this, fragment, REQUEST_FILE_UPLOAD)
                                    }
                                }
                            } else if (field.fieldType == FieldType.multiple_file) {
                                val fileFieldOptions: Field = field
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                if (fileFieldOptions.placeholder != null && fileFieldOptions.placeholder != "") {
                                    info.setHint(fileFieldOptions.placeholder)
                                } else {
                                    fileFieldOptions.placeholder = ""
                                    info.setHint(resources.getString(R.string.upload_file))
                                }
                                val fileList = field.fileList
                                if (fileList != null && fileList.size > 0) {
                                    // One file uses the singular label; more use the plural format
                                    // with the count, for example 3 files fills the format with
                                    // "3".
                                    if (fileList.size == 1) {
                                        info.setText(getString(R.string.file_count))
                                    } else {
                                        info.setText(
                                            String.format(
                                                requireContext().getString(R.string.files_count),
                                                fileList.size.toString()
                                            )
                                        )
                                    }
                                } else {
                                    info.setText("")
                                }
                                info.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("fileFieldOptions", Gson().toJson(fileFieldOptions))
                                    val fragment: Fragment =
                                        EditProfileMultipleFileUploadFragment.newInstance()
                                    if (fragment != null) {
                                        fragment.setArguments(bundle)
                                        replaceAddFragment(this, fragment, REQUEST_FILE_UPLOAD)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_SELECT_CHOICE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val fieldId = bundle?.getString("file_id", "")
                val isSingleChoice = bundle?.getBoolean("is_single_choice", false)
                var newChoices: ArrayList<FieldOption?>? = ArrayList()
                val checkedList: ArrayList<String?>? = bundle?.getStringArrayList("choice_checked_list")!!
                if (isSingleChoice!!) {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            if (checkedList!!.size > 0) {
                                // A non-empty checked list replaces the value with a fresh
                                // FieldOption, so a previous title or otherValue never carries
                                // over; an empty list clears the choice to null.
                                field.singleChoiceValue = FieldOption()
                                // an "Other - <text>" entry keeps only the text after the dash
                                if (checkedList[0]!!.startsWith(getString(R.string.other) + " -")) {
                                    // The "+ 2" skips the dash and the space after it, so "Other -
                                    // Acme" keeps "Acme"; text with a dash in the label before the
                                    // marker would cut at that first dash instead.
                                    field.singleChoiceValue!!.otherValue =
                                        checkedList[0]!!.substring(checkedList[0]!!.indexOf("-") + 2)
                                } else {
                                    field.singleChoiceValue!!.title = checkedList[0]
                                }
                            } else {
                                field.singleChoiceValue = null
                            }
                            val choice: FieldOption? = field.singleChoiceValue
                            val info: TextView =
                                (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                    .findViewWithTag(field.id)
                            if (choice != null) {
                                if (choice.otherValue != null && choice.otherValue!!.length > 0) {
                                    info.setText(getString(R.string.other) + " - " + choice.otherValue)
                                } else {
                                    info.setText(choice.title)
                                }
                            } else {
                                info.setText("")
                            }
                        }
                    }
                } else {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            // A new list is assigned before filling it, so the field's
                            // multi-choice value is replaced wholesale by the returned selection,
                            // not appended to.
                            newChoices = ArrayList()
                            field.multiChoiceValue = newChoices
                            for (checkedItem: String? in checkedList!!) {
                                val option: FieldOption = FieldOption()
                                if (checkedItem!!.startsWith(getString(R.string.other) + " -")) {
                                    option.otherValue = checkedItem!!.substring(
                                        checkedItem!!.indexOf("-") + 2
                                    )
                                } else {
                                    option.title = checkedItem
                                }
                                newChoices!!.add(option)
                            }
                            if (field.multiChoiceValue != null) {
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                var result: String? = ""
                                // Each entry is followed by " ,", so two options "A" and "B" build
                                // "A ,B ,", and the trimming below removes the last two characters
                                // to show "A ,B".
                                for (item: FieldOption in field.multiChoiceValue) {
                                    if (item.otherValue != null && item.otherValue!!.length > 0) {
                                        result += getString(R.string.other) + " - " + item.otherValue + " ,"
                                    } else {
                                        result += item.title + " ,"
                                    }
                                }
                                info.setText(result)
                                // drop the trailing " ," separator
                                if (info.text != null && info.text.length != 0) {
                                    val subStr: CharSequence = info.getText()
                                    info.setText(
                                        subStr.subSequence(
                                            0, info.text.length - 2
                                        ).toString()
                                    )
                                } else {
                                    info.getText()
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CASCADING_CHOICE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val fieldId = bundle?.getString("id", "")
                val singleChoice = bundle?.getString("singleChoice", "")
                // This branch looks up fields in customPropertiesList, not in
                // company.customPropertiesList as the other choice branches do, so only fields
                // held in that list are updated here.
                for (field: Field in customPropertiesList) {
                    if (field.id == fieldId) {
                        if (singleChoice != null && singleChoice.length > 0) {
                            field.singleChoiceValue = FieldOption()
                            // The same "Other - <text>" convention as the select-choice result:
                            // the stored otherValue is the text after "- ", and display rebuilds
                            // the prefix from the localized "other" string.
                            if (singleChoice.startsWith(getString(R.string.other) + " -")) {
                                field.singleChoiceValue!!.otherValue =
                                    singleChoice.substring(singleChoice.indexOf("-") + 2)
                            } else {
                                field.singleChoiceValue!!.title = singleChoice
                            }
                        } else {
                            field.singleChoiceValue = null
                        }
                        val choice: FieldOption? = field.singleChoiceValue
                        val info: TextView =
                            (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                .findViewWithTag(field.id)
                        if (choice != null) {
                            if (choice.otherValue != null && choice.otherValue!!.length > 0) {
                                info.setText(getString(R.string.other) + " - " + choice.otherValue)
                            } else {
                                info.setText(choice.title)
                            }
                        } else {
                            info.setText("")
                        }
                    }
                }
            }
        }
    }
}
