/*
 * Dagger Factory for RxPermissionManager. get and newInstance each build a new manager with the
 * no-argument constructor, while create always returns the single shared factory.
 */
package com.sollerix.android.attendee.utils;

import dagger.internal.Factory;

public final class RxPermissionManager_Factory implements Factory<RxPermissionManager> {
    private static final RxPermissionManager_Factory INSTANCE = new RxPermissionManager_Factory();

    @Override
    public RxPermissionManager get() {
        return new RxPermissionManager();
    }

    public static RxPermissionManager_Factory create() {
        return INSTANCE;
    }

    public static RxPermissionManager newInstance() {
        return new RxPermissionManager();
    }
}
