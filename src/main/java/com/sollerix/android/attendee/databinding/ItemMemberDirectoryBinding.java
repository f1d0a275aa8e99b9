/*
 * Holds references to the two images and two texts of the item_member_directory layout, whose root
 * must be a ConstraintLayout. Either inflate overload creates the tree and passes the root to
 * bind, and bind can also be called on a root the caller already holds. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberDirectoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CircleImageView imgFeatured;

    public final CircleImageView imgMember;

    public final AppCompatTextView txtMemberDesc;

    public final AppCompatTextView txtMemberName;

    private ItemMemberDirectoryBinding(ConstraintLayout rootView, CircleImageView imgFeatured,
            CircleImageView imgMember, AppCompatTextView txtMemberDesc, AppCompatTextView txtMemberName) {
        this.rootView = rootView;
        this.imgFeatured = imgFeatured;
        this.imgMember = imgMember;
        this.txtMemberDesc = txtMemberDesc;
        this.txtMemberName = txtMemberName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMemberDirectoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies layout parameters; the view is added
     * by hand when attachToParent is true, which requires a non-null parent.
     */
    public static ItemMemberDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMemberDirectoryBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view. If
        // img_member and txt_member_name were both absent, img_member would be reported, because
        // it is checked earlier.
        missingId: {
            id = R.id.img_featured;
            CircleImageView imgFeatured = rootView.findViewById(id);
            if (imgFeatured == null) {
                break missingId;
            }

            id = R.id.img_member;
            CircleImageView imgMember = rootView.findViewById(id);
            if (imgMember == null) {
                break missingId;
            }

            id = R.id.txt_member_desc;
            AppCompatTextView txtMemberDesc = rootView.findViewById(id);
            if (txtMemberDesc == null) {
                break missingId;
            }

            id = R.id.txt_member_name;
            AppCompatTextView txtMemberName = rootView.findViewById(id);
            if (txtMemberName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // after all four lookups succeed.
            return new ItemMemberDirectoryBinding((ConstraintLayout) rootView, imgFeatured, imgMember, txtMemberDesc,
                    txtMemberName);
        }
        // getResourceName converts the numeric ID kept in id into its package:id/entry name, so
        // the message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
