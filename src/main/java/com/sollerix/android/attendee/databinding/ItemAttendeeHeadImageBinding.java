/*
 * Binds the item_attendee_head_image layout, a RelativeLayout wrapping one rounded image view.
 * inflate creates the tree and passes its root to bind. bind looks the image up by ID and either
 * returns the binding or throws a NullPointerException carrying the ID's resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAttendeeHeadImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView ivAttendeeHead;

  private ItemAttendeeHeadImageBinding(RelativeLayout rootView, RoundedImageView ivAttendeeHead) {
    this.rootView = rootView;
    this.ivAttendeeHead = ivAttendeeHead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAttendeeHeadImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAttendeeHeadImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; adding to it happens after inflation.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attendee_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAttendeeHeadImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_attendee_head;
      RoundedImageView ivAttendeeHead = rootView.findViewById(id);
      if (ivAttendeeHead == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemAttendeeHeadImageBinding((RelativeLayout) rootView, ivAttendeeHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
