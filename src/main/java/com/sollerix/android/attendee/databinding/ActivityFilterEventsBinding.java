/*
 * Wraps the inflated activity_filter_events layout, whose CoordinatorLayout root is the only view
 * it holds, so callers reach the screen through getRoot; both inflate overloads end in bind.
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

public final class ActivityFilterEventsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityFilterEventsBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attaching is left to the flag below.
        View root = inflater.inflate(R.layout.activity_filter_events, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterEventsBinding bind(@NonNull View rootView) {
        // A null root fails here with the parameter name, and a root that is not a
        // CoordinatorLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityFilterEventsBinding((CoordinatorLayout) rootView);
    }
}
