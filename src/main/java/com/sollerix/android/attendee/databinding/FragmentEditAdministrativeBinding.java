/*
 * Binds the fragment_edit_administrative layout, a LinearLayout root with five EditText views
 * whose ids cover an administrator's email, first name, last name, phone and position. inflate
 * creates the tree, and bind checks each id in turn, throwing on the first absent one. Callers
 * then read and write the form through the returned fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentEditAdministrativeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtAdminEmail;

  public final EditText edtAdminFirstName;

  public final EditText edtAdminLastName;

  public final EditText edtAdminPhone;

  public final EditText edtAdminPosition;

  /**
   * Only bind reaches this, after all five lookups succeed, so every field is non-null.
   */
  private FragmentEditAdministrativeBinding(LinearLayout rootView, EditText edtAdminEmail,
      EditText edtAdminFirstName, EditText edtAdminLastName, EditText edtAdminPhone,
      EditText edtAdminPosition) {
    this.rootView = rootView;
    this.edtAdminEmail = edtAdminEmail;
    this.edtAdminFirstName = edtAdminFirstName;
    this.edtAdminLastName = edtAdminLastName;
    this.edtAdminPhone = edtAdminPhone;
    this.edtAdminPosition = edtAdminPosition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditAdministrativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditAdministrativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so bind receives the layout
    // root. The addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_administrative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditAdministrativeBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked in this order, so a layout lacking both edt_admin_phone and edt_admin_position
      // throws naming edt_admin_phone, because the break happens before position is searched.
      id = R.id.edt_admin_email;
      EditText edtAdminEmail = rootView.findViewById(id);
      if (edtAdminEmail == null) {
        break missingId;
      }

      id = R.id.edt_admin_first_name;
      EditText edtAdminFirstName = rootView.findViewById(id);
      if (edtAdminFirstName == null) {
        break missingId;
      }

      id = R.id.edt_admin_last_name;
      EditText edtAdminLastName = rootView.findViewById(id);
      if (edtAdminLastName == null) {
        break missingId;
      }

      id = R.id.edt_admin_phone;
      EditText edtAdminPhone = rootView.findViewById(id);
      if (edtAdminPhone == null) {
        break missingId;
      }

      id = R.id.edt_admin_position;
      EditText edtAdminPosition = rootView.findViewById(id);
      if (edtAdminPosition == null) {
        break missingId;
      }

      return new FragmentEditAdministrativeBinding((LinearLayout) rootView, edtAdminEmail,
          edtAdminFirstName, edtAdminLastName, edtAdminPhone, edtAdminPosition);
    }
    // Here id is the last one assigned, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
