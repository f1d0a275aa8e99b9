package com.sollerix.android.attendee.ui.fragmentsKt;

import com.sollerix.android.attendee.models.Organization;

import java.util.Comparator;

/**
 * Stateless comparator shared through a single instance; the private constructor keeps INSTANCE
 * the only one. Ordering is that of the lambda in MySubscribeFragmentKt.setListener.
 */
public final class MySubscribeOrganizationComparator implements Comparator {
    public static final MySubscribeOrganizationComparator INSTANCE;
    
    static {
        INSTANCE = new MySubscribeOrganizationComparator();
    }
    
    private MySubscribeOrganizationComparator() {
        super();
    }
    
    @Override
    public final int compare(Object first, Object second) {
        // Unchecked casts: anything other than Organization passed here throws ClassCastException.
        // The body of MySubscribeFragmentKt's sort lambda: by pinyin key.
        return ((Organization)first).pinyin.compareTo(((Organization)second).pinyin);
    }
}
