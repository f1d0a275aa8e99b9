/*
 * Shows the signed-in user's membership invitations and memberships in two lists, and sends taps
 * on them to pages in other activities. The lists are filled only by LiveData observers that watch
 * MyMembershipViewModel, while initView builds the adapters and initData and pull-to-refresh ask
 * for the first and later loads. Taps on profile, item and payment call the view model instead of
 * navigating. Navigation then happens in the observers of membershipInvitation, membershipDetail
 * and showBrowser, which build the intents. One loading flag drives both the progress bar and the
 * end of the refresh spinner.
 */
package com.sollerix.android.attendee.ui.mymembership

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentMyMembershipBinding
import com.sollerix.android.attendee.models.MembershipInvitation
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MembershipDetailActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.mymembership.adapter.MyInvitationAdapter
import com.sollerix.android.attendee.ui.mymembership.adapter.MyMembershipAdapter
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import timber.log.Timber

class MyMembershipFragment : BaseFragment(R.layout.fragment_my_membership), View.OnClickListener {

    private val binding by viewBinding(FragmentMyMembershipBinding::bind)
    private val myMembershipViewModel: MyMembershipViewModel by viewModels { viewModelFactory }
    private lateinit var myInvitationAdapter: MyInvitationAdapter
    private lateinit var myMembershipAdapter: MyMembershipAdapter
    /**
     * Stays empty when no user is stored, and is passed to MyMembershipAdapter only at
     * construction, so a later change would not reach the adapter.
     */
    private var qrUrl: String = ""
    /**
     * Null until disableList first emits; the observer replaces it with each new list.
     */
    private var disabledData: ArrayList<MyMembershipListObj>? = null

    companion object {
        fun newInstance() = MyMembershipFragment()
    }

    override fun initView() {
        if (SPInstance.getInstance(activity).user != null) {
            // The user id goes into a fixed image path; for id 42 the path is "/goto/user-42.png",
            // which ImageUtils turns into the shown URL.
            qrUrl = ImageUtils.getShownUrl(
                requireContext(),
                "/goto/user-${SPInstance.getInstance(activity).user.id}.png"
            )
        }

        // Both adapters are lateinit and are used by the observers, so they must be assigned
        // before any list is delivered, or an UninitializedPropertyAccessException is thrown.
        myInvitationAdapter = MyInvitationAdapter(requireContext(), ::onMemberProfileClick)
        myMembershipAdapter =
            MyMembershipAdapter(requireContext(), qrUrl, ::onRenewClick, ::openBrowser, ::onItemClick)

        binding.rvMyInvitation.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myInvitationAdapter
            isNestedScrollingEnabled = false

            val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val dr = ContextCompat.getDrawable(context, R.drawable.divider_membership_list)
            // Throws if the divider drawable cannot be loaded.
            divider.setDrawable(dr!!)

            addItemDecoration(divider)
        }

        binding.rvMyMembership.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myMembershipAdapter
            isNestedScrollingEnabled = false

            val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val dr = ContextCompat.getDrawable(context, R.drawable.divider_membership_list)
            divider.setDrawable(dr!!)

