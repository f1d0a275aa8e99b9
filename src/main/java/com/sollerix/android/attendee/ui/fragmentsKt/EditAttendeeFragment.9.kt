package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.net.newapi.AttendeeUpdateAPI
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isChinese
import com.sollerix.android.attendee.utils.loadProfileIcon
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    private var mContext: Context? = null
    private var eventId: Long? = 0L

    var attendeeMe: Attendee? = null

    var progressDialog: ProgressDialog? = null
    private val REQUEST_ATTENDEE_FILE_UPLOAD: Int = 0
    private var isSingleFile: Boolean = false

    companion object {
        val TAG: String = EditAttendeeFragment::class.java.simpleName

        /**
         * The event id travels in the arguments bundle under "event_id", so it survives fragment
         * re-creation.
         */
        fun newInstance(eventId: Long): EditAttendeeFragment =
                EditAttendeeFragment().apply {
                    this.arguments = Bundle().apply {
                        putLong("event_id", eventId)
                    }
                }
    }

    override fun getLayoutId() = com.sollerix.android.attendee.R.layout.fragment_edit_attendee

    /**
     * Both pickers share one request code. isSingleFile records which kind of result to expect
     * when it comes back.
     */
    private fun chooseSingleFile(fileField: Field, imageView: View) {
        isSingleFile = true
        val intent = Intent()
        intent.putExtra("is_single_file", true)
        intent.putExtra("file_id", fileField.id)
        intent.putExtra("org_id", event!!.organization.id)
        intent.putExtra("file", fileField.file as Parcelable?)
        intent.putExtra("is_attendee_file", true)
        intent.putExtra("field_title", fileField.title)
        intent.putExtra("field_placeholder", fileField.placeholder)
        intent.setClass(baseContext, ChooseFileActivity::class.java)
        startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
    }

    private fun chooseFileList(fileField: Field, editText: View) {
        isSingleFile = false
        val intent = Intent()
        intent.putExtra("is_single_file", false)
        intent.putExtra("file_id", fileField.id)
        intent.putExtra("org_id", event!!.organization.id)
        // A missing list is replaced with an empty one on the field itself, so the extra is never
        // null and the field keeps the list afterwards.
        if (fileField.fileList == null) {
            fileField.fileList = ArrayList()
        }
        intent.putExtra("file_list", fileField.fileList as Serializable)
        intent.putExtra("is_attendee_file", true)
        intent.putExtra("field_title", fileField.title)
        intent.putExtra("field_placeholder", fileField.placeholder)
        intent.setClass(baseContext, ChooseFileActivity::class.java)
        startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
    }

    /**
     * Writes into the app's private files directory as "<name>.jpg" at full JPEG quality,
     * replacing any earlier file with that name. On a write error the file is still returned,
     * possibly empty or incomplete, and the stream is not closed.
     */
    private fun persistImage(bitmap: Bitmap, name: String): java.io.File {
        val filesDir = baseContext?.filesDir
        val imageFile = java.io.File(filesDir, "$name.jpg")

        var os: OutputStream? = null
        try {
            os = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        }
        return imageFile
    }

    private fun uploadUserIcon(photo: java.io.File, imageView: ImageView) {
        val callback = object : VolleyCallback<String>() {
            override fun onSuccess(result: String) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
                Log.d("photo", result)
                // The upload reports failure through a literal "error" result on the success path,
                // as well as through onFailure.
                if (result == "error") {
                    Toast.makeText(baseContext, "error", Toast.LENGTH_SHORT).show()
                } else {
                    loadProfileIcon(baseContext, imageView, result)
                    // The attendee is saved only after the new icon has been uploaded. The chain
                    // is upload, then fetch version, then update, and the dialog stays open until
                    // the last step ends.
                    this@EditAttendeeFragment.updateAttendeeVersion()
                }

            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
                this@EditAttendeeFragment.progressDialog?.show()
            }

        }
        UserIconUploadAPI.newInstance(photo, baseContext, callback)
                .request()
    }

    /**
     * Reads the attendee again to pick up the current version before the update is sent.
     * updateAttendee runs only after this succeeds, so the update always carries the version just
     * fetched.
     */
    private fun updateAttendeeVersion() {
        if (baseContext == null) {
            Log.e("Morgan", "yes it is null")
        } else {
            Log.e("Morgan", "yes it is not null")
        }
        val callback = object : VolleyCallback<Attendee>() {
            override fun onSuccess(result: Attendee) {
                Log.e("version--", result.version.toString())
                // If attendeeMe is null the version is dropped, and updateAttendee's success
                // handler will then throw on the !! when posting the event.
                this@EditAttendeeFragment.attendeeMe?.version = result.version
                this@EditAttendeeFragment.updateAttendee()
            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
            }

        }
        EventAttendeeMeAPI.newInstance(eventId, this.mContext, callback).request()
    }

    private fun updateAttendee() {
        val callBack = object : VolleyCallback<String>() {
            override fun onSuccess(result: String) {
                // The shared copy is set before the event is posted, so subscribers reading
                // Constants.INTENT_ATTENDEE see the edited attendee.
                Constants.INTENT_ATTENDEE = this@EditAttendeeFragment.attendeeMe
                EventBus.getDefault().post(UpdateAttendeeEvent(this@EditAttendeeFragment.attendeeMe!!))
                // Finishing the host activity ends the edit screen; the dialog is dismissed after
                // that call.
                this@EditAttendeeFragment.baseContext?.finish()
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
            }

        }
        AttendeeUpdateAPI.newInstance(attendeeMe, this.baseContext, callBack).request()
    }

    /**
     * A missing or malformed industry JSON is logged and gives an empty or partial list instead of
     * an error. A null element in the array would throw NullPointerException on optJSONObject(i),
     * which is not caught.
     */
    private fun getIndustryChoice(): ArrayList<Option> {
        val options = ArrayList<Option>()
        val industryJson = SPInstance.getInstance(baseContext).industryJson
        try {
            val jsonArray = JSONArray(industryJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val option = Option()
                option.code = jsonArray.optJSONObject(i).optString("code")
                option.title = jsonArray.optJSONObject(i).optString("name")

                options.add(option)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return options
    }

    /**
     * Returns the first checked option, or null when none is checked or the list is empty.
     */
    private fun getChoseItem(choiceList: ArrayList<Option>): Option? {
        for (choice in choiceList) {
            if (choice.isChecked) {
                return choice
            }
        }
        return null
    }

    private fun getCountryChoice(): ArrayList<Option> {
        val options = ArrayList<Option>()
        val countryList = ArrayList<Country>()

        val countryJson = SPInstance.getInstance(baseContext).countryJson
        try {
            val jsonArray = JSONArray(countryJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val country = Country()
                country.code = jsonArray.optJSONObject(i).optString("code")
                country.name = jsonArray.optJSONObject(i).optString("name")

                // Index by the first character, converted to pinyin for Chinese names
                var firstLetter: String? = null
                // Whatever optString returns is taken as the name, so a missing "name" key still
                // yields a non-null string here. An empty name makes substring(0, 1) throw
                // StringIndexOutOfBoundsException, which the JSONException catch does not handle.
                val name = country.name!!
                val firstName = name.substring(0, 1)
                if (firstName.isNotEmpty()) {
                    if (firstName.isChinese()) {
                        firstLetter = PinYinUtils.getPinYin(firstName).substring(0, 1).toUpperCase()
                        country.indexLetter = firstLetter
                    } else {
                        country.indexLetter = firstName.substring(0, 1).toUpperCase()
                    }
                } else {
                    country.indexLetter = ""
                }

                // indexLastName is the sort key. For a Chinese first character it is that
                // character's full pinyin in upper case; otherwise it is just the upper-cased
                // first character. indexLetter keeps only the first letter for section headers.
                if (firstName.isChinese()) {
                    firstLetter = PinYinUtils.getPinYin(firstName).toUpperCase()
                    country.indexLastName = firstLetter
                } else {
                    country.indexLastName = firstName.toUpperCase()
                }

                countryList.add(country)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Sorting happens after parsing, so countries parsed before a malformed entry are still
        // sorted and returned. Entries with equal keys keep their JSON order because sortBy is
        // stable.
        countryList.sortBy { it.indexLastName }

        for (country in countryList) {
            val option = Option()
            option.code = country.code
            option.title = country.name

            options.add(option)
        }

        return options
    }
}
