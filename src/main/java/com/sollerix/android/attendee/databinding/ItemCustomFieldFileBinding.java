/*
 * Wraps the item_custom_field_file layout: a LinearLayout root holding an EditText and a
 * SmartHintTextView, both found by id and exposed as fields. inflate builds the tree and delegates
 * to bind; bind on an existing tree returns the binding only when both ids resolve, and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.SmartHintTextView;

public final class ItemCustomFieldFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCustomFileCode;

  @NonNull
  public final SmartHintTextView txtCustomFileName;

  private ItemCustomFieldFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCustomFileCode, @NonNull SmartHintTextView txtCustomFileName) {
    this.rootView = rootView;
    this.edtCustomFileCode = edtCustomFileCode;
    this.txtCustomFileName = txtCustomFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent, which is what
    // bind expects; addView then attaches it when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_field_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldFileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The EditText is looked up first, so a tree missing both views reports edt_custom_file_code;
    // id is reassigned before each lookup so the throw below always names the lookup that failed.
    missingId: {
      id = R.id.edt_custom_file_code;
      EditText edtCustomFileCode = rootView.findViewById(id);
      if (edtCustomFileCode == null) {
        break missingId;
      }

      id = R.id.txt_custom_file_name;
      SmartHintTextView txtCustomFileName = rootView.findViewById(id);
      if (txtCustomFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemCustomFieldFileBinding((LinearLayout) rootView, edtCustomFileCode,
          txtCustomFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
