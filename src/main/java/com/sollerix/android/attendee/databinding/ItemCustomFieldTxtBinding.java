/*
 * Wraps the item_custom_field_txt layout: a LinearLayout root with an ImageView and a TextView
 * found by id and exposed as fields. inflate builds the tree and passes it to bind. bind returns
 * the binding once both views are found and otherwise throws a NullPointerException that names the
 * missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCustomFieldTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView txtDate;

  private ItemCustomFieldTxtBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; with attachToRoot false it returns
    // the LinearLayout root that bind needs. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_field_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldTxtBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // btn_clear is checked before txt_date; if the tree lacks both, the message names btn_clear
    // alone, since the break skips the rest.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemCustomFieldTxtBinding((LinearLayout) rootView, btnClear, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
