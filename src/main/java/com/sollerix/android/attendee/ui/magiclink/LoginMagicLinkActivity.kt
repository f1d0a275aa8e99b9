/*
 * Hosts the magic-link login screens in a navigation host and sends menu and up actions through
 * its NavController before falling back to default activity handling.
 */
package com.sollerix.android.attendee.ui.magiclink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityLoginMagicLinkBinding
import com.sollerix.android.attendee.ui.base.BaseActivity

class LoginMagicLinkActivity : BaseActivity() {

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityLoginMagicLinkBinding.inflate(layoutInflater)
  }

  private lateinit var navController: NavController

  companion object {
    fun newIntent(context: Context) = Intent(context, LoginMagicLinkActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    // navController is lateinit, so it must be assigned here, after setContentView inflates the
    // layout containing nav_host_fragment; the handlers below would throw if they ran first.
    navController = findNavController(R.id.nav_host_fragment)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // A menu item whose id matches a navigation destination is navigated to first; otherwise the
    // home item acts as back, and any other item goes to the default handler.
    return NavigationUI.onNavDestinationSelected(item, navController) ||
      if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    // At the start destination navigateUp returns false, so the default up behavior runs instead.
    return navController.navigateUp() || super.onSupportNavigateUp()
  }
}
