/*
 * Hosts the account-linking navigation graph. onCreate sets the view-binding layout and then finds
 * the NavController of nav_host_fragment. Menu selections and Up presses go to that controller
 * first, and default Activity handling is used only when it does not act.
 */
package com.sollerix.android.attendee.ui.account_linking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityAccountLinkingBinding
import com.sollerix.android.attendee.ui.base.BaseActivity

class AccountLinkingActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            // Explicit intent with no extras; nothing else needs to be passed in to start the
            // screen.
            return Intent(context, AccountLinkingActivity::class.java)
        }
    }

    /**
     * No lock is used, so the binding must be read only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountLinkingBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreate; the menu and Up handlers read it and would throw if they ran before it
     * was set.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The nav host only exists after setContentView, so this lookup must come after it.
        navController =
            Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose ID matches a destination in the graph is navigated to directly.
        val handled = NavigationUI.onNavDestinationSelected(item, navController)

        return if (!handled) {
            val superCall = when (item.itemId) {
                // The toolbar home arrow, when it is not a graph destination, acts as Back.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
            superCall
        } else {
            handled
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the controller has nothing to pop, default Up behaviour takes over.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
