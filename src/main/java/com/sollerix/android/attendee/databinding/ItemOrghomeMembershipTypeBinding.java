/*
 * Binds the item_orghome_membership_type layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree detached, adds it to the parent only on request, and then hands the
 * root to bind. bind resolves the two text views by ID and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrghomeMembershipTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as the root view. bind assigns it from the root rather than looking
     * it up by ID.
     */
    public final LinearLayout childMembershipType;

    public final TextView tvMembershipName;

    public final TextView tvMembershipPrice;

    private ItemOrghomeMembershipTypeBinding(LinearLayout rootView, LinearLayout childMembershipType,
            TextView tvMembershipName, TextView tvMembershipPrice) {
        this.rootView = rootView;
        this.childMembershipType = childMembershipType;
        this.tvMembershipName = tvMembershipName;
        this.tvMembershipPrice = tvMembershipPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOrghomeMembershipTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_orghome_membership_type, parent, false);
        // When this is true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrghomeMembershipTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrghomeMembershipTypeBinding bind(View rootView) {
        int id;
        missingId: {
            // There is no lookup and no null check here, because the root itself serves as this
            // view. The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout childMembershipType = (LinearLayout) rootView;
            TextView tvMembershipName = rootView.findViewById(R.id.tv_membership_name);
            // findViewById returns null when no view in the tree has this ID. The ID is recorded
            // and the block is left so that the error below can name it.
            if (tvMembershipName == null) {
                id = R.id.tv_membership_name;
                break missingId;
            }
            TextView tvMembershipPrice = rootView.findViewById(R.id.tv_membership_price);
            if (tvMembershipPrice == null) {
                id = R.id.tv_membership_price;
                break missingId;
            }
            return new ItemOrghomeMembershipTypeBinding((LinearLayout) rootView, childMembershipType, tvMembershipName, tvMembershipPrice);
        }
        // Reached only through a break. It converts the integer ID into its resource name so the
        // error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
