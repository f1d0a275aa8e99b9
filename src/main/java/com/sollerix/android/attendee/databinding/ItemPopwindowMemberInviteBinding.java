/*
 * Binds the item_popwindow_member_invite layout to typed fields: a plain divider view and two text
 * views under a LinearLayout root. inflate creates the tree detached, adds it to the parent if
 * requested, and calls bind. bind looks each child up by ID and either returns the binding or
 * throws a NullPointerException naming the first one not found.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemPopwindowMemberInviteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed only as View, so bind accepts a view of any class with the ID line.
     */
    public final View line;

    public final TextView txtAdd;

    public final TextView txtIncreaseLimit;

    private ItemPopwindowMemberInviteBinding(LinearLayout rootView, View line, TextView txtAdd,
            TextView txtIncreaseLimit) {
        this.rootView = rootView;
        this.line = line;
        this.txtAdd = txtAdd;
        this.txtIncreaseLimit = txtIncreaseLimit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPopwindowMemberInviteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that bind receives the layout's own root view.
        View root = inflater.inflate(R.layout.item_popwindow_member_invite, parent, false);
        // The caller must pass a non-null parent when asking for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPopwindowMemberInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopwindowMemberInviteBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups run line, txt_add, then txt_increase_limit. With several views missing,
            // only the earliest is reported.
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }
            TextView txtAdd = rootView.findViewById(R.id.txt_add);
            if (txtAdd == null) {
                id = R.id.txt_add;
                break missingId;
            }
            TextView txtIncreaseLimit = rootView.findViewById(R.id.txt_increase_limit);
            if (txtIncreaseLimit == null) {
                id = R.id.txt_increase_limit;
                break missingId;
            }
            return new ItemPopwindowMemberInviteBinding((LinearLayout) rootView, line, txtAdd,
                    txtIncreaseLimit);
        }
        // Only reached through a break. It resolves the integer ID to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
