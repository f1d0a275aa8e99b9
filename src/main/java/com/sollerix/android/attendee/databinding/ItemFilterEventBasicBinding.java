/*
 * Binds the item_filter_event_basic layout, a ConstraintLayout with a selection image and a filter
 * name text view. inflate passes the inflated root to bind, which finds both children by id and
 * returns them together, or throws NullPointerException naming the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemFilterEventBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are final and set once in the constructor, so a binding always refers to the
   * views found at bind time.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatTextView txtFilterName;

  private ItemFilterEventBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatTextView txtFilterName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterEventBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterEventBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the item's own root instead of the parent,
    // which bind needs. The manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_event_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterEventBasicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_selected;
      AppCompatImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_filter_name;
      AppCompatTextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      // Ids are checked img_selected then txt_filter_name, so a layout missing both reports
      // img_selected.
      return new ItemFilterEventBasicBinding((ConstraintLayout) rootView, imgSelected,
          txtFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
