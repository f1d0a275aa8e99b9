/*
 * Shows a membership's details in a tabbed ViewPager that starts from an adapter with no page
 * fragments and is filled once MembershipInfoAPI returns. Arguments give the membership and
 * organisation ids, initView builds the empty pager, and initData starts the request. On success
 * the result goes to setMemberContainer, which picks the child fragments to create from the
 * membership type and swaps in a copied adapter for each one. orgStatus and setMemberContainer are
 * protected, so subclasses can reach them, and orgStatus is passed into both child pages.
 */
package com.sollerix.android.attendee.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.adapterKt.MembershipViewPagerAdapter
import com.google.android.material.tabs.TabLayout

open class MembershipWithCardBaseFragment : BaseFragment() {

    companion object {
        fun newInstance(membershipId: Long, orgId: Long): MembershipWithCardBaseFragment {
            return MembershipWithCardBaseFragment().apply {
                arguments = Bundle().apply {
                    putLong("membership_id", membershipId)
                    putLong("org_id", orgId)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_membership_detail

    /**
     * Both ids stay 0 when no arguments were given.
     */
    private var membershipId = 0L
    private var orgId = 0L
    @JvmField
    protected var orgStatus = ""

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var pagerAdapter: MembershipViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            membershipId = requireArguments().getLong("membership_id")
            orgId = requireArguments().getLong("org_id")
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            mParent.setTitle(getString(R.string.my_memberships))
        }
    }

    override fun initView(view: View) {
        viewPager = view.findViewById(com.sollerix.android.attendee.R.id.view_pager)
        tabLayout = view.findViewById(R.id.tab_layout)
        // The pager is built on childFragmentManager, not the activity's fragment manager. Both
        // page fragments start as null until the request succeeds.
        pagerAdapter = MembershipViewPagerAdapter(childFragmentManager, requireContext(), null, null)
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initData() {
        fetchMembership()
    }

    private fun fetchMembership() {
        MembershipInfoAPI.newInstance(
            membershipId,
            mParent,
            object : VolleyCallback<Membership> {
                override fun onStart() {
                    showProgressCircular()
                }

                // The orgId from the arguments overwrites the one in the response before the pages
                // are built, and this path always passes withCard as true.
                override fun onSuccess(result: Membership) {
                    result.orgId = orgId
                    setMemberContainer(result, true)
                    hideProgressCircular()
                }

                // On failure only the spinner is hidden, so the pager keeps the adapter with no
                // page fragments.
                override fun onFailure(errorMsg: String, errorCode: Int) {
                    hideProgressCircular()
                }
            }
        ).request()
    }

    protected fun setMemberContainer(membership: Membership, withCard: Boolean) {
        // "Company" shows the tabs and builds both pages, the list first and the information page
        // second, so the pager ends on page 0. "People" hides the tabs and builds only the
        // information page. Any other type leaves the pager untouched.
        when (membership.type) {
            "Company" -> {
                tabLayout.visibility = View.VISIBLE
                setMemberListFragment(membership)
                setMemberInfoFragment(membership, withCard)
            }
            "People" -> {
                tabLayout.visibility = View.GONE
                setMemberInfoFragment(membership, withCard)
            }
        }
    }

    private fun setMemberInfoFragment(membership: Membership, withCard: Boolean) {
        // copy keeps the other page and replaces only this one. Setting the new adapter on the
        // pager makes it rebuild its pages from that adapter.
        pagerAdapter = pagerAdapter.copy(fragmentInformation = MembershipInfoFragment.newInstance(membership, orgId, orgStatus, withCard))
        viewPager.adapter = pagerAdapter
        viewPager.setCurrentItem(0)
    }

    private fun setMemberListFragment(membership: Membership) {
        pagerAdapter = pagerAdapter.copy(fragmentMembers = MemberListFragment.newInstance(membership, orgStatus))
        viewPager.adapter = pagerAdapter
        viewPager.setCurrentItem(1)
    }
}
