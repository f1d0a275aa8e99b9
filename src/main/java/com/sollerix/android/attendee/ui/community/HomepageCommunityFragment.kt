/*
 * Shows the community page for one organization, chosen from an activity-scoped
 * SelectOrganizationViewModel. After the super call in onViewCreated, observers are registered:
 * the refreshed org list sets the spinner arrow and picks or re-syncs the current org, and the
 * selected-org stream pushes a chosen org directly. setSelectedOrg stores that org in currentOrg,
 * then rebuilds the pager, tabs and create-post button for it. The click handlers and the shared
 * create-post event read currentOrg. While it is null, those handlers do nothing.
 */
package com.sollerix.android.attendee.ui.community

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeCommunityBinding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.ext.doOnPageSelected
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.setDrawableEnd
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity
import com.sollerix.android.attendee.ui.organization.select.SelectOrgDialogType
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationDialog
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.ui.organization.select.filterBy
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class HomepageCommunityFragment : BaseFragment(R.layout.fragment_home_community) {
    @Inject
    lateinit var spInstance: SPInstance

    companion object {
        fun newInstance(): HomepageCommunityFragment = HomepageCommunityFragment()
    }

    private val binding: FragmentHomeCommunityBinding by viewBinding(FragmentHomeCommunityBinding::bind)
    private val selectOrganizationViewModel: SelectOrganizationViewModel by activityViewModels {
        viewModelFactory
    }
    private val sharedActionViewModel: SharedActionViewModel by activityViewModels()

    /**
     * Null until the first org is applied. setSelectedOrg compares against it to avoid rebuilding
     * the pager for the same org.
     */
    private var currentOrg: OrgAccess? = null

    override fun initView() {
        with(binding) {
            textCommunityName.doOnSafeClick {
                doShowSelectOrgDialog()
            }

            imgOrg.doOnSafeClick {
                doShowSelectOrgDialog()
            }

            btnInfo.doOnSafeClick {
                viewOrgProfile()
            }

            // A null org name is passed as an empty string. The directory is always opened with
            // the CORPORATE type.
            btnSearch.doOnSafeClick {
                currentOrg?.let {
                    startActivity(
                        MembershipDirectoryActivity.newIntent(
                            context = requireContext(),
                            orgId = it.org.id,
                            orgName = it.org.name ?: "",
                            isMember = it.org.member,
                            directoryType = DirectoryType.CORPORATE,
                            null
                        )
                    )
                }
            }

            btnCreatePost.doOnSafeClick {
                onCreatePost()
            }
        }

        // Activity-scoped, so another screen in the same activity can request a post. Only event
        // content not yet handled starts one.
        sharedActionViewModel.onCreatePost.observe(
            viewLifecycleOwner,
            { event -> event.getContentIfNotHandled()?.let { onCreatePost() } }
        )
    }

    private fun doShowSelectOrgDialog() {
        // The picker opens only when the view model reports orgs for the COMMUNITY_OR_MEMBERSHIP
        // type. Otherwise tapping the name or image has no effect.
        val hasOrg = selectOrganizationViewModel.hasOrg(
            SelectOrgDialogType.COMMUNITY_OR_MEMBERSHIP
        )
        if (hasOrg) {
            SelectOrganizationDialog(
                title = R.string.label_select_organization,
                subHeadline = R.string.sub_headline_filter_org_community_or_member_directory,
                buttonDone = R.string.action_done,
                type = SelectOrgDialogType.COMMUNITY_OR_MEMBERSHIP,
                includeManageOrg = false
            ).show(childFragmentManager, "SelectOrganizationDialog")
        }
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun setSelectedOrg(org: OrgAccess) {
        // currentOrg outlives the view, but a recreated binding has a pager with no adapter. The
        // adapter check therefore forces a rebuild for the same org after view recreation.
        if (currentOrg == org && binding.viewPager.adapter != null) return

        currentOrg = org

        with(binding) {
            textCommunityName.text = org.org.name
            imgOrg.load(org.org)

            val orgAccessAdapter = OrgAccessAdapter(this@HomepageCommunityFragment, org)
            viewPager.let {
                it.adapter = orgAccessAdapter
                // Swiping is disabled, so pages change only through the tab layout or
                // setCurrentItem.
                it.isUserInputEnabled = false
                // The limit equals the page count, so every tab's page is kept alive once created.
                it.offscreenPageLimit = orgAccessAdapter.itemCount
                // The selected tab's title is stored in the shared view model, so the next rebuild
                // can reselect the same tab by title.
                it.doOnPageSelected { position ->
                    val title = orgAccessAdapter.tabFragments.getOrNull(position)?.title
                    selectOrganizationViewModel.setSelectedCurrentTab(title)
                }
            }

            // Restores the tab by title, not by position. If the stored title matches the third
            // tab, index 2 is selected without animation. If there is no match, indexOfFirst gives
            // -1 and the pager stays on its first page.
            selectOrganizationViewModel.selectedCurrentTab.value?.let { selectedTab ->
                val index = orgAccessAdapter.tabFragments.indexOfFirst { it.title == selectedTab }
                if (index > -1) binding.viewPager.setCurrentItem(index, false)
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(orgAccessAdapter.getTitle(position))
            }.attach()

            // The tab strip is hidden when the adapter has a single page.
            tabLayout.makeVisibleOrGone(orgAccessAdapter.itemCount > 1)
            // The create-post button is visible only when the org has exactly one active
            // community.
            btnCreatePost.isVisible = org.hasOneActiveCommunityOnly
        }
    }

    private fun observeViewModel() {
        selectOrganizationViewModel.selectedOrgAccess.observe(viewLifecycleOwner) { org ->
            org?.let(::setSelectedOrg)
        }

        // The same COMMUNITY_OR_MEMBERSHIP filter as the picker dialog is applied, so the arrow
        // and the default org match what the dialog offers.
        selectOrganizationViewModel.selectOrgItemList.observe(viewLifecycleOwner) { list ->
            val orgFilteredList =
                list.filterBy(
                    type = SelectOrgDialogType.COMMUNITY_OR_MEMBERSHIP,
                    spInstance = spInstance
                ).map {
                    it.orgAccess
                }

            // The dropdown arrow appears only when there is more than one org to switch between.
            binding.textCommunityName.setDrawableEnd(
                if (orgFilteredList.size > 1) R.drawable.spinner_arrow_down else null
            )

            // Keep the current org in sync with the refreshed list; only pick the first one when none is selected yet
            val cOrg = currentOrg
            if (cOrg != null) {
                // The match is by id. If the refreshed entry still equals currentOrg and the pager
                // has an adapter, setSelectedOrg returns early. If the current org is missing from
                // the new list, nothing changes.
                orgFilteredList.firstOrNull { cOrg.org.id == it.org.id }
                    ?.let(::setSelectedOrg)
            } else {
                orgFilteredList.firstOrNull()
                    ?.let(::setSelectedOrg)
            }
        }
    }

    private fun viewOrgProfile() {
        // Does nothing until an org is selected. The isUserOrg flag passes the org's
        // userOrganization value to the detail screen.
        currentOrg?.org?.let { org ->
            startActivity(
                ArchNavActivity.newIntent(
                    requireContext(),
                    ArchNavActivity.Type.OrganizationDetail(
                        orgId = org.id,
                        isUserOrg = org.userOrganization
                    )
                )
            )
        }
    }

    private fun onCreatePost() {
        currentOrg?.let { org ->
            val community = org.firstActivityCommunityInfo ?: return
            val communityId = community.communityId ?: return

            CreatePostFragment.newInstance(
                org.org.id,
                communityId,
                false,
                true,
                false,
                0L,
                false
            )
                .show(
                    childFragmentManager,
                    CreatePostFragment::class.java.name
                )
        }
    }
}
