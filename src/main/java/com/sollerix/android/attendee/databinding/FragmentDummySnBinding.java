/*
 * Binds the fragment_dummy_sn layout: a RelativeLayout root holding a Button and a VideoLayout
 * from this app's widget package. bind checks the button first and then the video layout, so when
 * both are absent the error names btn_test_swap.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.VideoLayout;

public final class FragmentDummySnBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnTestSwap;

  public final VideoLayout liveVideoGridLayout;

  /**
   * Reached only from bind once both views are found, so neither field is null.
   */
  private FragmentDummySnBinding(RelativeLayout rootView, Button btnTestSwap,
      VideoLayout liveVideoGridLayout) {
    this.rootView = rootView;
    this.btnTestSwap = btnTestSwap;
    this.liveVideoGridLayout = liveVideoGridLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDummySnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDummySnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, supplies layout params, and attaching happens below so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_dummy_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDummySnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_test_swap;
      Button btnTestSwap = rootView.findViewById(id);
      if (btnTestSwap == null) {
        break missingId;
      }

      id = R.id.live_video_grid_layout;
      VideoLayout liveVideoGridLayout = rootView.findViewById(id);
      if (liveVideoGridLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new FragmentDummySnBinding((RelativeLayout) rootView, btnTestSwap, liveVideoGridLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
