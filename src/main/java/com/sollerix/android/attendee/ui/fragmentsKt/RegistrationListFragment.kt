/*
 * Shows the transactions passed in through arguments as pages of a ViewPager with a TabLayout.
 * newInstance stores the list in the argument bundle. initView reads the list back and builds the
 * pager adapter on the child fragment manager. onResume sets the title from the first
 * transaction's event name and recolors the toolbar.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.adapterKt.RegistrationViewPagerAdapter
import com.google.android.material.tabs.TabLayout

class RegistrationListFragment : BaseFragmentKt() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_list
    }

    private var viewPagerAdapter: RegistrationViewPagerAdapter? = null
    private var transactionList = ArrayList<TransactionKT>()

    override fun onResume() {
        super.onResume()
        if(transactionList.isNotEmpty())
            // The title comes from the first transaction only, and is skipped when the list is
            // empty.
            context?.setTitle(transactionList[0].eventName)
        context?.apply {
            setToolbarBgColor(ContextCompat.getColor(context, R.color.white))
            setToolbarIconColor(ContextCompat.getColor(context, R.color.eb_col_8))
            setToolbarTextColor(ContextCompat.getColor(requireContext(), R.color.txt_primary_dark))
        }
    }
    override fun initView() {
        if (arguments != null) {
            // The !! makes a bundle without this key fail here; newInstance always stores it. With
            // no arguments the list stays empty.
            transactionList = arguments?.getParcelableArrayList(Constants.TRANSACTION_LIST)!!
        }
        // Tabs are hidden only for exactly one transaction; zero transactions, or two and more,
        // keep them visible.
        if(transactionList.size == 1) {
            requireView().findViewById<TabLayout>(R.id.registration_tl).visibility = View.GONE
        } else {
            requireView().findViewById<TabLayout>(R.id.registration_tl).visibility = View.VISIBLE
        }
        requireView().findViewById<TabLayout>(R.id.registration_tl)
            .setupWithViewPager(view?.findViewById<ViewPager>(R.id.registration_vp), true)
        // The adapter is given the child fragment manager, so its pages belong to this fragment.
        viewPagerAdapter = RegistrationViewPagerAdapter(childFragmentManager, transactionList)
        requireView().findViewById<ViewPager>(R.id.registration_vp).adapter = viewPagerAdapter

    }

    override fun initData() {

    }

    companion object {
        val TAG = "RegistrationListFragment"

        fun newInstance(transactionList: ArrayList<TransactionKT>) = RegistrationListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList)
            }
        }
    }
}
