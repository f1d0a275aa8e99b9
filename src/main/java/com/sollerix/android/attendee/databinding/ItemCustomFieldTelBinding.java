/*
 * Wraps the item_custom_field_tel layout: a RelativeLayout root holding a CountryCodePicker, an
 * EditText, a plain View and an inner RelativeLayout, each found by id and exposed as a field.
 * inflate builds the tree and hands it to bind. bind either returns a binding with all four views
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.hbb20.CountryCodePicker;

public final class ItemCustomFieldTelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccpLoadFullNumberMember;

  @NonNull
  public final EditText edtPhoneMembership;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout numberRel;

  private ItemCustomFieldTelBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpLoadFullNumberMember, @NonNull EditText edtPhoneMembership,
      @NonNull View line, @NonNull RelativeLayout numberRel) {
    this.rootView = rootView;
    this.ccpLoadFullNumberMember = ccpLoadFullNumberMember;
    this.edtPhoneMembership = edtPhoneMembership;
    this.line = line;
    this.numberRel = numberRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's RelativeLayout root; returning the
    // parent would make bind search the wrong tree and cast the wrong view. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_field_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldTelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups run in this order: ccp_loadFullNumber_member, edt_phone_membership, line,
    // number_rel. The first null stops the sequence, so if both line and number_rel are absent,
    // only line is named.
    missingId: {
      id = R.id.ccp_loadFullNumber_member;
      CountryCodePicker ccpLoadFullNumberMember = rootView.findViewById(id);
      if (ccpLoadFullNumberMember == null) {
        break missingId;
      }

      id = R.id.edt_phone_membership;
      EditText edtPhoneMembership = rootView.findViewById(id);
      if (edtPhoneMembership == null) {
        break missingId;
      }

      // line is typed as plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // numberRel is a RelativeLayout inside the tree, separate from the root, which is also a
      // RelativeLayout.
      id = R.id.number_rel;
      RelativeLayout numberRel = rootView.findViewById(id);
      if (numberRel == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other type throws ClassCastException.
      return new ItemCustomFieldTelBinding((RelativeLayout) rootView, ccpLoadFullNumberMember,
          edtPhoneMembership, line, numberRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
