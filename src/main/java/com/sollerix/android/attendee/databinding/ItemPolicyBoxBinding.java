/*
 * Binds the item_policy_box layout to typed fields: a checkbox, a nested LinearLayout and a policy
 * name text under a LinearLayout root. inflate builds the tree detached, attaches it if requested,
 * and hands the root to bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemPolicyBoxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox boxIspolicy;

    /**
     * A descendant found by its own ID, not the root, even though both are LinearLayouts.
     */
    public final LinearLayout checkboxLin;

    public final TextView txtPolicyName;

    private ItemPolicyBoxBinding(LinearLayout rootView, CheckBox boxIspolicy,
            LinearLayout checkboxLin, TextView txtPolicyName) {
        this.rootView = rootView;
        this.boxIspolicy = boxIspolicy;
        this.checkboxLin = checkboxLin;
        this.txtPolicyName = txtPolicyName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPolicyBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the value passed to bind is the layout root.
        View root = inflater.inflate(R.layout.item_policy_box, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPolicyBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPolicyBoxBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order decides the error: if box_ispolicy and txt_policy_name are both
            // missing, box_ispolicy is named.
            CheckBox boxIspolicy = rootView.findViewById(R.id.box_ispolicy);
            if (boxIspolicy == null) {
                id = R.id.box_ispolicy;
                break missingId;
            }
            // If the view with this ID is not a LinearLayout, the assignment throws
            // ClassCastException instead of reporting it as missing.
            LinearLayout checkboxLin = rootView.findViewById(R.id.checkbox_lin);
            if (checkboxLin == null) {
                id = R.id.checkbox_lin;
                break missingId;
            }
            TextView txtPolicyName = rootView.findViewById(R.id.txt_policy_name);
            if (txtPolicyName == null) {
                id = R.id.txt_policy_name;
                break missingId;
            }
            return new ItemPolicyBoxBinding((LinearLayout) rootView, boxIspolicy, checkboxLin,
                    txtPolicyName);
        }
        // Reached only through a break, after id has been set to the first unresolved view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
