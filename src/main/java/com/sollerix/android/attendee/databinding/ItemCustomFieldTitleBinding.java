/*
 * Wraps the item_custom_field_title layout, whose root is a lone TextView and has no child views
 * to bind. inflate builds it and calls bind, which refuses null and casts the view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCustomFieldTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCustomFieldTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the TextView root instead of the parent; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_custom_field_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldTitleBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is only an annotation and lets a null through
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCustomFieldTitleBinding((TextView) rootView);
  }
}
