/*
 * Binds the item_orghome_membership_type_blue layout to typed fields: a join button, an icon, and
 * name and price texts, all inside a LinearLayout root. inflate builds the tree without attaching
 * it, adds it to the parent if asked, and delegates to bind. bind looks up the four children by ID
 * in field order and throws a NullPointerException naming the first one absent. Only after all
 * four are found does it construct the binding.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrghomeMembershipTypeBlueBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnJoin;

    /**
     * Refers to the root view itself, so it holds the same object as rootView.
     */
    public final LinearLayout childMembershipTypeBlue;

    public final ImageView imgMembershipIcon;

    public final TextView tvMembershipTypeName;

    public final TextView tvMembershipTypePrice;

    private ItemOrghomeMembershipTypeBlueBinding(LinearLayout rootView, TextView btnJoin,
            LinearLayout childMembershipTypeBlue, ImageView imgMembershipIcon,
            TextView tvMembershipTypeName, TextView tvMembershipTypePrice) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.childMembershipTypeBlue = childMembershipTypeBlue;
        this.imgMembershipIcon = imgMembershipIcon;
        this.tvMembershipTypeName = tvMembershipTypeName;
        this.tvMembershipTypePrice = tvMembershipTypePrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOrghomeMembershipTypeBlueBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. The optional attachment happens only in the next step.
        View root = inflater.inflate(R.layout.item_orghome_membership_type_blue, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrghomeMembershipTypeBlueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrghomeMembershipTypeBlueBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups run in field order. If btn_join and tv_membership_type_price are both
            // missing, only btn_join is reported.
            TextView btnJoin = rootView.findViewById(R.id.btn_join);
            if (btnJoin == null) {
                id = R.id.btn_join;
                break missingId;
            }
            // The root is cast only after btn_join is found. If btn_join is missing and the root
            // is also not a LinearLayout, the NullPointerException for btn_join is thrown rather
            // than a ClassCastException.
            LinearLayout childMembershipTypeBlue = (LinearLayout) rootView;
            ImageView imgMembershipIcon = rootView.findViewById(R.id.img_membership_icon);
            if (imgMembershipIcon == null) {
                id = R.id.img_membership_icon;
                break missingId;
            }
            TextView tvMembershipTypeName = rootView.findViewById(R.id.tv_membership_type_name);
            if (tvMembershipTypeName == null) {
                id = R.id.tv_membership_type_name;
                break missingId;
            }
            TextView tvMembershipTypePrice = rootView.findViewById(R.id.tv_membership_type_price);
            if (tvMembershipTypePrice == null) {
                id = R.id.tv_membership_type_price;
                break missingId;
            }
            return new ItemOrghomeMembershipTypeBlueBinding((LinearLayout) rootView, btnJoin,
                    childMembershipTypeBlue, imgMembershipIcon, tvMembershipTypeName,
                    tvMembershipTypePrice);
        }
        // Reached only through a break out of the labeled block, with id holding the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
