/*
 * Exposes the views of the item_community_list layout as final fields: a ConstraintLayout holding
 * two CircleImageViews and two AppCompat text views. Every instance is created through bind,
 * either called directly on a view the caller already has or reached through inflate. bind
 * resolves the children by id, and the binding keeps those references for as long as it lives.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library. The id lookup casts to it, so the element
   * in the layout must be that class.
   */
  public final CircleImageView imgCommunity;

  public final CircleImageView imgSelected;

  public final AppCompatTextView txtCommunityDesc;

  public final AppCompatTextView txtCommunityName;

  private ItemCommunityListBinding(ConstraintLayout rootView, CircleImageView imgCommunity,
      CircleImageView imgSelected, AppCompatTextView txtCommunityDesc,
      AppCompatTextView txtCommunityName) {
    this.rootView = rootView;
    this.imgCommunity = imgCommunity;
    this.imgSelected = imgSelected;
    this.txtCommunityDesc = txtCommunityDesc;
    this.txtCommunityName = txtCommunityName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommunityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommunityListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: img_community and img_selected exist but txt_community_desc is missing. id is left at
   * R.id.txt_community_desc, and the break skips the txt_community_name lookup entirely. The
   * message then names txt_community_desc.
   */
  public static ItemCommunityListBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_community;
      CircleImageView imgCommunity = rootView.findViewById(id);
      if (imgCommunity == null) {
        break missingId;
      }

      id = R.id.img_selected;
      CircleImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_community_desc;
      AppCompatTextView txtCommunityDesc = rootView.findViewById(id);
      if (txtCommunityDesc == null) {
        break missingId;
      }

      id = R.id.txt_community_name;
      AppCompatTextView txtCommunityName = rootView.findViewById(id);
      if (txtCommunityName == null) {
        break missingId;
      }

      return new ItemCommunityListBinding((ConstraintLayout) rootView, imgCommunity, imgSelected,
          txtCommunityDesc, txtCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
