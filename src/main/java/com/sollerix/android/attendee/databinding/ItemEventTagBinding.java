/*
 * Binds a view tree inflated from R.layout.item_event_tag with a RelativeLayout root and one
 * TextView child. bind checks only that child by id and either returns the binding or throws with
 * the child's resource name when it is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemEventTagBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtTag;

  private ItemEventTagBinding(RelativeLayout rootView, TextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemEventTagBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  public static ItemEventTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventTagBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemEventTagBinding((RelativeLayout) rootView, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
