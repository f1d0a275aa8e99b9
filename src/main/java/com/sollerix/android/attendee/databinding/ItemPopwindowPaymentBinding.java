/*
 * Binds the item_popwindow_payment layout's delete and edit text views under a LinearLayout root.
 * inflate builds the tree detached, attaches it if asked, and passes it to bind. bind throws a
 * NullPointerException naming the first missing view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemPopwindowPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtDelete;

    public final TextView txtEdit;

    private ItemPopwindowPaymentBinding(LinearLayout rootView, TextView txtDelete,
            TextView txtEdit) {
        this.rootView = rootView;
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPopwindowPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so bind gets the layout root.
        View root = inflater.inflate(R.layout.item_popwindow_payment, parent, false);
        // A null parent with this flag set fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPopwindowPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopwindowPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            // txt_delete is checked before txt_edit, so it is the one named when both are absent.
            TextView txtDelete = rootView.findViewById(R.id.txt_delete);
            if (txtDelete == null) {
                id = R.id.txt_delete;
                break missingId;
            }
            TextView txtEdit = rootView.findViewById(R.id.txt_edit);
            if (txtEdit == null) {
                id = R.id.txt_edit;
                break missingId;
            }
            return new ItemPopwindowPaymentBinding((LinearLayout) rootView, txtDelete, txtEdit);
        }
        // Reached only through a break, with id set to the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
