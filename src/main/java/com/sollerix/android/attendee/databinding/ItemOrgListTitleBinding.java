/*
 * Binds the item_org_list_title layout, a LinearLayout root with a title text view and a plain
 * view. inflate builds the tree and defers to bind, which checks the two children in order and
 * throws on the first missing one. An instance is therefore returned only when both are present.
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

public final class ItemOrgListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewSubscriptionLine;

    /**
     * Private so that only bind, after both lookups succeed, can create an instance.
     */
    private ItemOrgListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
                                    @NonNull View viewSubscriptionLine) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.viewSubscriptionLine = viewSubscriptionLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Adding to it happens in the next step, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_org_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgListTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // txt_title is checked first, so if both children are missing the exception names
            // txt_title.
            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_subscription_line;
            View viewSubscriptionLine = rootView.findViewById(id);
            if (viewSubscriptionLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemOrgListTitleBinding((LinearLayout) rootView, txtTitle,
                    viewSubscriptionLine);
        }
        // Reached only by a break. id still holds the failing lookup's value, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
