/*
 * Orders countries by name, ascending, with compareValues placing null names first.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.models.Country

class EditAttendeeCountryComparator: Comparator<Country> {
    override fun compare(first: Country, second: Country) = compareValues(first.name, second.name)
}
