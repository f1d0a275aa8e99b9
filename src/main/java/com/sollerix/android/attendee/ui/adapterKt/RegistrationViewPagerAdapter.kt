package com.sollerix.android.attendee.ui.adapterKt

import androidx.fragment.app.Fragment
import androidx.fragment.app.l
import androidx.fragment.app.p

import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment

/**
 * Shows one RegistrationFragment page for each transaction, in the order of the list.
 */
class RegistrationViewPagerAdapter(fm: l,val list:List<TransactionKT>) :p(fm) {
    override fun getItem(position: Int): Fragment {
       return RegistrationFragment.newInstance(list[position])
    }

    override fun getCount(): Int {
        return list.size
    }

}
