/*
 * newInstance stores the memberships under "disabled_data", and initView draws one row per
 * membership into a linear layout. A tap asks the view model for that tenant's details. The
 * observer in initData turns the answer into MembershipDetailActivity, passing the membership, its
 * id, and its organization's id, logo and name. initData observes with viewLifecycleOwner, so it
 * must run while the view exists.
 */
package com.sollerix.android.attendee.ui.mymembership

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentDisabledMembershipBinding
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.ui.activities.MembershipDetailActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.mymembership.adapter.MyMembershipAdapter

/**
 * The inactive memberships page of MyMembershipActivity: the disabled memberships handed over by
 * MyMembershipFragment ("disabled_data"), one membership row each; a row opens its details.
 */
class DisabledMembershipFragment : BaseFragment(R.layout.fragment_disabled_membership) {

    private val binding by viewBinding(FragmentDisabledMembershipBinding::bind)
    /**
     * Scoped to this fragment and built by the injected factory. The row taps and the detail
     * observer therefore share one instance.
     */
    private val myMembershipViewModel: MyMembershipViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(disabledData: ArrayList<MyMembershipListObj>) = DisabledMembershipFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("disabled_data", disabledData) }
        }
    }

    override fun initData() {
        // Only content not yet handled opens the details, so one tap leads to one detail screen.
        myMembershipViewModel.membershipDetail.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { mbsObj ->
                val intent = Intent(requireContext(), MembershipDetailActivity::class.java)
                intent.putExtra("membership_id", mbsObj.membership.id)
                intent.putExtra("org_id", mbsObj.orgId)
                intent.putExtra("org_logo", mbsObj.orgLogo)
                intent.putExtra("org_name", mbsObj.orgName)
                intent.putExtra("membership", mbsObj.membership)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        // Without the argument list, no rows are drawn and the layout stays as inflated.
        val disabledData = requireArguments().getParcelableArrayList<MyMembershipListObj>("disabled_data") ?: return
        // The rows are drawn as on the active list; renewal and payment stay on the active list,
        // here a tap on the row opens its details.
        val adapter = MyMembershipAdapter(requireContext(), "", {}, {}) { mbsObj ->
            myMembershipViewModel.getDetailTenant(mbsObj, requireContext())
        }
        // Clears earlier rows so that running initView again does not duplicate them.
        binding.linearlayoutDisabled.removeAllViews()
        disabledData.forEach { mbsObj ->
            val holder = adapter.onCreateViewHolder(binding.linearlayoutDisabled, 0)
            holder.bind(mbsObj)
            binding.linearlayoutDisabled.addView(holder.itemView)
        }
    }
}
