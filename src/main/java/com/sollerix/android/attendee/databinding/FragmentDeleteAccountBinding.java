/*
 * Binds the delete-account layout: a checkbox, two material buttons and a close image under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind either
 * returns a complete binding or throws, naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatCheckBox agreementCheck;

  public final MaterialButton btnCancel;

  public final ImageView btnClose;

  public final MaterialButton btnDelete;

  private FragmentDeleteAccountBinding(LinearLayout rootView, AppCompatCheckBox agreementCheck,
      MaterialButton btnCancel, ImageView btnClose, MaterialButton btnDelete) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * root as the layout's own view for bind, where an attaching inflate would return the parent.
   */
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks agreement_check, btn_cancel, btn_close and btn_delete in that order and stops at the
   * first miss, so a layout missing both buttons reports only btn_cancel.
   */
  public static FragmentDeleteAccountBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_check;
      AppCompatCheckBox agreementCheck = rootView.findViewById(id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView has another type.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, agreementCheck, btnCancel,
          btnClose, btnDelete);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
