/*
 * Shows a community dashboard: it works out which community to show from its arguments or the host
 * activity's extras, asks CommunityViewModel to load it, and draws the header and a tabbed
 * ViewPager2 when data arrives. Activity-scoped view models link it to other screens:
 * SharedCommunityViewModel holds the chosen tab and a newly picked community, which triggers a
 * reload, and SharedActionViewModel can ask for the create-post sheet. initView reads the two
 * fields that initData sets, so initData must run first. Each load rebuilds the adapter and
 * re-attaches the tab mediator.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityV2Binding
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.select.SelectMultipleCommunityDialog
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.setDrawableEnd
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.ext.doOnPageSelected
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import com.google.android.material.tabs.TabLayoutMediator

class CommunityFragment : BaseFragment(R.layout.fragment_community_v2) {

    /**
     * Used only for the first load; a community picked later is loaded by its own id, and this
     * field is not updated.
     */
    private var communityId = 0L
    private var singleOrgAndSingleCommunity = false

    private val binding by viewBinding(FragmentCommunityV2Binding::bind)

    private val viewModel by viewModels<CommunityViewModel> { viewModelFactory }

    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()
    private val sharedCommunityViewModel by activityViewModels<SharedCommunityViewModel> { viewModelFactory }

    override fun initData() {
        // Arguments win when the fragment was created for a single org/community; otherwise the host activity's extras are used
        val bundle =
            arguments.takeIf { it?.getBoolean(CommunityFragmentArgs::singleOrgAndSingleCommunity.name) == true }
                ?: requireActivity().intent?.extras

        // When the arguments' flag is false, the arguments are skipped, so communityId must then
        // come from the activity extras.
        if (bundle != null) {
            CommunityFragmentArgs.fromBundle(requireNotNull(bundle)).also {
                this.communityId = it.communityId
                this.singleOrgAndSingleCommunity = it.singleOrgAndSingleCommunity
            }
        } else {
            // Throws IllegalStateException when there are no suitable arguments and the activity
            // has no extras.
            error("no arguments found")
        }
    }

    override fun initView() {
        val binding = binding

        binding.toolbar.apply {
            isVisible = !singleOrgAndSingleCommunity
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The tab position is stored at activity scope so that setCommunityData can restore it
        // after it replaces the adapter.
        binding.viewPager.doOnPageSelected {
            sharedCommunityViewModel.setSelectedCurrentTab(it)
        }

        binding.btnInfo.doOnSafeClick { }
        binding.btnSearch.doOnSafeClick { }
        binding.btnCreatePost.doOnSafeClick {
            onCreatePost()
        }

        // Each emission redraws the whole header and pager.
        viewModel.communityData.observe(viewLifecycleOwner) {
            setCommunityData(it)
        }

        viewModel.getCommunity(communityId)

        sharedActionViewModel.onCreatePost.observe(viewLifecycleOwner) {
            // Acts only when getContentIfNotHandled returns content, so an event that was already
            // handled does not open the sheet again.
            it.getContentIfNotHandled()?.let { onCreatePost() }
        }
        sharedCommunityViewModel.selectedCommunity.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { community ->
                viewModel.getCommunity(community.id)
            }
        }
    }

    /**
     * Inside with(data), organization, community, rolePermission and the other bare names are read
     * from data.
     */
    private fun setCommunityData(data: CommunityViewModel.Data) = with(data) {
        val binding = binding
        binding.txtOrgName.text = organization.name
        binding.txtOrgName.isVisible = !singleOrgAndSingleCommunity

        // In single mode txtOrgName is hidden and the title shows the organization name instead,
        // so the name appears once.
        binding.textCommunityName.text =
            if (singleOrgAndSingleCommunity) organization.name else community.name

        if (singleOrgAndSingleCommunity) {
            binding.imgOrg.load(organization)
        } else {
            binding.imgOrg.load(community)
        }

        // The dropdown arrow appears only when the organization has several communities, the same
        // condition that donShowSelectCommunityDialog checks.
        binding.textCommunityName.setDrawableEnd(
            when (multipleCommunitiesInOrg) {
                true -> R.drawable.spinner_arrow_down
                else -> null
            }
        )
        // Listeners are set again on every load, so they capture the newest data.
        binding.textCommunityName.doOnSafeClick {
            donShowSelectCommunityDialog(data, organization, community)
        }
        binding.imgOrg.doOnSafeClick {
            donShowSelectCommunityDialog(data, organization, community)
        }

        val adapter = CommunityAdapter(
            this@CommunityFragment,
            communityId = community.id,
            organization = organization,
            rolePermission = rolePermission,
            membershipDirectory = membershipDirectoryInfo,
            showCommunityNameInActionBar = singleOrgAndSingleCommunity,
        )

        binding.viewPager.apply {
            this.adapter = adapter
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            // Keeps every page alive; with 4 tabs, all 4 pages stay loaded.
            offscreenPageLimit = adapter.itemCount
        }
        // Restores the saved tab without animation; on the first load the value is null, so the
        // first page stays.
        sharedCommunityViewModel.selectedCurrentTab.value?.let {
            binding.viewPager.setCurrentItem(it, false)
        }
        // The tab titles come from the new adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.getTitle(position))
        }.attach()
    }

    private fun donShowSelectCommunityDialog(
        data: CommunityViewModel.Data,
        organization: Organization,
        community: Community,
    ) {
        // With a single community, taps on the title or image do nothing.
        if (data.multipleCommunitiesInOrg) {
            SelectMultipleCommunityDialog.newInstance(organization.id, community.id)
                .show(childFragmentManager, "SelectCommunityDialog")
        }
    }

    private fun onCreatePost() {
        // Returns silently if no community has loaded yet.
        val community = viewModel.communityData.value?.community ?: return
        CreatePostFragment
            .newInstance(
                community.organizationId,
                community.id,
                false,
                true,
                false,
                0L,
                false,
            )
            .show(childFragmentManager, CreatePostFragment::class.java.name)
    }

    companion object {
        /**
         * The bundle keys are the CommunityFragmentArgs property names, the same names that
         * initData checks.
         */
        fun newInstance(communityId: Long, singleOrgAndSingleCommunity: Boolean): CommunityFragment {
            return CommunityFragment().apply {
                arguments = bundleOf(
                    CommunityFragmentArgs::communityId.name to communityId,
                    CommunityFragmentArgs::singleOrgAndSingleCommunity.name to singleOrgAndSingleCommunity,
                )
            }
        }
    }

}
