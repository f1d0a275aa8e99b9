/*
 * Holds direct references to the views of the discover-group list item so callers do not repeat id
 * lookups. Both inflate overloads build a view tree from item_home_discover_group and pass it to
 * bind. bind finds the button, the banner, two text views and two spacers by id, and stops with an
 * error if any is absent. The resulting object never changes, and getRoot returns the LinearLayout
 * at the top of the tree.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemHomeDiscoverGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnViewGroup;

  public final ImageView ivBanner;

  public final TextView textGroupName;

  public final TextView tvGroupMemberCount;

  public final Space viewSpaceEnd;

  public final Space viewSpaceStart;

  private ItemHomeDiscoverGroupBinding(LinearLayout rootView, AppCompatButton btnViewGroup,
      ImageView ivBanner, TextView textGroupName, TextView tvGroupMemberCount, Space viewSpaceEnd,
      Space viewSpaceStart) {
    this.rootView = rootView;
    this.btnViewGroup = btnViewGroup;
    this.ivBanner = ivBanner;
    this.textGroupName = textGroupName;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.viewSpaceEnd = viewSpaceEnd;
    this.viewSpaceStart = viewSpaceStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout_* attributes are not turned into layout params, so
   * the caller must size the view when adding it somewhere.
   */
  public static ItemHomeDiscoverGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeDiscoverGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to create layout params, because attach is always false here. Adding
    // happens below only when asked. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_home_discover_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeDiscoverGroupBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, a layout lacking iv_banner breaks here with id equal to
    // R.id.iv_banner, and the four later lookups never run.
    missingId: {
      id = R.id.btn_view_group;
      AppCompatButton btnViewGroup = rootView.findViewById(id);
      if (btnViewGroup == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = rootView.findViewById(id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_member_count;
      TextView tvGroupMemberCount = rootView.findViewById(id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.view_space_end;
      Space viewSpaceEnd = rootView.findViewById(id);
      if (viewSpaceEnd == null) {
        break missingId;
      }

      id = R.id.view_space_start;
      Space viewSpaceStart = rootView.findViewById(id);
      if (viewSpaceStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises
      // ClassCastException rather than the missing-view error.
      return new ItemHomeDiscoverGroupBinding((LinearLayout) rootView, btnViewGroup, ivBanner,
          textGroupName, tvGroupMemberCount, viewSpaceEnd, viewSpaceStart);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
