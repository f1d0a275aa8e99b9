/*
 * Hosts the create-event flow in a navigation host fragment and routes menu selections and up
 * navigation through its NavController. onCreate must set the content view before looking up the
 * controller, because the lookup searches the activity's view hierarchy for the host.
 */
package com.sollerix.android.attendee.ui.events.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityCreateEventBinding
import com.sollerix.android.attendee.ui.base.BaseActivity

class CreateEventActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; no locking is used since only
     * the main thread reads it.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityCreateEventBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a navigation destination navigates there; otherwise the
        // home button acts as back and any other item goes to the superclass.
        return if (NavigationUI.onNavDestinationSelected(item, navController)) {
            true
        } else {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * navigateUp returns false at the start destination, and the activity's default up handling
     * then runs.
     */
    override fun onSupportNavigateUp() =
        navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        // Builds an explicit intent carrying no extras.
        fun newIntent(context: Context) =
            Intent(context, CreateEventActivity::class.java)
    }
}
