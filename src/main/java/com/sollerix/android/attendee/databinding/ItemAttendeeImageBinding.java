/*
 * Binds the item_attendee_image layout, whose root is itself a circular image view with no
 * children. bind casts the given view instead of searching by ID, so rootView and img refer to the
 * same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttendeeImageBinding implements ViewBinding {
  private final CircleImageView rootView;

  public final CircleImageView img;

  private ItemAttendeeImageBinding(CircleImageView rootView, CircleImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public CircleImageView getRoot() {
    return rootView;
  }

  public static ItemAttendeeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAttendeeImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendee_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAttendeeImageBinding bind(View rootView) {
    // The layout has no child lookup that could fail. The only checks are this null test and the
    // cast below, which throws ClassCastException for any view that is not a CircleImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleImageView img = (CircleImageView) rootView;

    return new ItemAttendeeImageBinding((CircleImageView) rootView, img);
  }
}
