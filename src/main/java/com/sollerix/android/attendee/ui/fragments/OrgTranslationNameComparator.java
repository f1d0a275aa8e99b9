package com.sollerix.android.attendee.ui.fragments;

import com.sollerix.android.attendee.models.Organization;


import java.util.Comparator;

/**
 * Stateless comparator of Organization objects shared through INSTANCE; it orders them by name,
 * ignoring case, as the sort in OrgListFragment.fetchOrgTranslactionList does.
 */
public final class OrgTranslationNameComparator implements Comparator {
    public static final OrgTranslationNameComparator INSTANCE = new OrgTranslationNameComparator();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OrgTranslationNameComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Organization, so other element types throw
        // ClassCastException.
        return ((Organization) first).name.compareToIgnoreCase(((Organization) second).name);
    }

}
