/*
 * Wraps the activity_login_magic_link layout, whose CoordinatorLayout root is the only view held
 * and is reached through getRoot; both inflate overloads finish in bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityLoginMagicLinkBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityLoginMagicLinkBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, so the root is built without being attached.
        View root = inflater.inflate(R.layout.activity_login_magic_link, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginMagicLinkBinding bind(@NonNull View rootView) {
        // A null root is reported by parameter name, and a root of any type other than
        // CoordinatorLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoginMagicLinkBinding((CoordinatorLayout) rootView);
    }
}
