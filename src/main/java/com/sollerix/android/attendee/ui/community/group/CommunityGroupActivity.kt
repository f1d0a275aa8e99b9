/*
 * Shows one community group: a header with name and member details, two tabs of live wall pages,
 * and buttons for posting and for the about screen. onCreate reads the ids from the intent, builds
 * the pager and tabs, and registers observers before it asks the view model to load the group, so
 * the loaded result is delivered to setGroupDetails. Both ways of creating a post read the latest
 * communityGroup value and do nothing until it has loaded. The about screen is started for a
 * result, and one result code closes this activity.
 */
package com.sollerix.android.attendee.ui.community.group

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityCommunityGroupBinding
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationFragment
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import com.google.android.material.tabs.TabLayoutMediator

class CommunityGroupActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommunityGroupBinding.inflate(layoutInflater)
    }
    /**
     * Built by viewModelFactory, which this class uses but does not declare.
     */
    private val viewModel: CommunityGroupViewModel by viewModels {
        viewModelFactory
    }
    private val sharedActionViewModel by viewModels<SharedActionViewModel>()

    companion object {
        // Matched in onActivityResult to recognise the answer from the about screen.
        const val REQUEST_CODE_GROUP_INFO = 123
        fun newInstance(context: Context, groupId: Long, communityId: Long): Intent {
            return Intent(context, CommunityGroupActivity::class.java).apply {
                putExtra("group_id", groupId)
                putExtra("communityId", communityId)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves the same as the back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra gives -1, which is passed on to the adapter and view model unchanged.
        val groupId = intent.getLongExtra("group_id", -1L)
        val communityId = intent.getLongExtra("communityId", -1L)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        val adapter = CommunityGroupAdapter(this, groupId, communityId)
        // Swiping is off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        // Tab labels come from adapter.title, so the tab order matches the adapter's positions;
        // attach must follow setting the adapter on the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(adapter.title[position])
            if (position == CommunityGroupAdapter.POSITION_POPULAR) {
                tab.setIcon(R.drawable.ic_flash_selector)
            }
        }.attach()

        viewModel.communityGroup.observe(this, Observer { groupDataHolder ->
            setGroupDetails(groupDataHolder)
        })

        viewModel.showError.observe(this, Observer { errorEvent ->
            errorEvent.getContentIfNotHandled()?.let {
                // A dialog appears only when getContentIfNotHandled yields a non-null error, and
                // its text is that error's localizedMessage.
                AlertDialog.Builder(this).setMessage(it.localizedMessage).show()
            }
        })

        // Called after the observers above are registered, so the result reaches setGroupDetails
        // and showError.
        viewModel.getGroupDetails(communityId, groupId)

        sharedActionViewModel.onCreatePost.observe(this, Observer {
            viewModel.communityGroup.value?.run {
                // This path checks hasAccess itself; the button path below relies on
                // setGroupDetails hiding the button when hasAccess is false.
                if (hasAccess) {
                    createPost(holder = this)
                }
            }
        })

        binding.btnCreatePost.setOnClickListener {
            viewModel.communityGroup.value?.run {
                createPost(this)
            }
        }

        binding.btnGroupAbout.setOnClickListener {
            startActivityForResult(
                CommunityGroupAboutActivity.newInstance(
                    context = this,
                    groupId = groupId,
                    communityId = communityId
                ), REQUEST_CODE_GROUP_INFO
            )
        }

        binding.btnSearch.setOnClickListener {
            Toast.makeText(this, "TODO: Search", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The about screen answers with this result code when the group was left
        if (requestCode == REQUEST_CODE_GROUP_INFO && resultCode == CommunityGroupInformationFragment.RESULT_CLOSE_LIVE_WALL) {
            finish()
        }
    }

    private fun setGroupDetails(holder: GroupDataHolder) {
        // Hidden rather than made invisible when there is no access, so it takes no layout space.
        binding.btnCreatePost.makeVisibleOrGone(
            state = holder.hasAccess
        )

        binding.txtGroupName.text = holder.name

        // Only counts above one pick the plural string: 5 gives group_detail_with_members, while 1
        // or 0 give group_detail_with_member.
        val memberStringId = if (holder.memberCount > 1) {
            R.string.group_detail_with_members
        } else {
            R.string.group_detail_with_member
        }

        val decorator = if (holder.isPrivate) {
            getString(R.string.private_group)
        } else {
            getString(R.string.public_group)
        }

        // The format arguments go in this order: the private or public label first, then the
        // member count.
        binding.txtGroupDetail.text =
            getString(memberStringId, decorator, holder.memberCount)
    }

    private fun createPost(holder: GroupDataHolder) {
        // The arguments are positional, with the third and last fixed at true and false; their
        // order must match CreatePostFragment.newInstance.
        val fragment = CreatePostFragment.newInstance(
            holder.organizationId,
            holder.communityId,
            true,
            holder.isPrivate,
            holder.myGroup,
            holder.id,
            false
        )
        fragment.show(supportFragmentManager, "com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment")
    }
}
