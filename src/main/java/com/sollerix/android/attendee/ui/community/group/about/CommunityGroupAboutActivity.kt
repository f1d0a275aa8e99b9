/*
 * Loads one community group and shows its about screen as a tabbed pager. Group and community ids
 * come from the launching intent and are passed to the shared view model, whose communityGroup
 * LiveData drives setGroupDetails on each emission. Whether the user has access to the group
 * decides between three tabs with a search button, or a single information page titled with the
 * group name. The search button starts a different screen depending on the current pager page,
 * using the adapter's position constants. newInstance builds the intent with the same extra keys
 * that onCreate reads.
 */
package com.sollerix.android.attendee.ui.community.group.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityCommunityGroupAboutBinding
import com.sollerix.android.attendee.ui.activitiesKt.EbGroupMembersActivity
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.community.files.search.FileSearchActivity
import com.sollerix.android.attendee.ui.community.group.CommunityGroupViewModel
import com.sollerix.android.attendee.ui.community.group.GroupDataHolder
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutAdapter.Companion.POSITION_FILE_SHARED
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutAdapter.Companion.POSITION_INFORMATION
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutAdapter.Companion.POSITION_MEMBERS
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.google.android.material.tabs.TabLayoutMediator

class CommunityGroupAboutActivity : BaseActivity() {

    /**
     * Created lazily without synchronization; its first use is in onCreate's setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommunityGroupAboutBinding.inflate(layoutInflater)
    }

    /**
     * Built through viewModelFactory and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val groupViewModel: CommunityGroupViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra becomes -1, which is passed to getGroupDetails unchanged.
        val groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L)
        val communityId = intent.getLongExtra(EXTRA_COMMUNITY_ID, -1L)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // Every group the view model emits rebuilds the title, tabs and pager.
        groupViewModel.communityGroup.observe(this) { group ->
            setGroupDetails(group)
        }
        // Starts the load whose result arrives through the communityGroup observer above.
        groupViewModel.getGroupDetails(communityId, groupId)

        binding.btnSearch.setOnClickListener {
            // Before any group has loaded the value is null and the click does nothing.
            groupViewModel.communityGroup.value?.let {
                onSearch(it)
            }
        }
    }

    private fun setGroupDetails(group: GroupDataHolder) {
        // With access the title is the generic about string; without it, the group name, and tabs
        // and search are hidden.
        binding.txtTitle.text = if (group.hasAccess) getString(R.string.about) else group.name
        binding.tabLayout.makeVisibleOrGone(group.hasAccess)
        binding.btnSearch.makeVisibleOrGone(group.hasAccess)

        // A new adapter per emission, so the pages are recreated with the latest ids and access
        // flag.
        val adapter = CommunityGroupAboutAdapter(
            activity = this,
            groupId = group.id,
            communityId = group.communityId,
            showInfoOnly = !group.hasAccess,
        )
        binding.viewPager.adapter = adapter
        // With access all three pages stay in memory; without it there is only one page.
        binding.viewPager.offscreenPageLimit = if (group.hasAccess) 3 else 1

        // Tab labels are looked up in adapter.title by position, so that list must stay in the
        // same order as the POSITION constants.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.setText(adapter.title[pos])
        }.attach()
    }

    private fun onSearch(group: GroupDataHolder) {
        // The search button is hidden without access, so in practice this only runs with all three
        // pages present.
        when (binding.viewPager.currentItem) {
            POSITION_FILE_SHARED -> {
                // The community id is passed as orgId.
                val intent = FileSearchActivity.newInstance(
                    this,
                    groupId = group.id,
                    orgId = group.communityId,
                )
                startActivity(intent)
            }
            POSITION_MEMBERS -> {
                val intent =
                    Intent(this, EbGroupMembersActivity::class.java).apply {
                        putExtra(EXTRA_GROUP_ID, group.id)
                        putExtra(EXTRA_COMMUNITY_ID, group.communityId)
                    }
                startActivity(intent)
            }
            // The information tab also searches group members
            POSITION_INFORMATION -> {
                val intent =
                    Intent(this, EbGroupMembersActivity::class.java).apply {
                        putExtra(EXTRA_GROUP_ID, group.id)
                        putExtra(EXTRA_COMMUNITY_ID, group.communityId)
                    }
                startActivity(intent)
            }
        }
    }

    companion object {

        private const val EXTRA_GROUP_ID = "group_id"
        private const val EXTRA_COMMUNITY_ID = "communityId"

        /**
         * Uses the same extra keys that onCreate reads, so callers should start this screen
         * through this intent.
         */
        fun newInstance(context: Context, groupId: Long, communityId: Long) =
            Intent(context, CommunityGroupAboutActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_COMMUNITY_ID, communityId)
            }
    }
}
