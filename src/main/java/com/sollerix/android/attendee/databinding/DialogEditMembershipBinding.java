/*
 * Binds dialog_edit_membership, a LinearLayout holding four TextViews that callers reach through
 * public final fields. Both inflate overloads build the tree and call bind, which looks up the
 * four ids in order. It stops at the first absent one with a NullPointerException naming it, and
 * otherwise hands the views to the private constructor. Nothing is cached between calls, so
 * binding the same root twice gives two instances pointing at the same views.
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

public final class DialogEditMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is non-null after construction because bind never calls the constructor
   * with a missing view.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditAdminContact;

  @NonNull
  public final TextView tvEditCompanyProfile;

  @NonNull
  public final TextView tvEditIndividualProfile;

  private DialogEditMembershipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEditAdminContact, @NonNull TextView tvEditCompanyProfile,
      @NonNull TextView tvEditIndividualProfile) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEditAdminContact = tvEditAdminContact;
    this.tvEditCompanyProfile = tvEditCompanyProfile;
    this.tvEditIndividualProfile = tvEditIndividualProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated LinearLayout has no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast after the last lookup throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static DialogEditMembershipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // break leaves this block early and skips the constructor call, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_admin_contact;
      TextView tvEditAdminContact = rootView.findViewById(id);
      if (tvEditAdminContact == null) {
        break missingId;
      }

      id = R.id.tv_edit_company_profile;
      TextView tvEditCompanyProfile = rootView.findViewById(id);
      if (tvEditCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_individual_profile;
      TextView tvEditIndividualProfile = rootView.findViewById(id);
      if (tvEditIndividualProfile == null) {
        break missingId;
      }

      return new DialogEditMembershipBinding((LinearLayout) rootView, tvCancel, tvEditAdminContact,
          tvEditCompanyProfile, tvEditIndividualProfile);
    }
    // Example: with tv_cancel present and tv_edit_admin_contact absent, id is
    // R.id.tv_edit_admin_contact and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
