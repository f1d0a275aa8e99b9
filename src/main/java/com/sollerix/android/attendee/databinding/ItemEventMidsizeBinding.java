/*
 * Binds a view tree inflated from R.layout.item_event_midsize whose root is a ConstraintLayout,
 * keeping six children as final fields: a button, two image views and three text views. inflate
 * builds the tree and hands it to bind. bind finds each child by id and returns a populated
 * binding when all six exist; otherwise it throws with the name of the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEventMidsizeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnRegister;

  public final AppCompatImageView imgEventBanner;

  public final RoundedImageView imgOrgLogo;

  public final AppCompatTextView txtEventDatetime;

  public final AppCompatTextView txtEventName;

  public final AppCompatTextView txtEventOnline;

  /**
   * Stores views that bind has already checked; no lookup or null check happens here.
   */
  private ItemEventMidsizeBinding(ConstraintLayout rootView, AppCompatButton btnRegister,
      AppCompatImageView imgEventBanner, RoundedImageView imgOrgLogo,
      AppCompatTextView txtEventDatetime, AppCompatTextView txtEventName,
      AppCompatTextView txtEventOnline) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imgEventBanner = imgEventBanner;
    this.imgOrgLogo = imgOrgLogo;
    this.txtEventDatetime = txtEventDatetime;
    this.txtEventName = txtEventName;
    this.txtEventOnline = txtEventOnline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEventMidsizeBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, the same as calling the three-argument form
    // with null and false.
    return inflate(inflater, null, false);
  }

  public static ItemEventMidsizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps bind working on the
    // inflated root itself. Passing true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_event_midsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventMidsizeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a single break, so all six null checks share
    // one error path below.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_event_banner;
      AppCompatImageView imgEventBanner = rootView.findViewById(id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
      RoundedImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.txt_event_datetime;
      AppCompatTextView txtEventDatetime = rootView.findViewById(id);
      if (txtEventDatetime == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      AppCompatTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_online;
      AppCompatTextView txtEventOnline = rootView.findViewById(id);
      if (txtEventOnline == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, when the root is not a
      // ConstraintLayout.
      return new ItemEventMidsizeBinding((ConstraintLayout) rootView, btnRegister, imgEventBanner,
          imgOrgLogo, txtEventDatetime, txtEventName, txtEventOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
