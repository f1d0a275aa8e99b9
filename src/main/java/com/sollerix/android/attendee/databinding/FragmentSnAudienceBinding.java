/*
 * Binds the audience layout, a RelativeLayout root, to its single required child, a
 * VideoGridLayout from the app's widget package. inflate builds R.layout.fragment_sn_audience and
 * hands the root to bind, which either returns the binding or throws an error naming the missing
 * id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.VideoGridLayout;

public final class FragmentSnAudienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoGridLayout liveVideoGridLayout;

  private FragmentSnAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoGridLayout liveVideoGridLayout) {
    this.rootView = rootView;
    this.liveVideoGridLayout = liveVideoGridLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // manual addView then keeps bind working on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_sn_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnAudienceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.live_video_grid_layout;
      VideoGridLayout liveVideoGridLayout = rootView.findViewById(id);
      if (liveVideoGridLayout == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentSnAudienceBinding((RelativeLayout) rootView, liveVideoGridLayout);
    }
    // Only one lookup exists, so reaching this line always means live_video_grid_layout was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
