/*
 * Binds a view tree inflated from R.layout.item_event_square, keeping its LinearLayout root and
 * two children, a TextView and an ImageView. inflate delegates to bind, which looks up both by id
 * and throws naming the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemEventSquareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnRegister;

  public final ImageView btnShare;

  private ItemEventSquareBinding(LinearLayout rootView, TextView btnRegister, ImageView btnShare) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnShare = btnShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEventSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_square, parent, false);
    // Reached only when the caller asks to attach; a null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventSquareBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btn_register is checked before btn_share, so when both are missing only btn_register is
    // reported.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      return new ItemEventSquareBinding((LinearLayout) rootView, btnRegister, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
