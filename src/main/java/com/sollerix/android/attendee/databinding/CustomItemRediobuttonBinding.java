/*
 * Wraps the custom_item_rediobutton layout, whose root view is itself a RadioButton, so no child
 * lookup is needed.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class CustomItemRediobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton customRadibutton;

  private CustomItemRediobuttonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton customRadibutton) {
    this.rootView = rootView;
    this.customRadibutton = customRadibutton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRediobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRediobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_rediobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings with children, bind does no id lookup. It checks the argument for null and
   * casts it, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static CustomItemRediobuttonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customRadibutton and the root are the same object, so getRoot and the field can be used
    // interchangeably.
    RadioButton customRadibutton = (RadioButton) rootView;

    return new CustomItemRediobuttonBinding((RadioButton) rootView, customRadibutton);
  }
}
