/*
 * Binds the item_org_membership layout, whose root is a ConstraintLayout holding five required
 * text views. inflate creates the tree and calls bind. bind checks the five ids one after another
 * and builds the binding only when every one resolves. getRoot returns the ConstraintLayout type,
 * so callers need no cast to use constraint-specific APIs on the root.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrgMembershipBinding implements ViewBinding {
    /**
     * Declared as ConstraintLayout, which is why bind casts the root to that class rather than to
     * a LinearLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtMemberLimit;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private so that construction goes only through bind, which guarantees all five arguments are
     * non-null.
     */
    private ItemOrgMembershipBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView txtDuration, @NonNull TextView txtMemberLimit, @NonNull TextView txtPrice,
                                     @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtDuration = txtDuration;
        this.txtMemberLimit = txtMemberLimit;
        this.txtPrice = txtPrice;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgMembershipBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build ConstraintLayout-root params that suit the container.
        // Attaching is left to the explicit addView so that bind always receives the item root.
        View root = inflater.inflate(R.layout.item_org_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgMembershipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in the order txt_duration, txt_member_limit, txt_price, txt_status,
            // txt_title. For example, if only txt_price is missing, the first two views are found,
            // id stops at R.id.txt_price, and the exception names it.
            id = R.id.txt_duration;
            TextView txtDuration = rootView.findViewById(id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txt_member_limit;
            TextView txtMemberLimit = rootView.findViewById(id);
            if (txtMemberLimit == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // All five views exist. The cast throws ClassCastException if the layout's root is not
            // a ConstraintLayout.
            return new ItemOrgMembershipBinding((ConstraintLayout) rootView, txtDuration,
                    txtMemberLimit, txtPrice, txtStatus, txtTitle);
        }
        // Reached only through a break, with id naming the first view that findViewById did not
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
