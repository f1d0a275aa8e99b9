/*
 * Binds the fragment_speed_networking_self_camera layout, giving typed access to the btn_camera
 * and btn_mic ToggleButtons, a continue button, a CameraX PreviewView, a guideline, an upper
 * LinearLayout and a FrameLayout container beside the ConstraintLayout root. Both inflate
 * overloads route the new root into bind. Bind looks up the seven views in field order and either
 * builds the binding or throws an exception naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSpeedNetworkingSelfCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton btnCamera;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ToggleButton btnMic;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * This field is held as a plain View, so nothing beyond View methods is available through it
   * without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout layoutUpperView;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  private FragmentSpeedNetworkingSelfCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnCamera, @NonNull Button btnContinue, @NonNull ToggleButton btnMic,
      @NonNull PreviewView cameraPreview, @NonNull View guideline,
      @NonNull LinearLayout layoutUpperView, @NonNull FrameLayout localVideoViewContainer) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnContinue = btnContinue;
    this.btnMic = btnMic;
    this.cameraPreview = cameraPreview;
    this.guideline = guideline;
    this.layoutUpperView = layoutUpperView;
    this.localVideoViewContainer = localVideoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingSelfCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingSelfCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the ConstraintLayout root, not parent, which is what bind
    // expects. The manual addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_networking_self_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingSelfCameraBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each id is set before its lookup, so the exception names exactly the first null view. For
    // example, if camera_preview is absent, the three buttons pass, the block is left with id
    // equal to R.id.camera_preview, and the later views are never looked up.
    missingId: {
      id = R.id.btn_camera;
      ToggleButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ToggleButton btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // The view under camera_preview must be a PreviewView. A different widget with that ID fails
      // here with ClassCastException rather than through the missing-view path.
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_upper_view;
      LinearLayout layoutUpperView = rootView.findViewById(id);
      if (layoutUpperView == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after all seven lookups, so a wrong root type
      // shows up only once every child has been found.
      return new FragmentSpeedNetworkingSelfCameraBinding((ConstraintLayout) rootView, btnCamera,
          btnContinue, btnMic, cameraPreview, guideline, layoutUpperView, localVideoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
