package com.sollerix.android.attendee.ui.fragmentsKt;

import com.sollerix.android.attendee.models.Organization;

import java.util.Comparator;

/**
 * Stateless comparator shared through a single instance; the private constructor keeps INSTANCE
 * the only one. Ordering itself comes from the lambda body in MySubscribeFragmentKt.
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
        return MySubscribeFragmentKt._lambda$f09KfA26vxKCe9U7wJsWKTC9Mf4(((Organization)first), ((Organization)second));
    }
}
