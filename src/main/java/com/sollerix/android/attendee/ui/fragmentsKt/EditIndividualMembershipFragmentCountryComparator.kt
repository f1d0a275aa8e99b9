/*
 * Orders Country objects by name using compareValues, which puts null names first.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.models.Country

class EditIndividualMembershipFragmentCountryComparator : Comparator<Country> {
    override fun compare(o1: Country, o2: Country): Int {
        return compareValues(o1.name, o2.name)
    }
}
