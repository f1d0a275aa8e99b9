/*
 * Function0 that returns the wrapped Fragment, for use as an owner supplier.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
