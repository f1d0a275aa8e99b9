/*
 * Gives typed access to the email-address screen's add button and list, under a LinearLayout root.
 * inflate builds the layout and passes the root to bind, which looks up both views and throws if
 * either is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class FragmentEmailAddressesBinding implements ViewBinding {
    public final Button btnAddEmail;
    public final RecyclerView rvEmailList;
    private final LinearLayout rootView;

    private FragmentEmailAddressesBinding(LinearLayout rootView, Button btnAddEmail, RecyclerView rvEmailList) {
        this.rootView = rootView;
        this.btnAddEmail = btnAddEmail;
        this.rvEmailList = rvEmailList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEmailAddressesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false so the layout root, not the parent, reaches bind. Attaching is then done
     * manually, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentEmailAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmailAddressesBinding bind(View rootView) {
        // id tracks the view being sought. If the button is missing, the message names
        // btn_add_email, and the list is never searched. The root is cast to LinearLayout only
        // after both lookups succeed.
        int id = R.id.btn_add_email;
        Button button = (Button) rootView.findViewById(R.id.btn_add_email);
        if (button != null) {
            id = R.id.rv_email_list;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_email_list);
            if (recyclerView != null) {
                return new FragmentEmailAddressesBinding((LinearLayout) rootView, button, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
