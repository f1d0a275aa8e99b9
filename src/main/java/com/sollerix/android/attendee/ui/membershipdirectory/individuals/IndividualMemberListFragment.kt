/*
 * Shows a list of one organization's individual members, with the organization id and membership
 * flag read from the arguments that newInstance sets. The base list fragment loads the list
 * through getVM and getParam, and observeList binds the results to the RecyclerView. Tapping a row
 * or the search field hands off to an activity-scoped redirect view model. Swiping a row can share
 * a business card through a fragment-scoped view model, whose loading, success and error streams
 * are shown here as dialogs.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.individuals

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentIndividualMemberListBinding
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.membershipdirectory.MemberDirectoryAdapter
import com.sollerix.android.attendee.ui.ext.addSwipeBusinessCard
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel

class IndividualMemberListFragment :
    BaseListFragment<MembershipDirectoryKt, Long>(R.layout.fragment_individual_member_list) {
    private val binding: FragmentIndividualMemberListBinding by viewBinding(FragmentIndividualMemberListBinding::bind)
    /**
     * Stays 0 until initData reads the arguments, and getParam passes it on as the list query
     * parameter.
     */
    private var orgId: Long = 0
    private var isMember: Boolean = false

    override fun getVM(): BaseListViewModel<MembershipDirectoryKt, Long> {
        return viewModel
    }

    override fun initData() {
        // requireArguments throws if the fragment has no arguments, and the keys must match the
        // ones written in newInstance.
        orgId = requireArguments().getLong("org_id")
        isMember = requireArguments().getBoolean("is_member")
    }

    override fun getParam(): Long {
        return orgId
    }

    override fun initView() {
        super.initView()

        binding.etSearch.doOnSafeClick { memberRedirectViewModel.initRedirectMemberSearch(orgId, false) }

        // A missing member or organization id falls back to 0L before the redirect.
        val adapter = MemberDirectoryAdapter { member ->
            memberRedirectViewModel.initRedirectionMember(member.id ?: 0L, member.orgId ?: 0L, isMember)
        }

        binding.recyclerView.apply {
            addSwipeBusinessCard(
                context = requireContext(),
                isCurrentUser = { pos ->
                    val user = adapter.currentList[pos]
                    !user.hasEbAccount || user.isCurrentUser
                },
                haveMyCard = { pos -> adapter.currentList[pos].haveMyCard },
                onShareBusinessCard = { position ->
                    val user = adapter.currentList[position]
                    BusinessCardUtils.shareDialog(requireContext(), user) {
                        // Sharing starts only from the confirmation dialog's callback, not
                        // directly on swipe.
                        shareBusinessCardViewModel.share(user)
                    }
                },
            )
        }
        // The swipe callbacks above index adapter.currentList by position, so they read whatever
        // list this adapter holds when the swipe happens.
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)

        shareBusinessCardViewModel.showProgressLoading.observe(viewLifecycleOwner) { isLoadingVisible ->
            if (isLoadingVisible) {
                // Not cancelable, so the dialog stays up until showProgressLoading emits false.
                showProgressDialog(getString(R.string.loading), cancelable = false)
            } else {
                hideProgressDialog()
            }
        }
        shareBusinessCardViewModel.sharedMember.observe(viewLifecycleOwner) {
            // Reading through getContentIfNotHandled means an event that was already consumed
            // shows no alert.
            it.getContentIfNotHandled()?.let { user ->
                BusinessCardUtils.showAlertSuccess(requireContext(), user)
            }
        }

        shareBusinessCardViewModel.errorCode.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { code ->
                BusinessCardUtils.showAlertError(requireContext(), code)
            }
        }
    }

    private val viewModel by viewModels<IndividualMemberListViewModel> { viewModelFactory }

    internal val shareBusinessCardViewModel by viewModels<ShareBusinessCardViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so redirect requests go to the instance the host activity shares.
     */
    private val memberRedirectViewModel by activityViewModels<MemberRedirectViewModel> { viewModelFactory }

    override fun getViews(): Views = with(binding) {
        Views(
            refreshLayout,
            containerFooter,
            shimmerViewContainer,
            containerEmptyState,
            null,
        )
    }

    companion object {

        /**
         * Both keys are read back in initData.
         */
        fun newInstance(orgId: Long, isMember: Boolean) = IndividualMemberListFragment().apply {
            arguments = bundleOf(
                "org_id" to orgId,
                "is_member" to isMember,
            )
        }
    }
}
