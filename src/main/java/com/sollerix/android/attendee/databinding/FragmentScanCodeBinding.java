/*
 * Binds the scan-code layout, a RelativeLayout root with a CircleOverlay and a SurfaceView, so
 * callers get both as typed fields. inflate feeds the inflated root into bind. bind looks up
 * overlayView, then textureCamera, and throws a NullPointerException naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.utils.CircleOverlay;

public final class FragmentScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleOverlay is the app's own view class. The layout element with this id must be of that
   * type for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleOverlay overlayView;

  @NonNull
  public final SurfaceView textureCamera;

  private FragmentScanCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleOverlay overlayView, @NonNull SurfaceView textureCamera) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.textureCamera = textureCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlayView;
      CircleOverlay overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.textureCamera;
      SurfaceView textureCamera = rootView.findViewById(id);
      if (textureCamera == null) {
        break missingId;
      }

      // Reached only after both lookups returned views, so neither field of the result is null.
      // The root must also be a RelativeLayout for the cast here to succeed.
      return new FragmentScanCodeBinding((RelativeLayout) rootView, overlayView, textureCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
