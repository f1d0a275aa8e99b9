package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.IndustryRepository
import com.sollerix.android.attendee.utils.FilePickerManager
import io.reactivex.rxkotlin.addTo
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber
import javax.inject.Inject

/**
 * The form that completes a profile (activity_reg_community_info): photo, company, position and
 * industry. This base picks and uploads the photo and picks the industry; subclasses save the form
 * (OnBoardingActivity to the user, RegCommunityInfoActivity to an event's attendee) and take the
 * uploaded photo in updateUserIcon.
 */
open class CompleteUserInfoActivity : BaseActivityKt(), View.OnClickListener {

    @Inject
    lateinit var filePickerManager: FilePickerManager

    @Inject
    lateinit var industryRepository: IndustryRepository

    /**
     * The industry picked on this screen; null keeps the one already set.
     */
    var option: Option? = null

    override fun getLayoutId(): Int = R.layout.activity_reg_community_info

    override fun getFragmentContainer(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.btn_close).setOnClickListener(this)
        findViewById<View>(R.id.btn_take_photo).setOnClickListener(this)
        findViewById<View>(R.id.tv_attendee_industry).setOnClickListener(this)
        findViewById<View>(R.id.btn_view_community).setOnClickListener(this)
        // the industry picker reads the saved list; this screen comes before MainActivityKt loads it
        industryRepository.fetchIndustries().subscribe({}, Timber::e).addTo(disposeBag)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo -> showSelectImageDialog()
            R.id.tv_attendee_industry -> showIndustryDialog()
        }
    }

    /**
     * Takes the uploaded photo; the base keeps nothing.
     */
    open fun updateUserIcon(icon: Image) {
    }

    private fun showSelectImageDialog() {
        BottomSheet.Builder(this)
            .title(getString(R.string.me_select_picture))
            .sheet(R.menu.menu_me_take_photo)
            .listener { _, which ->
                when (which) {
                    R.id.action_camera -> takeFile(FilePickerManager.Type.CAMERA)
                    R.id.action_library -> takeFile(FilePickerManager.Type.GALLERY)
                }
            }
            .show()
    }

    private fun takeFile(type: FilePickerManager.Type) {
        filePickerManager.pickFile(this, type).subscribe({
            if (it is FilePickerManager.Result.Image) uploadUserIcon(it.file)
        }, {
            Timber.e(it)
        }).addTo(disposeBag)
    }

    private fun uploadUserIcon(file: java.io.File) {
        UserIconUploadAPI.newInstance(file, this, object : VolleyCallback<Image> {
            override fun onStart() {
                showProgressDialog(getString(R.string.progress_dialog_msg_processing), false)
            }

            override fun onSuccess(icon: Image) {
                dismissProgressDialog()
                updateUserIcon(icon)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                dismissProgressDialog()
            }
        }).request()
    }

    /**
     * A single choice among the saved industry list; the choice is shown and kept in option.
     */
    private fun showIndustryDialog() {
        val industries = ArrayList<Option>()
        try {
            val jsonArray = JSONArray(spInstance.getIndustryJson())
            for (i in 0 until jsonArray.length()) {
                val item = Option()
                item.code = jsonArray.optJSONObject(i).optString("code")
                item.title = jsonArray.optJSONObject(i).optString("name")
                industries.add(item)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
        val titles = industries.map { it.title }.toTypedArray<CharSequence>()
        AlertDialog.Builder(this)
            .setItems(titles) { _, which ->
                option = industries[which]
                findViewById<TextView>(R.id.tv_attendee_industry).text = industries[which].title
            }
            .show()
    }
}
