/*
 * Shows a community's membership directory as three lists: newest individual members, featured
 * companies and newest companies, with the featured-members section hidden. initData copies the
 * community id, organization id and name, and the membership flag from the arguments that
 * newInstance builds; initView and the click handlers read these fields. Each list is wired the
 * same way: an adapter on a RecyclerView, fed by a view-model list, with separate LiveData flags
 * for its content and loading views. Company taps go through the activity-scoped redirect view
 * model, and its one-shot event opens the company profile screen.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeMembershipDirectoryBinding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMemberAdapter
import com.sollerix.android.attendee.ui.community.membershipdirectory.CorporateMemberAdapter
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrHide
import com.sollerix.android.attendee.ui.ext.navigateOrStartActivity
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

class CommunityMembershipDirectoryFragment :
    BaseFragment (R.layout.fragment_home_membership_directory) {

    private val binding: FragmentHomeMembershipDirectoryBinding by viewBinding(FragmentHomeMembershipDirectoryBinding::bind)

    private val viewModel by viewModels<CommunityMembershipDirectoryViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so redirect state and loading flags are shared with the host
     * activity rather than tied to this fragment instance.
     */
    private val memberRedirectViewModel by activityViewModels<MemberRedirectViewModel> { viewModelFactory }

    private var communityId = 0L
    private var isMember = false
    private var orgId = 0L
    private var orgName = ""

    override fun initData() {
        // Keys must match those written in newInstance. requireArguments throws if no bundle was
        // set, while a missing long or boolean key reads as 0 or false.
        communityId = requireArguments().getLong("communityId")
        orgId = requireArguments().getLong("org_id")
        orgName = requireArguments().getString("org_name").orEmpty()
        isMember = requireArguments().getBoolean("is_member")
    }

    override fun initView() {
        binding.apply {
            // Featured members are not shown in the community directory
            btnViewAllFeaturedMembers.makeGone(true)
            contentFeaturedMembers.makeGone(true)
            loadingViewFeaturedMembers.makeGone(true)
            // Pull-to-refresh repeats only the fetch. Posting the reset clears the spinner right
            // after the listener returns, so progress is then shown by each section's own loading
            // view.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchMembershipDirectory(orgId, communityId)
                swipeRefreshLayout.post {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            viewModel.showViewAllMembers.observe(viewLifecycleOwner) {
                btnViewAllNewMembers.makeVisibleOrHide(it)
            }
            // One flag drives both company "view all" buttons, so they always show or hide
            // together.
            viewModel.showViewAllCorporateMembers.observe(viewLifecycleOwner) {
                btnViewAllFeaturedCompany.makeVisibleOrHide(it)
                btnViewAllNewCompanies.makeVisibleOrHide(it)
            }

            setupNewestMembersUI()
            setupFeaturedCompaniesUI()
            setupNewestCompaniesUI()

            // getMembershipDirectory runs before fetchMembershipDirectory on every view creation;
            // refresh repeats only the second call.
            viewModel.getMembershipDirectory(orgId, communityId)
            viewModel.fetchMembershipDirectory(orgId, communityId)

            // Events arrive wrapped in SingleEvent, so a value replayed to a new view after
            // recreation does not open the profile a second time.
            memberRedirectViewModel.corporateRedirect.observe(viewLifecycleOwner, ::viewCorporateProfile)
            memberRedirectViewModel.showProgressLoading.observe(viewLifecycleOwner) { show ->
                if (show) {
                    showProgressDialog(getString(R.string.loading), false)
                } else {
                    hideProgressDialog()
                }
            }
        }
    }

    private fun setupNewestMembersUI() {
        binding.apply {
            // The same generated key is given both as nav directions and as an activity type.
            // Whichever route navigateOrStartActivity picks, the member profile gets the local id.
            val adapter = CommunityMemberAdapter {
                this@CommunityMembershipDirectoryFragment.navigateOrStartActivity(
                    navDirections = CommunityFragmentDirections.actionViewMemberProfile(
                        localId = it.generatedPrimaryKey
                    ),
                    activityType = NonArchNavActivity.Type.CommunityMemberProfile(
                        localGeneratedId = it.generatedPrimaryKey
                    )
                )

            }
            setupRecyclerView(recyclerViewNewMembers, adapter)
            // Opens the full directory filtered to individuals for this organization and
            // community.
            btnViewAllNewMembers.doOnSafeClick {
                viewMembershipDirectory(DirectoryType.INDIVIDUAL)
            }

            viewModel.newestMembers.observe(viewLifecycleOwner, adapter::submitList)
            setupUIComponents(
                viewModel.showNewestMembersContent, contentNewestMembers,
                viewModel.showNewestMembersLoading, loadingViewNewMembers,
            )
        }
    }

    private fun setupFeaturedCompaniesUI() {
        binding.apply {
            // The tapped company and the membership flag go to the redirect view model. The result
            // comes back through corporateRedirect rather than opening a screen here.
            val adapter = CorporateMemberAdapter {
                memberRedirectViewModel
                    .initRedirectionCorporate(member = it, isMember)
            }
            setupRecyclerView(recyclerViewFeaturedCompany, adapter)
            btnViewAllFeaturedCompany.doOnSafeClick {
                viewMembershipDirectory(DirectoryType.CORPORATE)
            }

            viewModel.featuredCorporateMembers.observe(viewLifecycleOwner, adapter::submitList)
            setupUIComponents(
                viewModel.showFeaturedCorporateMembersContent, contentFeaturedCompanies,
                viewModel.showFeaturedCorporateMembersLoading, loadingViewFeaturedCompany,
            )
        }
    }

    private fun setupNewestCompaniesUI() {
        binding.apply {
            // Same tap handling as the featured list, so both company lists open profiles
            // identically.
            val adapter = CorporateMemberAdapter {
                memberRedirectViewModel
                    .initRedirectionCorporate(member = it, isMember)
            }
            setupRecyclerView(recyclerViewNewCompanies, adapter)
            btnViewAllNewCompanies.doOnSafeClick {
                viewMembershipDirectory(DirectoryType.CORPORATE)
            }

            viewModel.newestCorporateMembers.observe(viewLifecycleOwner, adapter::submitList)

            setupUIComponents(
                viewModel.showNewestCorporateMembersContent, contentNewestCompanies,
                viewModel.showNewestCorporateMembersLoading, loadingViewNewCompanies,
            )
        }
    }

    /**
     * Each list gets its own LinearLayoutManager because a layout manager cannot be attached to
     * more than one RecyclerView. A null itemAnimator turns off change animations when submitList
     * updates rows.
     */
    private fun setupRecyclerView(view: RecyclerView, adapter: RecyclerView.Adapter<*>) = view.run {
        layoutManager = LinearLayoutManager(requireContext())
        itemAnimator = null
        this.adapter = adapter
    }

    /**
     * Content and loading are observed independently, so both can be visible or both gone at once.
     * Each view follows only its own flag, with false giving GONE.
     */
    private fun setupUIComponents(
        showContent: LiveData<Boolean>, contentView: View,
        showLoadingView: LiveData<Boolean>, loadingView: View,
    ) {
        showContent.observe(viewLifecycleOwner) {
            contentView.makeVisibleOrGone(it)
        }
        showLoadingView.observe(viewLifecycleOwner) {
            loadingView.makeVisibleOrGone(it)
        }
    }

    private fun viewCorporateProfile(isShowCompanyEvent: SingleEvent<MemberRedirectViewModel.CorporateRedirect>) {
        // getContentIfNotHandled yields the redirect only the first time; later calls return null
        // and nothing starts.
        isShowCompanyEvent.getContentIfNotHandled()?.let {
            Intent(context, MembershipProfileActivity::class.java).apply {
                putExtra("org_id", orgId)
                putExtra("org_name", orgName)
                // The directory is resolved with a Context at tap time rather than stored as a
                // ready value in the event.
                putExtra("membership_directory", it.getDirectory(requireContext()))
                putExtra("membership_directory_setting", it.directorySetting)
                putExtra("is_member", isMember)
                // Always false here, because only company taps reach this method.
                putExtra("is_individual", false)
                putExtra("is_show_head",it.isShowHead)
                putExtra("is_show_company",it.isShowCompany)
                startActivity(this)
            }
        }
    }

    /**
     * The community id is passed along so the full directory stays scoped to this community as
     * well as the organization.
     */
    private fun viewMembershipDirectory(type: DirectoryType) {
        startActivity(MembershipDirectoryActivity.newIntent(
            context = requireContext(), orgId = orgId,
            orgName = orgName, isMember = isMember,
            directoryType = type, communityId = communityId
        ))
    }

    companion object {

        /**
         * org.member becomes "is_member", which decides both the redirect call and the extras
         * passed to the profile and directory screens.
         */
        fun newInstance(communityId: Long, org: Organization): CommunityMembershipDirectoryFragment {
            val fragment = CommunityMembershipDirectoryFragment()
            fragment.arguments = bundleOf(
                "communityId" to  communityId,
                "org_id" to org.id,
                "org_name" to org.name,
                "is_member" to org.member,
            )
            return fragment
        }
    }
}
