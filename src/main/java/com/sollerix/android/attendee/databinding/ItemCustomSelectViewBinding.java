/*
 * Wraps the item_custom_select_view layout: a ConstraintLayout root holding an EditText and a
 * TextView, both found by id and exposed as fields. inflate builds the tree and passes it to bind,
 * and bind can also be called on an existing tree. bind returns the binding only when both ids
 * resolve, and otherwise throws a NullPointerException naming the missing one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCustomSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtIndustryMembership;

  @NonNull
  public final TextView txtSelectNameMembership;

  private ItemCustomSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtIndustryMembership, @NonNull TextView txtSelectNameMembership) {
    this.rootView = rootView;
    this.edtIndustryMembership = edtIndustryMembership;
    this.txtSelectNameMembership = txtSelectNameMembership;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root comes back rather than the parent; the
    // parent is used only to build the root's layout params until addView attaches it, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSelectViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // edt_industry_membership is looked up first, so if it is missing, that is the id reported
    // even when txt_select_name_membership is missing too. Each assignment to id comes before its
    // lookup, so the throw names the failing view.
    missingId: {
      id = R.id.edt_industry_membership;
      EditText edtIndustryMembership = rootView.findViewById(id);
      if (edtIndustryMembership == null) {
        break missingId;
      }

      id = R.id.txt_select_name_membership;
      TextView txtSelectNameMembership = rootView.findViewById(id);
      if (txtSelectNameMembership == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException at this cast.
      return new ItemCustomSelectViewBinding((ConstraintLayout) rootView, edtIndustryMembership,
          txtSelectNameMembership);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
