/*
 * Hosts a navigation graph for a membership directory and turns one-shot redirect events from
 * MemberRedirectViewModel into launches of the profile or search screens. onCreate reads the org
 * id, org name and member flag that newIntent stores, and each redirect copies those values into
 * the next intent. Events are consumed through getContentIfNotHandled, so LiveData redelivering a
 * value, such as after a configuration change, does not start a screen twice. Menu selections and
 * the up button go to the NavController first.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityMembershipDirectoryV2Binding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
import com.sollerix.android.attendee.ui.activities.SearchDirectoryActivity
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel

class MembershipDirectoryActivity : BaseActivity() {

    /**
     * NONE skips locking because the binding is first used in onCreate on the main thread.
     */
    private val binding: ActivityMembershipDirectoryV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMembershipDirectoryV2Binding.inflate(layoutInflater)
    }

    private val memberRedirectViewModel: MemberRedirectViewModel by viewModels { viewModelFactory }

    private var isMember = false
    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private var orgId: Long = 0
    private var orgName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Missing extras fall back to 0, an empty name and false.
        orgId = intent.extras?.getLong("org_id") ?: 0
        orgName = intent.extras?.getString("org_name") ?: ""
        isMember = intent.extras?.getBoolean("is_member") ?: false
        // This comes after setContentView because the lookup searches the set content for
        // nav_host_fragment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        with(memberRedirectViewModel) {
            memberRedirect.observe(this@MembershipDirectoryActivity) { viewMemberProfile(it) }
            corporateRedirect.observe(this@MembershipDirectoryActivity) { viewCorporateProfile(it) }
            memberSearchRedirect.observe(this@MembershipDirectoryActivity) { viewMemberSearch(it) }
            // true shows the loading dialog and false dismisses it.
            showProgressLoading.observe(this@MembershipDirectoryActivity) {
                if (it) showProgressDialog(getString(R.string.loading), false)
                else dismissProgressDialog()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a navigation destination wins; the home button falls back
        // to back handling; anything else goes to the superclass.
        val retValue = when {
            NavigationUI.onNavDestinationSelected(item, navController) -> true

            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

        return retValue
    }

    /**
     * navigateUp returns false at the start of the graph, and the superclass handles that case.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * A second call on the same event gets null, so nothing is launched.
     */
    private fun viewMemberProfile(event: SingleEvent<MemberRedirectViewModel.MemberRedirect>) {
        event.getContentIfNotHandled()?.let { redirect ->
            Intent(this, MembershipProfileActivity::class.java)
                .also {
                    it.putExtra("org_id", orgId)
                    it.putExtra("org_name", orgName)
                    it.putExtra(
                        "membership_directory_setting",
                        redirect.directorySetting
                    )
                    it.putExtra("member_id", redirect.id)
                    it.putExtra("is_member", isMember)
                    it.putExtra("is_show_head", redirect.isShowHead)
                    it.putExtra("is_show_company", redirect.isShowCompany)
                    // is_individual is true for a member profile and false for a corporate
                    // profile.
                    it.putExtra("is_individual", true)
                }.also { startActivity(it) }
        }
    }

    /**
     * Unlike the member redirect, this sends the directory built from the redirect and no
     * member_id.
     */
    private fun viewCorporateProfile(event: SingleEvent<MemberRedirectViewModel.CorporateRedirect>) {
        event.getContentIfNotHandled()?.let { redirect ->
            Intent(this, MembershipProfileActivity::class.java)
                .also {
                    it.putExtra("org_id", orgId)
                    it.putExtra("org_name", orgName)
                    it.putExtra(
                        "membership_directory",
                        redirect.getDirectory(this)
                    )
                    it.putExtra(
                        "membership_directory_setting",
                        redirect.directorySetting
                    )
                    it.putExtra("is_member", isMember)
                    it.putExtra("is_individual", false)
                    it.putExtra("is_show_head", redirect.isShowHead)
                    it.putExtra("is_show_company", redirect.isShowCompany)
                }.also { startActivity(it) }
        }
    }

    /**
     * The search screen gets the corporate-search flag plus the same org context as the profile
     * screens.
     */
    private fun viewMemberSearch(event: SingleEvent<MemberRedirectViewModel.SearchRedirect>) {
        event.getContentIfNotHandled()?.let { redirect ->
            Intent(this, SearchDirectoryActivity::class.java)
                .also {
                    it.putExtra(
                        "is_corporate_search",
                        redirect.isCorporateSearch
                    )
                    it.putExtra("org_id", orgId)
                    it.putExtra("org_name", orgName)
                    it.putExtra("is_member", isMember)
                    it.putExtra(
                        "membership_directory_setting",
                        redirect.directorySetting
                    )
                }
                .also { startActivity(it) }
        }
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; if a key differs, the read
         * quietly falls back to its default.
         */
        fun newIntent(
            context: Context,
            orgId: Long,
            orgName: String,
            isMember: Boolean,
            directoryType: DirectoryType,
            communityId: Long?
        ): Intent = Intent(context, MembershipDirectoryActivity::class.java).apply {
            putExtra("org_id", orgId)
            putExtra("org_name", orgName)
            putExtra("is_member", isMember)
            putExtra("directory_type", directoryType)
            putExtra("communityId", communityId)
        }
    }
}
