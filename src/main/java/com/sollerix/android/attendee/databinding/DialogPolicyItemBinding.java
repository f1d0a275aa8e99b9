/*
 * Holds typed references to the views of the dialog_policy_item layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up six required children by ID and creates the holder only when every one is found.
 * Callers then read the public fields and reach the root through getRoot. If a child is absent,
 * bind throws a NullPointerException that names that child's ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class DialogPolicyItemBinding implements ViewBinding {
    public final Button btnAgree;
    public final ImageView imgDelete;
    public final TextView policyMesg;
    /**
     * Private so the root is reached only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView txtEmail;
    public final TextView txtName;
    public final TextView txtPolicyTitle;

    private DialogPolicyItemBinding(LinearLayout rootView, Button btnAgree, ImageView imgDelete, TextView policyMesg, TextView txtEmail, TextView txtName, TextView txtPolicyTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.imgDelete = imgDelete;
        this.policyMesg = policyMesg;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtPolicyTitle = txtPolicyTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPolicyItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static DialogPolicyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply only layout params; attaching
        // is done below, and only on request. With attachToParent true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_policy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPolicyItemBinding bind(View rootView) {
        // id always holds the ID being checked, so a failed lookup leaves it naming exactly that
        // view. For example, if img_delete is absent, the nesting falls through with id equal to
        // R.id.img_delete.
        int id = R.id.btn_agree;
        Button btnAgree = (Button) rootView.findViewById(R.id.btn_agree);
        if (btnAgree != null) {
            id = R.id.img_delete;
            ImageView imgDelete = (ImageView) rootView.findViewById(R.id.img_delete);
            if (imgDelete != null) {
                id = R.id.policy_mesg;
                TextView policyMesg = (TextView) rootView.findViewById(R.id.policy_mesg);
                if (policyMesg != null) {
                    id = R.id.txt_email;
                    TextView txtEmail = (TextView) rootView.findViewById(R.id.txt_email);
                    if (txtEmail != null) {
                        id = R.id.txt_name;
                        TextView txtName = (TextView) rootView.findViewById(R.id.txt_name);
                        if (txtName != null) {
                            id = R.id.txt_policy_title;
                            TextView txtPolicyTitle = (TextView) rootView.findViewById(R.id.txt_policy_title);
                            if (txtPolicyTitle != null) {
                                // The cast requires the root itself to be a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new DialogPolicyItemBinding((LinearLayout) rootView, btnAgree, imgDelete, policyMesg, txtEmail, txtName, txtPolicyTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/img_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
