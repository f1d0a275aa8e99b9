/*
 * Holds the views of the item_filter_event_org layout: a rounded logo, a selection image and a
 * name text view under a ConstraintLayout. Callers inflate through either inflate overload or call
 * bind on an existing view. Bind finds the three children by id in declared order and builds the
 * binding only after all are present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFilterEventOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgOrgLogo;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatTextView txtOrgName;

  private ItemFilterEventOrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgOrgLogo, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatTextView txtOrgName) {
    this.rootView = rootView;
    this.imgOrgLogo = imgOrgLogo;
    this.imgSelected = imgSelected;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterEventOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterEventOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's root, the view bind
    // expects. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_filter_event_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterEventOrgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_org_logo;
      RoundedImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.img_selected;
      AppCompatImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      AppCompatTextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; other root types fail with
      // ClassCastException, not the missing-view error below.
      return new ItemFilterEventOrgBinding((ConstraintLayout) rootView, imgOrgLogo, imgSelected,
          txtOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
