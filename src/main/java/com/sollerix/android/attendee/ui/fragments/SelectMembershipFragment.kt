/*
 * Lists the signed-in user's memberships and turns each row's actions into dialogs or new screens.
 * initView builds the adapter with three click callbacks and a QR image URL derived from the
 * stored user id. onViewCreated subscribes to the view model's list, loading and dialog streams,
 * and initData asks the view model to fetch the list, whose result reaches the adapter through the
 * list observer. Row taps open the edit screen only for memberships that are not expired and whose
 * organisation status is usable. Renew taps confirm before asking the view model to renew, and
 * payment taps open a web view at a relative payment path.
 */
package com.sollerix.android.attendee.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSelectMembershipBinding
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity
import com.sollerix.android.attendee.ui.adapterKt.SelectMembershipAdapter
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.MembershipViewModel

class SelectMembershipFragment : BaseFragment(R.layout.fragment_select_membership) {
    private val binding by viewBinding(FragmentSelectMembershipBinding::bind)
    private val membershipViewModel by viewModels<MembershipViewModel> { viewModelFactory }
    /**
     * Built once in initView from the user id in shared preferences and passed to the adapter; it
     * is lateinit, so it must not be read before initView runs.
     */
    private lateinit var qrUrl: String
    /**
     * Created in initView; the list observer calls submitList on it, so initView must have run
     * before the first list emission is delivered.
     */
    private lateinit var memberAdapter: SelectMembershipAdapter

    override fun initView() {
        binding.apply {
            // Pull-to-refresh and load-more are both turned off, so the refresh layout only serves
            // as a container here.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
        }
        // Example: for user id 42 the relative path is /goto/user-42.png, which
        // ImageUtils.getShownUrl then resolves for display.
        qrUrl = ImageUtils.getShownUrl(
            requireContext(),
            "/goto/user-" + SPInstance.getInstance(activity).user.id + ".png"
        )

        // The three lambdas handle, in order, renew, payment and row taps, so their order must
        // match the adapter's constructor parameters.
        memberAdapter =
            SelectMembershipAdapter(
                requireContext(),
                qrUrl,
                {
                    onRenewClick(it)
                },
                {
                    openBrowser(it)
                },
                {
                    onItemClick(it)
                }
            )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The !! throws if the divider drawable cannot be resolved, rather than adding
                    // a divider with nothing to draw.
                    this.setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider_membership_list
                        )!!
                    )
                }
            )
        }
    }

    override fun initData() {
        membershipViewModel.getMembershipList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        membershipViewModel.myMembershipList.observe(viewLifecycleOwner, Observer {
            memberAdapter.submitList(it)
        })
        // Loading arrives as a one-shot event, so getContentIfNotHandled yields it only once. Only
        // false is acted on, hiding the inline progress bar, and true is ignored here.
        membershipViewModel.isLoading.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                if (!it) {
                    binding.loadingView.progressbar.visibility = View.GONE
                }
            }
        })
        // Unlike isLoading, both values matter here: true shows the blocking progress dialog and
        // false hides it.
        membershipViewModel.showLoadingDialog.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { show ->
                if (show) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        })
    }

    private fun onItemClick(membershipItem: MyMembershipListObj) {
        // The membership's own expiry is checked first, so an expired membership shows the
        // not-editable notice whatever its organisation status is.
        if (membershipItem.membership.status == "Expired") {
            showInfoDialog()
        } else {
            // Editing is allowed only when orgStatus is non-null, non-empty and neither Expired
            // nor Canceled. A null or empty status falls through to the expired-organisation
            // dialog.
            if (membershipItem.orgStatus != null && membershipItem.orgStatus != "" &&
                membershipItem.orgStatus != "Expired" && membershipItem.orgStatus != "Canceled"
            ) {
                val bundle = Intent()
                // These two assignments change the list item itself, copying the organisation logo
                // and id onto its membership object before the edit screen starts.
                membershipItem.membership.orgLogoUrl = membershipItem.orgLogo
                membershipItem.membership.orgId = membershipItem.orgId
                bundle.putExtra("membership_id", membershipItem.membership.id)
                bundle.putExtra("org_id", membershipItem.orgId)
                bundle.putExtra("org_logo", membershipItem.orgLogo)
                bundle.putExtra("isEditCompany", false)
                bundle.putExtra("org_name", membershipItem.orgName)
                bundle.setClass(requireActivity(), EditMembershipActivity::class.java)
                startActivity(bundle)
            } else {
                AlertDialog.Builder(requireContext())
                    .apply {
                        setMessage(
                            getString(R.string.expired_org_membership_content, membershipItem.orgName)
                        )
                        setTitle(getString(R.string.expired_org_membership_title))
                        setPositiveButton(R.string.action_ok) { _, _ ->
                            create().dismiss()
                        }
                        show()
                    }
            }
        }
    }

    private fun onRenewClick(membershipItem: MyMembershipListObj) {
        // The default message assumes no approval and is swapped when the membership type requires
        // approval. Only the dialog text differs, and the renew call is the same either way.
        var renewTips: String =
            resources.getString(R.string.membership_renew_no_need_approval)
        if (membershipItem.membership.membershipType.approvalRequired) {
            renewTips =
                resources.getString(R.string.membership_renew_need_approval)
        }
        AlertDialog.Builder(requireContext())
            .apply {
                setMessage(renewTips)
                // Renewal is requested only on confirmation, and it uses the renew record's id
                // rather than the membership id.
                setPositiveButton(R.string.action_yes) { _, _ ->
                    membershipViewModel.getRenew(membershipItem.membership.renew.id)
                }
                setNegativeButton(R.string.action_cancel, null)
                show()
            }
    }

    private fun openBrowser(membershipItem: MyMembershipListObj) {
        // Example: membership id 7 with renew id 15 gives /membership/7/renew/15/payment-details/.
        // The web view receives this as redirect_url, together with has_token true and the org id.
        val redirectUrl =
            String.format(
                "/membership/%s/renew/%s/payment-details/",
                membershipItem.membership.id,
                membershipItem.membership.renew.id
            )
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", membershipItem.orgId)
        bundle.putString("redirect_url", redirectUrl)
        val intent = Intent(requireActivity(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun completeMemberProfile(membershipId: Int, orgId: Long, invitationId: String) {
        val scheme =
            "/membership/$membershipId/invitation/$invitationId/details\u201D"
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", orgId)
        bundle.putString("redirect_url", scheme)
        val intent = Intent(requireActivity(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shown when a tapped membership is expired; the OK button only dismisses the dialog.
     */
    private fun showInfoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.alert_not_edit_membership))
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    companion object {
        fun newInstance(): SelectMembershipFragment {
            return SelectMembershipFragment()
        }
    }
}
