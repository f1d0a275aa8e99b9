/*
 * Holds typed references to four views of the fragment_map layout, a Button, an ImageView and two
 * TextViews, under a LinearLayout root. inflate inflates the layout detached and delegates to
 * bind. bind looks up each view by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNavigation;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtLocationDetail;

  @NonNull
  public final TextView txtLocationName;

  /**
   * Private, so every instance comes from bind after all four lookups returned non-null.
   */
  private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnNavigation,
      @NonNull ImageView imgLocation, @NonNull TextView txtLocationDetail,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.imgLocation = imgLocation;
    this.txtLocationDetail = txtLocationDetail;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; if attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.btn_navigation;
      Button btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_detail;
      TextView txtLocationDetail = rootView.findViewById(id);
      if (txtLocationDetail == null) {
        break missingId;
      }

      id = R.id.txt_location_name;
      TextView txtLocationName = rootView.findViewById(id);
      if (txtLocationName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other top-level view throws
      // ClassCastException here.
      return new FragmentMapBinding((LinearLayout) rootView, btnNavigation, imgLocation,
          txtLocationDetail, txtLocationName);
    }
    // For example, if txt_location_detail is absent, the message ends in id/txt_location_detail
    // and txt_location_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
