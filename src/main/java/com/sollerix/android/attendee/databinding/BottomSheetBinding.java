/*
 * Binds the bottom_sheet layout, a LinearLayout root, to typed fields, including a nested
 * SectionSpeedNetworkingTabsBinding. inflate builds the tree from that layout and calls bind. bind
 * looks up four ids in order, wraps the section_tabs view in its own binding, and throws naming
 * the first id it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class BottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from one cast of the root in bind.
   */
  public final LinearLayout bottomSheet;

  public final ImageView imageView6;

  public final LinearLayout linearLayout3;

  /**
   * Built from the view found at section_tabs rather than stored as a plain view.
   */
  public final SectionSpeedNetworkingTabsBinding sectionTabs;

  public final Space space;

  private BottomSheetBinding(LinearLayout rootView, LinearLayout bottomSheet, ImageView imageView6,
      LinearLayout linearLayout3, SectionSpeedNetworkingTabsBinding sectionTabs, Space space) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageView6 = imageView6;
    this.linearLayout3 = linearLayout3;
    this.sectionTabs = sectionTabs;
    this.space = space;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-id message.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.section_tabs;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View sectionTabs = rootView.findViewById(id);
      if (sectionTabs == null) {
        break missingId;
      }
      // Runs only once section_tabs was found, so the nested bind is never handed null.
      SectionSpeedNetworkingTabsBinding binding_sectionTabs = SectionSpeedNetworkingTabsBinding.bind(sectionTabs);

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, imageView6, linearLayout3,
          binding_sectionTabs, space);
    }
    // id holds the last id tried, e.g. R.id.space when the three earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
