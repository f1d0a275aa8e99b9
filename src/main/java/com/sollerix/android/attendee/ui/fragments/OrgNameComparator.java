package com.sollerix.android.attendee.ui.fragments;

import com.sollerix.android.attendee.models.Organization;


import java.util.Comparator;

/**
 * Stateless comparator of Organization objects shared through INSTANCE; it orders them by name,
 * ignoring case, as the sort in OrgListFragment.fetchOrgList does.
 */
public final class OrgNameComparator implements Comparator {
    public static final OrgNameComparator INSTANCE = new OrgNameComparator();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OrgNameComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Organization, so other element types throw
        // ClassCastException.
        return ((Organization) first).name.compareToIgnoreCase(((Organization) second).name);
    }

}
