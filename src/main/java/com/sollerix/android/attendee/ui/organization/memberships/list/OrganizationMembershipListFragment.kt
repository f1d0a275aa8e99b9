/*
 * Shows one organization's memberships of a single type as a vertical list. Each row tap is routed
 * by that row's ownership status action. The organization id and type go from newInstance into the
 * fragment arguments, and getParam reads them back into a Param. Apply and pay open a web view at
 * a relative redirect path, and purchased opens the membership screen. Renew asks for
 * confirmation, sends a renewal request, and refetches the list on success.
 */
package com.sollerix.android.attendee.ui.organization.memberships.list

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationMembershipListBinding
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MembershipActivity
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListViewModel.Param

class OrganizationMembershipListFragment : BaseListFragment<OrgMembership, Param>(R.layout.fragment_organization_membership_list) {
    companion object {
        /**
         * The keys "org_id" and "type" must match the ones getParam reads. The enum type is stored
         * as a Serializable and cast back there.
         */
        fun newInstance(orgId: Long, type: OrgMembership.Type): OrganizationMembershipListFragment {
            return OrganizationMembershipListFragment().apply {
                arguments = bundleOf(
                    "org_id" to orgId,
                    "type" to type
                )
            }
        }
    }

    private val binding: FragmentOrganizationMembershipListBinding by viewBinding(FragmentOrganizationMembershipListBinding::bind)
    private val viewModel: OrganizationMembershipListViewModel by viewModels { viewModelFactory }

    override fun getViews(): Views = Views(
        binding.refreshLayout,
        binding.containerFooter,
        binding.shimmerViewContainer,
        binding.containerEmptyState,
        null
    )

    override fun getVM(): BaseListViewModel<OrgMembership, Param> = viewModel

    /**
     * requireArguments throws if the fragment was built without arguments, so create it through
     * newInstance. A missing "type" makes the non-null cast fail.
     */
    override fun getParam(): Param = Param(
        orgId = requireArguments().getLong("org_id"),
        type = requireArguments().getSerializable("type") as OrgMembership.Type
    )

    override fun initView() {
        super.initView()
        // The id is read once here, so the click lambda below captures it for the pay and
        // purchased branches.
        val orgId = getParam().orgId
        val adapter = OrgMembershipAdapter {
            // Any action value other than these four falls to the empty else branch, so tapping
            // that row does nothing.
            when (it.ownershipStatusAction) {
                OrgMembership.OwnershipStatusAction.APPLY -> {
                    joinMembership(it.id)
                }
                OrgMembership.OwnershipStatusAction.PAY -> {
                    openBrowser(orgId, it)
                }
                OrgMembership.OwnershipStatusAction.PURCHASED -> {
                    onItemClick(orgId, it)
                }
                OrgMembership.OwnershipStatusAction.RENEW -> {
                    onRenewClick(it)
                }
                else -> {}
            }
        }
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
    }

    /**
     * In this fragment it is reached only from purchased rows, which is why is_member is always
     * passed as true.
     */
    fun onItemClick(orgId: Long, orgMembership: OrgMembership) {
        val intent = Intent(requireContext(), MembershipActivity::class.java)
        intent.putExtra("org_id", orgId)
        intent.putExtra("org_logo", orgMembership.orgLogoUrl)
        intent.putExtra("membership_id", orgMembership.myMembershipId)
        intent.putExtra("is_member", true)
        intent.putExtra("showMembershipDirectory", true)
        startActivity(intent)
    }

    override fun initData() {
    }

    private fun onRenewClick(membership: OrgMembership) {
        // The no-approval text is the default. It is replaced only when the membership requires
        // approval.
        var message = resources.getString(R.string.membership_renew_no_need_approval)
        if (membership.approvalRequired) {
            message = resources.getString(R.string.membership_renew_need_approval)
        }
        // Only the positive button starts a renewal; cancel just dismisses. A null renewalId is
        // sent as 0.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.action_yes) { _, _ ->
                renew(membership.renewalId ?: 0L)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
            .show()
    }

    private fun renew(renewalId: Long) {
        // The progress dialog opens on start and closes on both success and failure. Only success
        // refetches the list, passing true. A failure shows no message and leaves the list
        // unchanged.
        val callback = object : VolleyCallback<String> {
            override fun onStart() {
                showProgressDialog(getString(R.string.progress_dialog_msg_processing))
            }

            override fun onSuccess(result: String) {
                hideProgressDialog()
                viewModel.fetchItems(true)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                hideProgressDialog()
            }
        }
        MembershipRenewAPI.newInstance(renewalId, requireActivity(), callback).request()

    }


    private fun openBrowser(orgId: Long, membership: OrgMembership) {
        // For example, myMembershipId 12 and renewalId 34 give
        // "/membership/12/renew/34/payment-details/".
        val redirect =
            String.format("/membership/%s/renew/%s/payment-details/", membership.myMembershipId, membership.renewalId)
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        // This org_id extra is the only difference between this bundle and the one built in
        // joinMembership.
        bundle.putLong("org_id", orgId)
        bundle.putString("redirect_url", redirect)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun joinMembership(id: Long) {
        // The row id goes straight into the path, so id 7 gives "/membership/7/apply/".
        val redirect = "/membership/$id/apply/"
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putString("redirect_url", redirect)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
