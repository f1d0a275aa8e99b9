/*
 * Gives typed access to the two TextViews of the item_member_profile_list layout, whose root is a
 * LinearLayout. inflate inflates the layout and hands its root to bind. bind looks up
 * tv_complete_member_profile and then tv_org_name, and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemMemberProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteMemberProfile;

  @NonNull
  public final TextView tvOrgName;

  private ItemMemberProfileListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteMemberProfile, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.tvCompleteMemberProfile = tvCompleteMemberProfile;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. A
    // parent only lends its LayoutParams here, and attaching below requires that parent is
    // non-null.
    View root = inflater.inflate(R.layout.item_member_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberProfileListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If both ids are missing, the message names tv_complete_member_profile, because it is checked
    // first.
    missingId: {
      id = R.id.tv_complete_member_profile;
      TextView tvCompleteMemberProfile = rootView.findViewById(id);
      if (tvCompleteMemberProfile == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException here, even after both lookups have succeeded.
      return new ItemMemberProfileListBinding((LinearLayout) rootView, tvCompleteMemberProfile,
          tvOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
