/*
 * Binds the item_profile_bottom layout to typed fields: a nested LinearLayout plus title and
 * content text views, all under a LinearLayout root. inflate builds the tree without attaching it,
 * adds it to the parent if requested, and hands the root to bind. bind resolves the three children
 * by ID in order. It returns the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemProfileBottomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A child found by its own ID, distinct from the root even though both are LinearLayouts.
     */
    public final LinearLayout layoutMemberOfThisCompany;

    public final TextView txtProfileBottomContent;

    public final TextView txtProfileBottomTitle;

    private ItemProfileBottomBinding(LinearLayout rootView, LinearLayout layoutMemberOfThisCompany,
            TextView txtProfileBottomContent, TextView txtProfileBottomTitle) {
        this.rootView = rootView;
        this.layoutMemberOfThisCompany = layoutMemberOfThisCompany;
        this.txtProfileBottomContent = txtProfileBottomContent;
        this.txtProfileBottomTitle = txtProfileBottomTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProfileBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root, which bind
        // requires.
        View root = inflater.inflate(R.layout.item_profile_bottom, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfileBottomBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so it is the ID reported whenever it is missing, even if the later
            // text views are missing too. A view with this ID that is not a LinearLayout causes a
            // ClassCastException here.
            LinearLayout layoutMemberOfThisCompany = rootView.findViewById(R.id.layout_member_of_this_company);
            if (layoutMemberOfThisCompany == null) {
                id = R.id.layout_member_of_this_company;
                break missingId;
            }
            TextView txtProfileBottomContent = rootView.findViewById(R.id.txt_profile_bottom_content);
            if (txtProfileBottomContent == null) {
                id = R.id.txt_profile_bottom_content;
                break missingId;
            }
            TextView txtProfileBottomTitle = rootView.findViewById(R.id.txt_profile_bottom_title);
            if (txtProfileBottomTitle == null) {
                id = R.id.txt_profile_bottom_title;
                break missingId;
            }
            return new ItemProfileBottomBinding((LinearLayout) rootView, layoutMemberOfThisCompany, txtProfileBottomContent, txtProfileBottomTitle);
        }
        // Reached only through a break. It converts the recorded integer ID into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
