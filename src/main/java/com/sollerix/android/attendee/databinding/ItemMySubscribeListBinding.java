/*
 * Wraps an inflated item_my_subscribe_list layout and gives callers typed references to its
 * LinearLayout root and its one required text view. Both inflate overloads end in bind, which does
 * the lookup, so a binding exists only after the text view has been found. Unlike the other item
 * bindings, one public field is the root itself rather than a child.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemMySubscribeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind casts the root once for
     * each field.
     */
    @NonNull
    public final LinearLayout itemMySubscribeOrgList;

    @NonNull
    public final TextView txtMySubscribeOrgName;

    private ItemMySubscribeListBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout itemMySubscribeOrgList, @NonNull TextView txtMySubscribeOrgName) {
        this.rootView = rootView;
        this.itemMySubscribeOrgList = itemMySubscribeOrgList;
        this.txtMySubscribeOrgName = txtMySubscribeOrgName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root, so
        // the root's layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMySubscribeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately below, so the value handed to bind is always the item root and never the
        // parent.
        View root = inflater.inflate(R.layout.item_my_subscribe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMySubscribeListBinding bind(@NonNull View rootView) {
        // The root view itself is the org list container.
        LinearLayout itemMySubscribeOrgList = (LinearLayout) rootView;

        // A missing text view raises a NullPointerException carrying the id's full resource name,
        // so a layout that drops the view fails here rather than at first use.
        TextView txtMySubscribeOrgName = rootView.findViewById(R.id.txt_my_subscribe_org_name);
        if (txtMySubscribeOrgName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_my_subscribe_org_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the bound root is not a LinearLayout.
        return new ItemMySubscribeListBinding((LinearLayout) rootView, itemMySubscribeOrgList,
                txtMySubscribeOrgName);
    }
}
