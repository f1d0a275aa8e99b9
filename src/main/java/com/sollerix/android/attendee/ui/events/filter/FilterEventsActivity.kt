/*
 * Hosts the filter screens in a navigation host fragment and routes the toolbar's menu and up
 * actions through its NavController. navController is looked up in onCreate only after
 * setContentView has attached the layout, so the menu and up handlers rely on onCreate having run.
 * newIntent builds the intent that starts this activity.
 */
package com.sollerix.android.attendee.ui.events.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityFilterEventsBinding
import com.sollerix.android.attendee.ui.base.BaseActivity

class FilterEventsActivity : BaseActivity() {

    /**
     * Inflated once on first access, in onCreate; the NONE mode skips locking, so it must only be
     * read from one thread.
     */
    private val binding: ActivityFilterEventsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFilterEventsBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tried in order: a menu item whose id matches a navigation destination navigates there;
        // otherwise the home item calls onBackPressed and counts as handled; any other item goes
        // to the base class.
        return NavigationUI.onNavDestinationSelected(item, navController) ||
                (item.itemId == android.R.id.home).also {
                    if (it) onBackPressed()
                } || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first pops the navigation back stack, and only when there is nothing to pop does the
        // base activity handle it.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, FilterEventsActivity::class.java)
        }
    }
}
