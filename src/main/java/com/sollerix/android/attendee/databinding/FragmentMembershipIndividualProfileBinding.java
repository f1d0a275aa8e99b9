/*
 * Binds the R.layout.fragment_membership_individual_profile tree, rooted at a ScrollView, to typed
 * fields. These are seven TextViews and two LinearLayouts, row_added_on and row_role. inflate
 * builds the tree and passes it to bind. bind requires all nine ids, checks them in declaration
 * order and throws a NullPointerException naming the first id not found. Because every field is
 * final and set once, a binding always reflects the single view tree it was created from.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMembershipIndividualProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a LinearLayout separate from txtAddedOn. It is still required, so a layout without
   * row_added_on fails in bind, not later.
   */
  @NonNull
  public final LinearLayout rowAddedOn;

  /**
   * Like rowAddedOn, a required LinearLayout distinct from its text field txtRole.
   */
  @NonNull
  public final LinearLayout rowRole;

  @NonNull
  public final TextView txtAddedOn;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRole;

  /**
   * Reached only from bind after all nine views were found, so no field is ever null.
   */
  private FragmentMembershipIndividualProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rowAddedOn, @NonNull LinearLayout rowRole,
      @NonNull TextView txtAddedOn, @NonNull TextView txtCompanyName, @NonNull TextView txtEmail,
      @NonNull TextView txtFirstName, @NonNull TextView txtLastName, @NonNull TextView txtPhone,
      @NonNull TextView txtRole) {
    this.rootView = rootView;
    this.rowAddedOn = rowAddedOn;
    this.rowRole = rowRole;
    this.txtAddedOn = txtAddedOn;
    this.txtCompanyName = txtCompanyName;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMembershipIndividualProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipIndividualProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_membership_individual_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipIndividualProfileBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so the failure branch always reports the latest id tried.
    int id;
    missingId: {
      // Row views are checked before text views, so if both row_role and txt_email are missing,
      // row_role is the one named.
      id = R.id.row_added_on;
      LinearLayout rowAddedOn = rootView.findViewById(id);
      if (rowAddedOn == null) {
        break missingId;
      }

      id = R.id.row_role;
      LinearLayout rowRole = rootView.findViewById(id);
      if (rowRole == null) {
        break missingId;
      }

      id = R.id.txt_added_on;
      TextView txtAddedOn = rootView.findViewById(id);
      if (txtAddedOn == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextView txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = rootView.findViewById(id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here.
      return new FragmentMembershipIndividualProfileBinding((ScrollView) rootView, rowAddedOn,
          rowRole, txtAddedOn, txtCompanyName, txtEmail, txtFirstName, txtLastName, txtPhone,
          txtRole);
    }
    // For example, a missing txt_phone leaves id at R.id.txt_phone, whose full resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
