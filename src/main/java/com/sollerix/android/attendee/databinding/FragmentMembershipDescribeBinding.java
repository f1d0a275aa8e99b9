/*
 * Binds the fragment_membership_describe layout, a ScrollView root with one required TextView, and
 * fails with the missing ID's name if that view is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMembershipDescribeBinding implements ViewBinding {
    private final ScrollView rootView;

    public final TextView txtDescription;

    private FragmentMembershipDescribeBinding(ScrollView rootView, TextView txtDescription) {
        this.rootView = rootView;
        this.txtDescription = txtDescription;
    }

    public ScrollView getRoot_2() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRoot_2();
    }

    public static FragmentMembershipDescribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching calls parent.addView
     * directly.
     */
    public static FragmentMembershipDescribeBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_membership_describe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView containing txt_description; with a single lookup, the only ID
     * that can be reported missing is R.id.txt_description.
     */
    public static FragmentMembershipDescribeBinding bind(View rootView) {
        int id;
        id = R.id.txt_description;
        TextView txtDescription = rootView.findViewById(id);
        if (txtDescription != null) {
            // The cast throws ClassCastException if the root is not a ScrollView.
            return new FragmentMembershipDescribeBinding((ScrollView) rootView, txtDescription);
        }
        // Resolves the ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
