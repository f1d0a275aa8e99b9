/*
 * Shows the registration transactions passed in the intent in a list fragment, titled with the
 * first transaction's event name.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationListFragment

class RegistrationActivity : BaseActivityKt(){

    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    override fun getFragmentContainer(): Int {
        return R.id.fragment_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // The cast and index [0] need a non-null, non-empty list; a missing or empty extra throws
        // here.
        val transactionList = intent.getParcelableArrayListExtra<TransactionKT?>(Constants.TRANSACTION_LIST)
        addFragment(RegistrationListFragment.newInstance(transactionList as ArrayList<TransactionKT>), transactionList[0].eventName)
    }
}
