/*
 * Wraps the favorites layout, whose root is a StatefulLayout. It exposes the attendee container, a
 * horizontal scroller, two section layouts, an agenda RecyclerView and a view-all label as typed
 * fields. inflate builds the tree from R.layout.fragment_favorite and passes it to bind, which
 * resolves each child by ID before calling the private constructor.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentFavoriteBinding implements ViewBinding {
    private final StatefulLayout rootView;
    public final LinearLayout containerAttendee;
    public final HorizontalScrollView hsContainerAttendee;
    public final LinearLayout layoutMyAgenda;
    public final LinearLayout layoutMyContact;
    public final RecyclerView rvFavoriteAgenda;
    /**
     * Refers to the same object as rootView, because bind passes the cast root view for both
     * constructor arguments.
     */
    public final StatefulLayout stateful;
    public final TextView txtViewAll;

    private FragmentFavoriteBinding(StatefulLayout statefulLayout, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, StatefulLayout statefulLayout2, TextView textView) {
        this.rootView = statefulLayout;
        this.containerAttendee = linearLayout;
        this.hsContainerAttendee = horizontalScrollView;
        this.layoutMyAgenda = linearLayout2;
        this.layoutMyContact = linearLayout3;
        this.rvFavoriteAgenda = recyclerView;
        this.stateful = statefulLayout2;
        this.txtViewAll = textView;
    }

    public StatefulLayout getRootView() {
        return this.rootView;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the parent only supplies layout params; when z is true
        // the view is added here, and a null viewGroup would then fail.
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFavoriteBinding bind(View view) {
        // Each lookup stores its ID in i before searching, and lookups run in field order, so the
        // first missing view in that order is the one the exception reports.
        int i = R.id.container_attendee;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.hs_container_attendee;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(i);
            if (horizontalScrollView != null) {
                i = R.id.layout_my_agenda;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                if (linearLayout2 != null) {
                    i = R.id.layout_my_contact;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                    if (linearLayout3 != null) {
                        i = R.id.rv_favorite_agenda;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                        if (recyclerView != null) {
                            // The root is cast only after the first five children are found; a
                            // root that is not a StatefulLayout therefore throws
                            // ClassCastException here rather than the missing-view error.
                            StatefulLayout statefulLayout = (StatefulLayout) view;
                            i = R.id.txt_view_all;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                return new FragmentFavoriteBinding(statefulLayout, linearLayout, horizontalScrollView, linearLayout2, linearLayout3, recyclerView, statefulLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of the
        // ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
