/*
 * Binds the item_org_list row layout. A LinearLayout root holds an image view, a RoundedImageView
 * from the makeramen library, a RelativeLayout and two text views. inflate creates the tree and
 * calls bind. bind checks the five children in a fixed order and stops at the first one it cannot
 * find, so a completed binding never holds a null field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMember;

    /**
     * Typed as the library class, so the view with this id in the layout must be a
     * RoundedImageView or a subclass of it.
     */
    @NonNull
    public final RoundedImageView imgOrgIcon;

    @NonNull
    public final RelativeLayout layoutOrgImage;

    @NonNull
    public final TextView txtOrgListInitial;

    @NonNull
    public final TextView txtOrgName;

    /**
     * Private so the only path to an instance is bind, after all lookups have succeeded.
     */
    private ItemOrgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMember,
                               @NonNull RoundedImageView imgOrgIcon, @NonNull RelativeLayout layoutOrgImage,
                               @NonNull TextView txtOrgListInitial, @NonNull TextView txtOrgName) {
        this.rootView = rootView;
        this.imgMember = imgMember;
        this.imgOrgIcon = imgOrgIcon;
        this.layoutOrgImage = layoutOrgImage;
        this.txtOrgListInitial = txtOrgListInitial;
        this.txtOrgName = txtOrgName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, addView
        // attaches the root afterwards, and the root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.item_org_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in field order: img_member, img_org_icon, layout_org_image,
            // txt_org_list_initial, then txt_org_name. If layout_org_image is absent, id stops at
            // that value and the first two results are dropped.
            id = R.id.img_member;
            ImageView imgMember = rootView.findViewById(id);
            if (imgMember == null) {
                break missingId;
            }

            id = R.id.img_org_icon;
            // findViewById is generic, so its result is cast to RoundedImageView at this
            // assignment. A view of another class carrying this id would throw ClassCastException
            // here instead of failing the null check.
            RoundedImageView imgOrgIcon = rootView.findViewById(id);
            if (imgOrgIcon == null) {
                break missingId;
            }

            id = R.id.layout_org_image;
            RelativeLayout layoutOrgImage = rootView.findViewById(id);
            if (layoutOrgImage == null) {
                break missingId;
            }

            id = R.id.txt_org_list_initial;
            TextView txtOrgListInitial = rootView.findViewById(id);
            if (txtOrgListInitial == null) {
                break missingId;
            }

            id = R.id.txt_org_name;
            TextView txtOrgName = rootView.findViewById(id);
            if (txtOrgName == null) {
                break missingId;
            }

            // Every lookup has passed. The root must be a LinearLayout for this cast to succeed.
            return new ItemOrgListBinding((LinearLayout) rootView, imgMember, imgOrgIcon,
                    layoutOrgImage, txtOrgListInitial, txtOrgName);
        }
        // Only a break reaches this line. The message carries the full resource name of whichever
        // id was last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
