/*
 * Binds the activity_group_member layout by resolving its FrameLayout container and search
 * EditText once in bind and keeping them, with the root CoordinatorLayout, in final fields. Both
 * inflate overloads inflate the layout and hand its root to bind, which throws if either child is
 * missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the same CoordinatorLayout instance as rootView, because bind assigns both from the
     * one root view.
     */
    @NonNull
    public final CoordinatorLayout clParent;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final EditText searchField;

    /**
     * Private, so every instance comes from bind with both child views already found.
     */
    private ActivityGroupMemberBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout clParent, @NonNull FrameLayout flContainer,
            @NonNull EditText searchField) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.flContainer = flContainer;
        this.searchField = searchField;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params without attaching the
        // view yet.
        View root = inflater.inflate(R.layout.activity_group_member, parent, false);
        // Requires a non-null parent in this case, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only fl_container and search_field can break out of this block. With both absent, the
        // message names fl_container because it is checked first.
        missingId: {
            // The root itself fills the clParent role, so it needs no lookup and can never be
            // reported missing. A root of any other type throws ClassCastException here before any
            // child is checked.
            CoordinatorLayout clParent = (CoordinatorLayout) rootView;

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.search_field;
            EditText searchField = rootView.findViewById(id);
            if (searchField == null) {
                break missingId;
            }

            return new ActivityGroupMemberBinding((CoordinatorLayout) rootView, clParent,
                    flContainer, searchField);
        }
        // The id left by the failed lookup is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
