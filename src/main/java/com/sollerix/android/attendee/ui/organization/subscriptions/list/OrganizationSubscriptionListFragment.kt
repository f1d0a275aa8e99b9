/*
 * Shows an organization's subscription settings as a refreshable list and lets the user toggle
 * each one. The fragment reads its org id and two flags from the arguments built by newInstance
 * and passes them to the view model as a Param. When the view is set up, it also asks the view
 * model to load the organization profile. Each toggle goes to updateSubscription, which either
 * updates at once or calls back into showPolicy; the dialog's confirm button then runs the
 * combined GDPR and subscription update. A progress dialog follows the view model's loading flag.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationSubscriptionListBinding
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.PolicyURLandTerms

class OrganizationSubscriptionListFragment :
    BaseListFragment<OrgSubscription, OrganizationSubscriptionListViewModel.Param>(
        R.layout.fragment_organization_subscription_list
    ) {

    private val binding by viewBinding(FragmentOrganizationSubscriptionListBinding::bind)

    private val viewModel by viewModels<OrganizationSubscriptionListViewModel> { viewModelFactory }

    private lateinit var adapter: OrgSubscriptionAdapter

    /**
     * Maps this layout's views onto the roles the base list fragment drives; this screen has no
     * end-of-list view.
     */
    override fun getViews(): BaseListFragment.Views {
        return BaseListFragment.Views(
            refreshLayout = binding.refreshLayout,
            footer = binding.containerFooter,
            shimmerLoading = binding.shimmerViewContainer,
            emptyState = binding.containerEmptyState,
            containedEndOfList = null
        )
    }

    override fun getVM(): BaseListViewModel<OrgSubscription, OrganizationSubscriptionListViewModel.Param> = viewModel

    override fun getParam(): OrganizationSubscriptionListViewModel.Param {
        // requireArguments throws if the fragment was created without arguments, so newInstance is
        // the expected way to build it; a missing flag key reads as false.
        val orgId = requireArguments().getLong(ARG_ORG_ID)
        val workingGroup = requireArguments().getBoolean(ARG_WORKING_GROUP)
        val isMember = requireArguments().getBoolean(ARG_IS_MEMBER)
        return OrganizationSubscriptionListViewModel.Param(orgId, workingGroup, isMember)
    }

    override fun initView() {
        super.initView()
        // Loads the profile that updateSubscription needs, and toggles are ignored until it
        // arrives. Calling this again with the same id after the view is recreated does not
        // refetch, because the view model drops repeated ids.
        viewModel.getOrganization(getParam().orgId)
        adapter = OrgSubscriptionAdapter { subscription, isChecked ->
            viewModel.updateSubscription(subscription, isChecked) {
                showPolicy(it, subscription, isChecked)
            }
        }
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }
    }

    fun showPolicy(orgProfile: OrgProfile, subscription: OrgSubscription, isChecked: Boolean) {
        // Rebinds every row from the adapter's current data before the dialog opens, since no
        // update has been made yet.
        adapter.notifyDataSetChanged()
        PolicyURLandTerms.showPolicyDialog(
            requireActivity(), orgProfile.name, orgProfile.getLegalText(), orgProfile.privacyPolicyLink, orgProfile.termsOfConditionLink,
            object : PolicyURLandTerms.OnClickDialogListener {
                // Only the confirm button sends the GDPR consent and then the subscription change;
                // the other button changes nothing.
                override fun OnClickButton(view: View?) {
                    viewModel.updateGDPRAndSubscriptionStatus(orgProfile, subscription, isChecked)
                }

                override fun OnDeleteClickButton(view: View?) {
                }
            })
    }

    override fun initData() {
    }

    companion object {
        private const val ARG_ORG_ID = "org_id"
        private const val ARG_WORKING_GROUP = "working_group"
        private const val ARG_IS_MEMBER = "is_member"
        fun newInstance(orgId: Long, workingGroup: Boolean, isMember: Boolean): OrganizationSubscriptionListFragment {
            return OrganizationSubscriptionListFragment().apply {
                arguments = bundleOf(
                    ARG_ORG_ID to orgId,
                    ARG_WORKING_GROUP to workingGroup,
                    ARG_IS_MEMBER to isMember
                )
            }
        }
    }
}
