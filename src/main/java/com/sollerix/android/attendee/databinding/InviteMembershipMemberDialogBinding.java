/*
 * Binds the invite_membership_member_dialog layout, a LinearLayout with three edit fields for
 * email, first name and last name. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the three fields by ID and returns a binding holding them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class InviteMembershipMemberDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtEmail;

  public final EditText edtFirstName;

  public final EditText edtLastName;

  private InviteMembershipMemberDialogBinding(LinearLayout rootView, EditText edtEmail,
      EditText edtFirstName, EditText edtLastName) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InviteMembershipMemberDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteMembershipMemberDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the root the parent's
    // layout parameters in both cases. The parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.invite_membership_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteMembershipMemberDialogBinding bind(View rootView) {
    int id;
    // Lookups run email, first name, last name. For example, if edt_first_name is absent, id still
    // holds R.id.edt_first_name when the block is left, so that name goes into the message and
    // edt_last_name is never searched.
    missingId: {
      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InviteMembershipMemberDialogBinding((LinearLayout) rootView, edtEmail,
          edtFirstName, edtLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
