package com.sollerix.android.attendee.ui.fragmentsKt

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.b_2
import com.cocosw.bottomsheet.c_2
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.UtilsKt
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int
    private var REQUEST_IMAGE_STORAGE: Int
    private val REQUEST_IMAGE_CAMERA: Int
    private val REQUEST_FILE_UPLOAD: Int
    private val PERMISSIONS_REQUEST_CAMERA: Int

    private var builder: c_2.a_2? = null

    private var isSingleFile = false
    private var orgId: Long? = null

    private fun setCustomFieldValueLambda(field: Field, view: View) {
        isSingleFile = true
        val intent = Intent()
        intent.putExtra("is_single_file", true)
        intent.putExtra("file_id", field.id)
        intent.putExtra("org_id", orgId)
        intent.putExtra("file", field.file)
        intent.putExtra("is_company_file", false)
        intent.putExtra("field_title", field.title)
        intent.putExtra("field_placeholder", field.placeholder)
        intent.setClass(context, ChooseFileActivity::class.java)
        // The file-chooser is started from the host activity, not this fragment, so its result
        // arrives in the activity's onActivityResult under REQUEST_FILE_UPLOAD; isSingleFile
        // records which kind of request was last sent.
        requireActivity().startActivityForResult(intent, REQUEST_FILE_UPLOAD)
    }

    private fun setCustomFieldValueListLambda(field: Field, view: View) {
        // Multi-file variant: sends "file_list" instead of "file", so the chooser reads a list
        // rather than a single file.
        isSingleFile = false
        val intent = Intent()
        intent.putExtra("is_single_file", false)
        intent.putExtra("file_id", field.id)
        intent.putExtra("org_id", orgId)
        // A null fileList is replaced by an empty list before being passed, so the chooser always
        // gets a list and later edits land on the same field object.
        if(field.fileList == null) { field.fileList = arrayListOf() }
        intent.putExtra("file_list", field.fileList)
        intent.putExtra("is_company_file", false)
        intent.putExtra("field_title", field.title)
        intent.putExtra("field_placeholder", field.placeholder)
        intent.setClass(context, ChooseFileActivity::class.java)
        requireActivity().startActivityForResult(intent, REQUEST_FILE_UPLOAD)
    }

    // true hides the view, false shows it
    private fun setIsShow(show: Boolean, it: View) {
        if (show) {
            it.visibility = View.GONE
        } else {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Parallel to mandatoryBasicTitleList: entry i of each belongs to the same field. Nothing here
     * clears them, so calling setMandatoryBasicField again for the same field adds duplicates.
     */
    private var mandatoryBasicList: MutableList<EditText> = arrayListOf()
    private var mandatoryBasicTitleList: MutableList<String> = arrayListOf()

    /**
     * Both views must exist; otherwise the field is neither titled nor tracked as mandatory. A
     * mandatory field gets the mandatory marker appended to its title, and its EditText and plain
     * title are added to two parallel lists whose indexes stay matched.
     */
    private fun setMandatoryBasicField(tvTitle: TextView?, etText: EditText?, title: String, is_mandatory: Boolean) {
        if (tvTitle != null && etText != null) {
            tvTitle.text = title
            if (is_mandatory) {
                tvTitle.text = "$title${getString(R.string.mandatory)}"
                mandatoryBasicList.add(etText)
                mandatoryBasicTitleList.add(title)
            }
        }
    }

    private fun getIndustryChoice(): ArrayList<Option> {
        val industryList = arrayListOf<Option>()
        val industryJson = SPInstance.getInstance(context).industryJson
        try {
            val array = JSONArray(industryJson)
            for (i in 0 until array.length()) {
                val option = Option()
                // optJSONObject returns null for an element that is not an object, and calling
                // optString on that null throws NullPointerException, not JSONException, so the
                // catch below does not cover it.
                option.code = array.optJSONObject(i).optString("code")
                option.title = array.optJSONObject(i).optString("name")
                industryList.add(option)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return industryList
    }

    private fun getBusinessFunctionChoice(): ArrayList<Option> {
        val businessFunctionList = arrayListOf<Option>()
        val businessFunctions = SPInstance.getInstance(requireContext()).businessFunctions
        for (businessFunction in businessFunctions) {
            val option = Option()
            option.code = businessFunction.code
            option.title = businessFunction.name
            businessFunctionList.add(option)
        }

        return businessFunctionList
    }

    private fun getBusinessRoleChoice(): ArrayList<Option> {
        val businessRoleList = arrayListOf<Option>()
        val businessRoles = SPInstance.getInstance(requireContext()).businessRoles
        for (businessRole in businessRoles) {
            val option = Option()
            option.code = businessRole.code
            option.title = businessRole.name
            businessRoleList.add(option)
        }

        return businessRoleList
    }

    /**
     * Returns the first checked option, or null when none is checked or the list is empty.
     */
    private fun getChoseItem(list: ArrayList<Option>): Option? {
        for (item in list) {
            if (item.isChecked) {
                return item
            }
        }
        return null
    }

    private fun getCountryChoice(): ArrayList<Option> {
        val countryList = arrayListOf<Option>()
        val countryArrayList: ArrayList<Country> = arrayListOf()
        val countryJson = SPInstance.getInstance(context).countryJson
        try {
            val array = JSONArray(countryJson)
            for (i in 0 until array.length()) {
                val country = Country()
                country.code = array.optJSONObject(i).optString("code")
                country.name = array.optJSONObject(i).optString("name")
                // Countries are indexed by their first character only. A Chinese first character
                // is turned into its pinyin, so the first pinyin letter becomes the index letter
                // and the full pinyin of that one character becomes the sort key.
                val indexStr = country.name.take(1)
                if (indexStr.isNotEmpty()) {
                    if (UtilsKt.isChinese(indexStr)) {
                        country.indexLetter = PinYinUtils.getPinYin(indexStr).substring(0, 1).toUpperCase()
                    } else {
                        country.indexLetter = indexStr.substring(0, 1).toUpperCase()
                    }
                } else {
                    // An empty name gets an empty index letter, and its sort key is also empty, so
                    // it sorts before all named countries.
                    country.indexLetter = ""
                }
                if (UtilsKt.isChinese(indexStr)) {
                    country.indexLastName = PinYinUtils.getPinYin(indexStr).toUpperCase()
                } else {
                    country.indexLastName = indexStr.toUpperCase()
                }
                countryArrayList.add(country)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // order countries by the upper-case (pinyin) form of their first character
        countryArrayList.sortBy { it.indexLastName }

        for (item in countryArrayList) {
            val option = Option()
            option.code = item.code
            option.title = item.name
            countryList.add(option)
        }

        return countryList
    }

    override fun onClick(v: View) {
        if (v.id == R.id.row_image_membership) {
            // builder is null until buildBottomSheet runs, in which case a tap does nothing.
            builder?.a()
        }
    }

    private fun buildBottomSheet() {
        builder = c_2.a_2(context as Activity)
                .a(getString(R.string.me_select_picture))
                .a(R.menu.menu_me_take_photo)
                .a(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        if (which == R.id.action_camera) {
                            permissionCamera()
                        } else if (which == R.id.action_library) {
                            permissionReadExternalStorage()
                        }
                    }

                })
    }

    private fun permissionReadExternalStorage() {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested
        // together under one request code; the gallery opens only once the write permission is
        // granted.
        if (b_2.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the user has already refused once, an explanation dialog is shown instead of
            // asking again; its button only dismisses it, so the user must pick the option again
            // to be prompted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                            WRITE_EXTERNAL_STORAGE)) {
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_gallery_title)
                val message = getString(R.string.me_permission_gallery_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(context as Activity, arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            }
        } else if (b_2.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByStorage()
        }

    }

    private fun permissionCamera() {
        if (b_2.checkSelfPermission(context, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Same flow as storage: explanation dialog after an earlier refusal, otherwise ask for
            // CAMERA directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, CAMERA)) {
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_camera_title)
                val message = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(context as Activity, arrayOf(CAMERA),
                        PERMISSIONS_REQUEST_CAMERA)
            }
        } else if (b_2.checkSelfPermission(context, CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByCamera()
        }
    }
    private fun buildAlertDialog(title: String, message: String) {

        val builder = androidx.appcompat.app.d_2.a_2(context)
        builder.a(title)
        builder.b(message)
        builder.a(getString(R.string.me_permission_btn)) { dialog: DialogInterface,
                                                                  which: Int ->
            dialog.dismiss()
        }
        val dialog = builder.b()
        dialog.show()

    }

    private fun takePhotoByStorage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Unlike the file chooser, the image pickers start from the fragment, so their results
        // come back to this fragment's onActivityResult.
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.me_select_picture)),
                REQUEST_IMAGE_STORAGE)
    }

    private fun takePhotoByCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context?.packageManager) != null) {
            // Guarded by resolveActivity so that a device with no camera app does nothing instead
            // of throwing ActivityNotFoundException.
            startActivityForResult(intent, REQUEST_IMAGE_CAMERA)
        }
    }
}
