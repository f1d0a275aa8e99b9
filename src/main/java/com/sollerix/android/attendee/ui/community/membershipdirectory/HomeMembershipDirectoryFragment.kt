/*
 * Shows an organization's membership directory home screen as four lists: featured members, newest
 * members, featured companies and newest companies. The organization id, name and membership flag
 * come in through the arguments bundle built by newInstance and are read back in initData.
 * initView connects each list and its loading and content views to LiveData from a view model
 * scoped to this fragment, then asks that model to load the directory. Tapping an entry hands it
 * to an activity-scoped redirect view model, whose one-shot events open the profile activity. The
 * "view all" buttons open the full directory activity filtered to members or companies.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeMembershipDirectoryBinding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrHide
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel.CorporateRedirect
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel.MemberRedirect

class HomeMembershipDirectoryFragment : BaseFragment(R.layout.fragment_home_membership_directory) {
    private val binding by viewBinding(FragmentHomeMembershipDirectoryBinding::bind)
    private val viewModel: HomeMembershipDirectoryViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment in that
     * activity that asks for the same type.
     */
    private val memberRedirectViewModel: MemberRedirectViewModel by activityViewModels { viewModelFactory }

    private var orgId: Long = 0
    private var isMember = false
    private var orgName: String = ""

    override fun initData() {
        // requireArguments throws when no bundle was set, so the fragment must be built through
        // newInstance or given the same keys; getLong and getBoolean fall back to 0 and false for
        // a missing key.
        orgId = requireArguments().getLong("org_id")
        // A missing or null name becomes an empty string, so orgName is never null when it is put
        // into intents.
        orgName = requireArguments().getString("org_name").orEmpty()
        isMember = requireArguments().getBoolean("is_member")
    }

    override fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchMembershipDirectory(orgId)
            // The spinner is cleared on a posted message instead of when the fetch finishes, so
            // the pull indicator goes away right after the request starts and the per-section
            // loading views show progress instead.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // One flag controls the "view all" buttons of both member lists, and a second flag does
        // the same for both company lists.
        viewModel.showViewAllMembers.observe(viewLifecycleOwner) {
            binding.btnViewAllFeaturedMembers.makeVisibleOrHide(it)
            binding.btnViewAllNewMembers.makeVisibleOrHide(it)
        }
        viewModel.showViewAllCorporateMembers.observe(viewLifecycleOwner) {
            binding.btnViewAllFeaturedCompany.makeVisibleOrHide(it)
            binding.btnViewAllNewCompanies.makeVisibleOrHide(it)
        }
        viewModel.showEmptyState.observe(viewLifecycleOwner) {
            binding.containerEmptyState.visibility = if (it) View.VISIBLE else View.GONE
        }
        setupFeaturedMembersUI()
        setupNewestMembersUI()
        setupFeaturedCompaniesUI()
        setupNewestCompaniesUI()
        // This also issues the fetch that swipe-to-refresh repeats, using the orgId read in
        // initData.
        viewModel.getMembershipDirectory(orgId)
        viewModel.fetchMembershipDirectory(orgId)
        // Both redirect streams carry SingleEvent wrappers that are unwrapped in viewMemberProfile
        // and viewCorporateProfile.
        memberRedirectViewModel.memberRedirect.observe(viewLifecycleOwner, ::viewMemberProfile)
        memberRedirectViewModel.corporateRedirect.observe(
            viewLifecycleOwner,
            ::viewCorporateProfile
        )
        // A loading dialog covers the screen while the redirect view model resolves the tapped
        // entry, and it is removed when the flag turns false.
        memberRedirectViewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun setupFeaturedMembersUI() {
        val adapter = MemberDirectoryAdapter {
            // A null id or orgId on the tapped member is sent as 0, and the membership flag goes
            // along with it.
            memberRedirectViewModel.initRedirectionMember(it.id ?: 0, it.orgId ?: 0, isMember)
        }
        setupRecyclerView(binding.recyclerViewFeaturedMembers, adapter)
        binding.btnViewAllFeaturedMembers.doOnSafeClick {
            viewMembershipDirectory(DirectoryType.INDIVIDUAL)
        }
        // Each list update from the view model replaces the adapter's whole list.
        viewModel.featuredMembers.observe(viewLifecycleOwner, adapter::submitList)
        setupUIComponents(
            viewModel.showFeaturedMembersContent,
            binding.contentFeaturedMembers,
            viewModel.showFeaturedMembersLoading,
            binding.loadingViewFeaturedMembers
        )
    }

    private fun setupNewestMembersUI() {
        val adapter = MemberDirectoryAdapter {
            memberRedirectViewModel.initRedirectionMember(it.id ?: 0, it.orgId ?: 0, isMember)
        }
        setupRecyclerView(binding.recyclerViewNewMembers, adapter)
        binding.btnViewAllNewMembers.doOnSafeClick {
            viewMembershipDirectory(DirectoryType.INDIVIDUAL)
        }
        viewModel.newestMembers.observe(viewLifecycleOwner, adapter::submitList)
        setupUIComponents(
            viewModel.showNewestMembersContent,
            binding.contentNewestMembers,
            viewModel.showNewestMembersLoading,
            binding.loadingViewNewMembers
        )
    }

    private fun setupFeaturedCompaniesUI() {
        val adapter = CorporateMemberAdapter {
            // Corporate entries are handed over whole, while member entries pass only their ids.
            memberRedirectViewModel.initRedirectionCorporate(it, isMember)
        }
        setupRecyclerView(binding.recyclerViewFeaturedCompany, adapter)
        binding.btnViewAllFeaturedCompany.doOnSafeClick {
            viewMembershipDirectory(DirectoryType.CORPORATE)
        }
        viewModel.featuredCorporateMembers.observe(viewLifecycleOwner, adapter::submitList)
        setupUIComponents(
            viewModel.showFeaturedCorporateMembersContent,
            binding.contentFeaturedCompanies,
            viewModel.showFeaturedCorporateMembersLoading,
            binding.loadingViewFeaturedCompany
        )
    }

    private fun setupNewestCompaniesUI() {
        val adapter = CorporateMemberAdapter {
            memberRedirectViewModel.initRedirectionCorporate(it, isMember)
        }
        setupRecyclerView(binding.recyclerViewNewCompanies, adapter)
        binding.btnViewAllNewCompanies.doOnSafeClick {
            viewMembershipDirectory(DirectoryType.CORPORATE)
        }
        viewModel.newestCorporateMembers.observe(viewLifecycleOwner, adapter::submitList)
        setupUIComponents(
            viewModel.showNewestCorporateMembersContent,
            binding.contentNewestCompanies,
            viewModel.showNewestCorporateMembersLoading,
            binding.loadingViewNewCompanies
        )
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager because one layout manager can't be
     * attached to two RecyclerViews. Setting itemAnimator to null turns off change animations when
     * submitted lists update rows.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            this.adapter = adapter
        }
    }

    /**
     * The content and loading views are driven by separate flags, so the view model decides
     * whether one, both or neither is shown.
     */
    private fun setupUIComponents(
        showContent: LiveData<Boolean>,
        content: View,
        showLoading: LiveData<Boolean>,
        loading: View
    ) {
        showContent.observe(viewLifecycleOwner) { content.makeVisibleOrGone(it) }
        showLoading.observe(viewLifecycleOwner) { loading.makeVisibleOrGone(it) }
    }

    private fun viewMemberProfile(event: SingleEvent<MemberRedirect>) {
        // An activity starts only when getContentIfNotHandled returns content; a null result
        // launches nothing.
        event.getContentIfNotHandled()?.let {
            Intent(activity, MembershipProfileActivity::class.java).apply {
                // The member intent takes the org id from the redirect, while the corporate intent
                // uses this fragment's orgId.
                putExtra("org_id", it.orgId)
                putExtra("org_name", orgName)
                putExtra("membership_directory_setting", it.directorySetting)
                putExtra("member_id", it.id)
                putExtra("is_member", isMember)
                putExtra("is_show_head", it.isShowHead)
                putExtra("is_show_company", it.isShowCompany)
                // is_individual set to true marks the profile as a person; viewCorporateProfile
                // sets it to false.
                putExtra("is_individual", true)
                startActivity(this)
            }
        }
    }

    private fun viewCorporateProfile(event: SingleEvent<CorporateRedirect>) {
        event.getContentIfNotHandled()?.let {
            Intent(context, MembershipProfileActivity::class.java).apply {
                putExtra("org_id", orgId)
                putExtra("org_name", orgName)
                // The corporate redirect builds its directory object with a context, and that
                // object is passed as an extra, which the member path doesn't do.
                putExtra("membership_directory", it.getDirectory(requireContext()))
                putExtra("membership_directory_setting", it.directorySetting)
                putExtra("is_member", isMember)
                putExtra("is_individual", false)
                putExtra("is_show_head", it.isShowHead)
                putExtra("is_show_company", it.isShowCompany)
                startActivity(this)
            }
        }
    }

    private fun viewMembershipDirectory(type: DirectoryType) {
        startActivity(
            MembershipDirectoryActivity.newIntent(
                requireContext(), orgId, orgName, isMember, type, null
            )
        )
    }

    companion object {
        fun newInstance(org: Organization): HomeMembershipDirectoryFragment {
            return HomeMembershipDirectoryFragment().apply {
                // These keys must match the ones initData reads. For example, an organization with
                // id 42 and member true gives orgId 42 and isMember true.
                arguments = bundleOf(
                    "org_id" to org.id,
                    "org_name" to org.name,
                    "is_member" to org.member
                )
            }
        }
    }
}
