/*
 * Shows a two-tab screen where tab 0 hosts MyQRCodeFragment and tab 1 hosts ScanQRCodeFragment,
 * and keeps the chosen tab in BusinessCardViewModel.currentItem. Every tab switch goes through
 * replaceFragment. The scan tab needs camera permission first; without it, replaceFragment asks
 * for it and onRequestPermissionsResult either completes the switch or falls back to tab 0. When
 * the exit-on-tilt extra is set, an instance recreated from saved state closes itself.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.MyQRCodeFragment
import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment
import com.sollerix.android.attendee.viewmodel.BusinessCardViewModel
import com.google.android.material.tabs.TabLayout

class BusinessCardActivity : BaseActivityKt() {

  /**
   * Read lazily from the launch intent and false when the extra is absent, so callers that omit it
   * get a screen that survives recreation.
   */
  private val exitOnTilt: Boolean by lazy {
    intent.getBooleanExtra(EXTRA_EXIT_ON_TILT, false)
  }

  private val viewModel: BusinessCardViewModel by viewModel()

  override fun getLayoutId() = R.layout.activity_business_card

  override fun getFragmentContainer() = R.id.fl_container

  companion object {
    const val EXTRA_EXIT_ON_TILT = "exit_on_tilt"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Recreated after a rotation: close instead of showing the card again
    if (savedInstanceState != null && exitOnTilt) {
      // finish() does not end onCreate, so the toolbar and tabs below are still set up on the
      // closing instance.
      finish()
    }

    setUpToolbar()
    setUpTab()
  }

  private fun setUpToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar_business_card)
    val vTitle = findViewById<TextView>(R.id.tv_toolbar_title)
    setSupportActionBar(toolbar)
    // Portrait shows the card title; every other orientation value shows the exit text.
    vTitle.text = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      getString(R.string.title_my_code_card)
    } else {
      getString(R.string.exit)
    }
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
  }

  private fun setUpTab() {
    findViewById<TabLayout>(R.id.tab_qr_card).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(p0: TabLayout.Tab?) {}

      override fun onTabUnselected(p0: TabLayout.Tab?) {}

      override fun onTabSelected(p0: TabLayout.Tab?) {
        // Stored in the view model so that setUpTab can restore the same tab after the activity is
        // recreated.
        viewModel.currentItem.value = p0?.position
        replaceFragment(p0?.position)
      }
    })

    // Requires currentItem to hold a value. select() fires onTabSelected only when that tab is not
    // already selected, so the next line also swaps the fragment directly.
    findViewById<TabLayout>(R.id.tab_qr_card).getTabAt(viewModel.currentItem.value!!)?.select()
    replaceFragment(viewModel.currentItem.value)
  }

  private fun replaceFragment(position: Int?) {
    when (position) {
      0 -> changeFragment(
        MyQRCodeFragment.newInstance(),
        "MyQRCodeFragment",
        false
      )
      1 -> {
        if (ActivityCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
          ) != PackageManager.PERMISSION_GRANTED
        ) {
          // The tab already shows as selected while the old fragment stays in place; the result
          // handler then completes or undoes the switch.
          ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), ScanQRCodeFragment.CAMERA_REQUEST_CODE)
        } else {
          changeFragment(
            ScanQRCodeFragment.newInstance(),
            "ScanQRCodeFragment",
            false
          )
        }
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      ScanQRCodeFragment.CAMERA_REQUEST_CODE -> {
        // Only the first result is read, and an empty array counts as denied. Example: a denial
        // while on tab 1 selects tab 0, which fires onTabSelected, stores 0 and shows
        // MyQRCodeFragment.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          findViewById<TabLayout>(R.id.tab_qr_card).getTabAt(1)?.select()
          replaceFragment(1)
        } else {
          findViewById<TabLayout>(R.id.tab_qr_card).getTabAt(0)?.select()
        }
      }
    }
  }
}
