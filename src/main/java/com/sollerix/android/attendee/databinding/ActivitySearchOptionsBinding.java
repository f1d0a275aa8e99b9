/*
 * Binds the activity_search_options layout: a LinearLayout root holding one ListView under
 * lv_search_option, the only child this binding exposes. Both inflate methods end in bind, which
 * looks that ListView up and throws with its resource name if it is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivitySearchOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvSearchOption;

  private ActivitySearchOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSearchOption) {
    this.rootView = rootView;
    this.lvSearchOption = lvSearchOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOptionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // With a single lookup the break can only mean lv_search_option was not found, so the message
    // always names it; a root that is not a LinearLayout fails later, at the cast in the
    // constructor call, with ClassCastException.
    missingId: {
      id = R.id.lv_search_option;
      ListView lvSearchOption = rootView.findViewById(id);
      if (lvSearchOption == null) {
        break missingId;
      }

      return new ActivitySearchOptionsBinding((LinearLayout) rootView, lvSearchOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
