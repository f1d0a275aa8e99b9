/*
 * Pages through registrations by giving each position a RegistrationFragment created by
 * newInstance from the TransactionKT at that index. The page count equals the list size, so valid
 * positions run from zero to size minus one.
 */
package com.sollerix.android.attendee.ui.adapterKt

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment

class RegistrationViewPagerAdapter(fm: FragmentManager,val list:List<TransactionKT>) :FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
       return RegistrationFragment.newInstance(list[position])
    }

    override fun getCount(): Int {
        return list.size
    }

}
