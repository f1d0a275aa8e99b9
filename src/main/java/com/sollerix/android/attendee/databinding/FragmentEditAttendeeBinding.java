/*
 * Gives typed access to the three views of the attendee-editing layout, so callers look them up
 * only once. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child under that root and fails fast if any is absent. getRoot then returns the
 * NestedScrollView the layout starts with.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentEditAttendeeBinding implements ViewBinding {
    public final LinearLayout containerCustomField;
    public final CardView cvAttendeeProfile;
    public final RoundedImageView ivEditAttendeeHead;
    /**
     * Set from the view handed to bind, which is cast to NestedScrollView only after all three
     * lookups succeed, so a root of another type fails with ClassCastException at that point.
     */
    private final NestedScrollView rootView;

    private FragmentEditAttendeeBinding(NestedScrollView rootView, LinearLayout containerCustomField, CardView cvAttendeeProfile, RoundedImageView ivEditAttendeeHead) {
        this.rootView = rootView;
        this.containerCustomField = containerCustomField;
        this.cvAttendeeProfile = cvAttendeeProfile;
        this.ivEditAttendeeHead = ivEditAttendeeHead;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentEditAttendeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false returns the layout's own root rather than the parent,
     * which is what bind needs. The root is attached by hand afterwards, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static FragmentEditAttendeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_attendee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditAttendeeBinding bind(View rootView) {
        // id always holds the view currently being sought, so the failure path names the first
        // missing one. For example, if only the card is absent, id is R.id.cv_attendee_profile
        // when the chain falls through.
        int id = R.id.container_custom_field;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.container_custom_field);
        if (linearLayout != null) {
            id = R.id.cv_attendee_profile;
            CardView cardView = (CardView) rootView.findViewById(R.id.cv_attendee_profile);
            if (cardView != null) {
                id = R.id.iv_edit_attendee_head;
                RoundedImageView roundedImageView = (RoundedImageView) rootView.findViewById(R.id.iv_edit_attendee_head);
                if (roundedImageView != null) {
                    return new FragmentEditAttendeeBinding((NestedScrollView) rootView, linearLayout, cardView, roundedImageView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