            addItemDecoration(divider)
        }

        binding.run {
            btnDisabledMemberships.doOnSafeClick {
                Timber.tag("DEBUG").e("CLICK disabledData:: ${disabledData!!.size}")
                if (disabledData != null) {
                    (requireActivity() as MyMembershipActivity).toDisabledPage(disabledData!!)
                }
            }
            // Only pull-to-refresh is enabled, and it reloads the whole list; the spinner it
            // starts is stopped in the isLoading observer.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                myMembershipViewModel.getMembershipList(requireContext())
            }
        }
    }

    override fun initData() {
        // First load; later loads come from pull-to-refresh or the offline retry button.
        myMembershipViewModel.getMembershipList(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and are not delivered to a stale binding.
        myMembershipViewModel.myInvitationList.observe(viewLifecycleOwner) { list ->
            myInvitationAdapter.submitList(list)
        }
        myMembershipViewModel.myMembershipList.observe(viewLifecycleOwner) { list ->
            myMembershipAdapter.submitList(list)
        }
        myMembershipViewModel.disableList.observe(viewLifecycleOwner) { list ->
            disabledData = list as ArrayList<MyMembershipListObj>
            // The disabled-memberships button is visible only while the disabled list has entries.
            if (list.isEmpty())
                binding.btnDisabledMemberships.makeVisibleOrGone(false)
            else
                binding.btnDisabledMemberships.makeVisibleOrGone(true)
        }
        myMembershipViewModel.isLoading.observe(viewLifecycleOwner) {
            // A null result from getContentIfNotHandled skips the update, so the progress bar and
            // spinner change only on a fresh value.
            it.getContentIfNotHandled()?.let { show ->
                binding.loadingView.progressbar.makeVisibleOrGone(show)

                if (!show) {
                    // Finishing here on every hide keeps the pull-to-refresh spinner from running
                    // after a load started elsewhere, such as initData.
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        myMembershipViewModel.showLoadingDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { show ->
                if (show) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }

        // The flag picks the empty text: true gives the "no memberships" strings, false gives the
        // "no active memberships" ones.
        myMembershipViewModel.showEmpty.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { showAll ->
                showEmptyView(showAll)
            }
        }

        myMembershipViewModel.membershipInvitation.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // A non-null invitation opens the invitation web page at once.
                completeMemberProfile(data.membershipId, data.orgId, data.verificationCode)
            }
        }

        myMembershipViewModel.showBrowser.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { mbsObj ->
                showBrowser(mbsObj)
            }
        }

        myMembershipViewModel.membershipDetail.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { mbsObj ->
                showMembershipDetail(mbsObj)
            }
        }

        myMembershipViewModel.observeErrors()
    }

    /**
     * Does not navigate; the page opens only when the view model publishes a value that one of the
     * observers above reacts to.
     */
    private fun onMemberProfileClick(invitation: MembershipInvitation) {
        myMembershipViewModel.getOrgTenant(invitation, requireContext())
    }

    private fun onItemClick(mbsObj: MyMembershipListObj) {
        myMembershipViewModel.getDetailTenant(mbsObj, requireContext())
    }

    private fun showMembershipDetail(mbsObj: MyMembershipListObj) {
        val intent = Intent()
        // The extras use plain string keys, so any screen reading them must use the same names.
        intent.putExtra("membership_id", mbsObj.membership.id)
        intent.putExtra("org_id", mbsObj.orgId)
        intent.putExtra("org_logo", mbsObj.orgLogo)
        intent.putExtra("org_name", mbsObj.orgName)
        intent.putExtra("membership", mbsObj.membership)
        intent.setClass(requireContext(), MembershipDetailActivity::class.java)
        requireContext().startActivity(intent)
    }

    private fun onRenewClick(mbsObj: MyMembershipListObj) {
        // Picks which confirmation text to show; both choices lead to the same renew call.
        val needManualRenew = mbsObj.membership.membershipType.approvalRequired
        val message =
            resources.run {
                if (needManualRenew) getString(R.string.membership_renew_need_approval) else getString(
                    R.string.membership_renew_no_need_approval
                )
            }

        val dialog = AlertDialog.Builder(requireContext())
        dialog.setMessage(message)
        // Only the positive button renews, using the renewal id rather than the membership id; the
        // negative button has a null listener, so it just closes the dialog.
        dialog.setPositiveButton(R.string.action_yes) { _, _ ->
            myMembershipViewModel.renew(mbsObj.membership.renew.id, requireContext())
        }
        dialog.setNegativeButton(R.string.action_cancel, null)
        dialog.create().show()
    }

    private fun openBrowser(mbsObj: MyMembershipListObj) {
        myMembershipViewModel.getPayOrgTenant(mbsObj, requireContext())
    }

    private fun showBrowser(mbsObj: MyMembershipListObj) {
        // For membership 12 with renewal 34 this gives "/membership/12/renew/34/payment-details/".
        val redirectUrl = String.format(
            "/membership/%s/renew/%s/payment-details/",
            mbsObj.membership.id, mbsObj.membership.renew.id
        )

        val bundle = Bundle()
        // Same extras shape as completeMemberProfile: a token flag, the organisation id and a path
        // relative to the site.
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", mbsObj.orgId)
        bundle.putString("redirect_url", redirectUrl)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showEmptyView(showAll: Boolean) {
        // getString needs an attached context, so the empty state is drawn only while the fragment
        // is added.
        if (isAdded) {
            binding.stateful.setColor(
                R.color.bg_membership_card, R.color.white,
                R.color.white
            )
            if (showAll) {
                binding.stateful.showEmpty(
                    R.drawable.ic_membership_circlebg_96dp_eb_col_43,
                    getString(R.string.no_memberships),
                    getString(R.string.no_my_memberships_content)
                )
            } else {
                binding.stateful.showEmpty(
                    R.drawable.ic_membership_circlebg_96dp_eb_col_43,
                    getString(R.string.no_active_memberships),
                    getString(R.string.no_active_memberships_content)
                )
            }
        }
    }

    private fun completeMemberProfile(membershipId: Int, orgId: Long, verificationCode: String) {
        // For membership 5 and code "abc" this gives "/membership/5/invitation/abc/details", with
        // no trailing slash, unlike the renewal path.
        val redirectUrl = "/membership/$membershipId/invitation/$verificationCode/details"

        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", orgId)
        bundle.putString("redirect_url", redirectUrl)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        // A when on the view id leaves other views that reach this listener without effect.
        when (v.id) {
            // The only click handled here is the retry button on the offline view.
            R.id.stButton -> fetchData()
        }
    }

    private fun fetchData() {
        // When online, the list reloads and its observers replace the stateful view's content.
        if (CommonUtil.isConnected(requireContext())) {
            myMembershipViewModel.getMembershipList(requireContext())
        } else {
            binding.stateful.setColor(
                R.color.white, R.color.eb_col_8,
                R.color.eb_col_15
            )
            // When offline, this fragment is passed as the retry button's listener, so each tap
            // comes back through onClick to fetchData and checks the connection again.
            binding.stateful.showEmpty(
                R.drawable.ic_alert_circlebg_96dp_eb_col_14,
                getString(R.string.no_network_title),
                getString(R.string.no_network_content),
                this,
                getString(R.string.all_refresh).toUpperCase()
            )
        }
    }
}
