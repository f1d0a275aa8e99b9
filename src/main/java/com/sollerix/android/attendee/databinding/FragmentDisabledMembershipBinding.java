/*
 * Binds a layout whose LinearLayout root must contain the LinearLayout linearlayout_disabled, so
 * callers can reach that inner container directly. Inflation passes the tree to bind, which
 * returns the binding or throws when the ID is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentDisabledMembershipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearlayoutDisabled;

  private FragmentDisabledMembershipBinding(LinearLayout rootView,
      LinearLayout linearlayoutDisabled) {
    this.rootView = rootView;
    this.linearlayoutDisabled = linearlayoutDisabled;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDisabledMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot stays false so bind receives
   * the layout's own root, not the parent.
   */
  public static FragmentDisabledMembershipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disabled_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one view to find, the check is written inline without a labeled block. findViewById also
   * matches rootView itself, so a root carrying this ID would fill both fields.
   */
  public static FragmentDisabledMembershipBinding bind(View rootView) {
    LinearLayout linearlayoutDisabled = rootView.findViewById(R.id.linearlayout_disabled);
    if (linearlayoutDisabled == null) {
      String missingId = rootView.getResources().getResourceName(R.id.linearlayout_disabled);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout throws ClassCastException if bind is handed any other root type.
    return new FragmentDisabledMembershipBinding((LinearLayout) rootView, linearlayoutDisabled);
  }
}
