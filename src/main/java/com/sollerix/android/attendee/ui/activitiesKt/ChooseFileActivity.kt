/*
 * Hosts a ChooseFileFragment built from the launch intent's extras and sends the back key to that
 * fragment's done(). A single-file launch passes at most one parcelable "file", and any other
 * launch must pass "file_list". Both kinds of launch must pass "file_id". The activity is
 * registered with EventBus from onCreate to onDestroy and keeps the most recent File and file list
 * posted to it.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.fragmentsKt.ChooseFileFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ChooseFileActivity : BaseActivityKt() {

  private var fragment: ChooseFileFragment? = null
  private var file: File = File()
  private var fileList: ArrayList<File> = ArrayList()

  override fun getLayoutId() = R.layout.activity_base

  override fun getFragmentContainer() = R.id.fragment_container

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbar()
    setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
    setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
    setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
    EventBus.getDefault().register(this)

    // Defaults are single-file mode, org id 0, neither a company nor an attendee file, and an
    // empty title and placeholder.
    val isSingleFile = intent.getBooleanExtra("is_single_file", true)
    val fileId = intent.getStringExtra("file_id")
    val orgId = intent.getLongExtra("org_id", 0)
    val isCompanyFile = intent.getBooleanExtra("is_company_file", false)
    val isAttendeeFile = intent.getBooleanExtra("is_attendee_file", false)
    val fieldTitle = intent.getStringExtra("field_title") ?: ""
    val fieldPlaceholder = intent.getStringExtra("field_placeholder") ?: ""

    var files = ArrayList<File>()
    if (isSingleFile) {
      try {
        // A missing "file" leaves the list empty, and a NullPointerException while reading it is
        // ignored in the same way.
        intent.getParcelableExtra<File>("file")?.apply {
          files.add(this)
        }
      } catch (npe: NullPointerException) {}
    } else {
      files = intent.getParcelableArrayListExtra("file_list")!!
    }

    fragment = ChooseFileFragment.newInstance(
      isSingleFile = isSingleFile,
      fileId = fileId!!,
      orgId = orgId,
      list = files,
      isCompanyFile = isCompanyFile,
      isAttendeeFile = isAttendeeFile,
      title = fieldTitle,
      placeholder = fieldPlaceholder
    )

    addFragment(fragment!!, getString(R.string.upload_file))
  }

  /**
   * Sticky, so an event posted before registration is delivered as soon as onCreate registers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun receiveFile(file: File) {
    this.file = file
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun receiveFilelist(list: ArrayList<File>) {
    this.fileList = list
  }

  /**
   * A back key press is consumed and routed to the fragment's done().
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode != KeyEvent.KEYCODE_BACK) {
      return super.onKeyDown(keyCode, event)
    }
    // Relies on onCreate having created the fragment.
    fragment!!.done()
    return true
  }

  override fun onDestroy() {
    super.onDestroy()
    // Ends the registration made in onCreate, so no further events reach the destroyed activity.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }
}
