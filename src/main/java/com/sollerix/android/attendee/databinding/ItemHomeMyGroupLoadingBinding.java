/*
 * Wraps the item_home_my_group_loading layout, which exposes no child views through this binding.
 * inflate builds and optionally attaches the tree. bind only checks that the root is present and
 * is a CardView.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemHomeMyGroupLoadingBinding implements ViewBinding {
  private final CardView rootView;

  private ItemHomeMyGroupLoadingBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemHomeMyGroupLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeMyGroupLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_my_group_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeMyGroupLoadingBinding bind(View rootView) {
    // This explicit check is the only guard against a null root, because bind makes no child
    // lookups that would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ItemHomeMyGroupLoadingBinding((CardView) rootView);
  }
}
