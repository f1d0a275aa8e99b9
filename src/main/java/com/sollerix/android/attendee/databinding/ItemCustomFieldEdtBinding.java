/*
 * Wraps the item_custom_field_edt layout, whose root is itself an EditText with no child views to
 * look up, so the binding holds only that root. inflate builds the view and passes it to bind,
 * which checks for null and casts it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCustomFieldEdtBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ItemCustomFieldEdtBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the EditText itself is returned rather than the parent; it is
    // attached afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_field_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldEdtBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCustomFieldEdtBinding((EditText) rootView);
  }
}
