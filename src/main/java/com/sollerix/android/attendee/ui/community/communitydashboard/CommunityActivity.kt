/*
 * Hosts a navigation graph in the nav_host_fragment view and routes menu and up actions through
 * its NavController. onCreate sets the content view before looking up the controller, because the
 * lookup needs the inflated host view. The later handlers rely on navController having been
 * assigned there. newIntent passes the community id as an extra under COMMUNITY_ID.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.Navigation
import androidx.navigation.NavController

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityCommunityV2Binding
import com.sollerix.android.attendee.ui.base.BaseActivity

import kotlin.LazyThreadSafetyMode

class CommunityActivity : BaseActivity() {

    private lateinit var navController: NavController

    /**
     * Inflated on first access, which is in onCreate, and built without locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommunityV2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController = controller
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination navigates there. Otherwise the home button
        // acts as back, and any other item goes to the base class.
        val navigated = androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController)
        if (navigated) {
            return true
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the base handling when the controller cannot navigate up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        fun newIntent(context: Context, communityId: Long): Intent {
            val intent = Intent(context, CommunityActivity::class.java)
            intent.putExtra(COMMUNITY_ID, communityId)
            return intent
        }

        // Argument
        const val COMMUNITY_ID = "communityId"
        /**
         * These keys are declared here, but newIntent does not set them.
         */
        const val DISCOVER_GROUP_SORT = "discoverGroupSort"
        const val SINGLE_ORG_COMMUNITY = "singleOrgAndSingleCommunity"
    }
}
