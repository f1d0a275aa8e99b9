/*
 * Gives direct field access to the eleven named views of the community group information layout,
 * so callers never search the view tree themselves. Callers get an instance from one of the two
 * inflate methods, which build the tree and hand it to bind, or by calling bind on a tree they
 * already hold. bind looks up each child by ID in a fixed order. If every one is present, it
 * passes them with the root to the private constructor; otherwise it stops at the first absent one
 * and throws. An instance keeps no state beyond these references.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentCommunityGroupInformationBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout stays private and is reached through getRoot,
   * while each child view below is a public final field assigned once in the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnJoinGroup;

  @NonNull
  public final CardView btnLeaveGroup;

  @NonNull
  public final AppCompatImageView imgGroupBanner;

  @NonNull
  public final FrameLayout layoutPendingRequest;

  @NonNull
  public final LinearLayout layoutPostPerDay;

  @NonNull
  public final AppCompatTextView txtGroupCreated;

  @NonNull
  public final AppCompatTextView txtGroupDescription;

  @NonNull
  public final AppCompatTextView txtGroupMemberCount;

  @NonNull
  public final AppCompatTextView txtGroupName;

  @NonNull
  public final AppCompatTextView txtGroupPostPerDay;

  @NonNull
  public final AppCompatTextView txtGroupVisibility;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores them.
   */
  private FragmentCommunityGroupInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnJoinGroup, @NonNull CardView btnLeaveGroup,
      @NonNull AppCompatImageView imgGroupBanner, @NonNull FrameLayout layoutPendingRequest,
      @NonNull LinearLayout layoutPostPerDay, @NonNull AppCompatTextView txtGroupCreated,
      @NonNull AppCompatTextView txtGroupDescription,
      @NonNull AppCompatTextView txtGroupMemberCount, @NonNull AppCompatTextView txtGroupName,
      @NonNull AppCompatTextView txtGroupPostPerDay, @NonNull AppCompatTextView txtGroupVisibility) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.btnLeaveGroup = btnLeaveGroup;
    this.imgGroupBanner = imgGroupBanner;
    this.layoutPendingRequest = layoutPendingRequest;
    this.layoutPostPerDay = layoutPostPerDay;
    this.txtGroupCreated = txtGroupCreated;
    this.txtGroupDescription = txtGroupDescription;
    this.txtGroupMemberCount = txtGroupMemberCount;
    this.txtGroupName = txtGroupName;
    this.txtGroupPostPerDay = txtGroupPostPerDay;
    this.txtGroupVisibility = txtGroupVisibility;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are dropped and any container that adds it later supplies defaults.
   */
  @NonNull
  public static FragmentCommunityGroupInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGroupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so the parent only shapes layout parameters;
    // attaching is done by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_group_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGroupInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.btn_join_group;
      FrameLayout btnJoinGroup = (FrameLayout) rootView.findViewById(id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.btn_leave_group;
      CardView btnLeaveGroup = (CardView) rootView.findViewById(id);
      if (btnLeaveGroup == null) {
        break missingId;
      }

      id = R.id.img_group_banner;
      AppCompatImageView imgGroupBanner = (AppCompatImageView) rootView.findViewById(id);
      if (imgGroupBanner == null) {
        break missingId;
      }

      id = R.id.layout_pending_request;
      FrameLayout layoutPendingRequest = (FrameLayout) rootView.findViewById(id);
      if (layoutPendingRequest == null) {
        break missingId;
      }

      id = R.id.layout_post_per_day;
      LinearLayout layoutPostPerDay = (LinearLayout) rootView.findViewById(id);
      if (layoutPostPerDay == null) {
        break missingId;
      }

      id = R.id.txt_group_created;
      AppCompatTextView txtGroupCreated = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupCreated == null) {
        break missingId;
      }

      id = R.id.txt_group_description;
      AppCompatTextView txtGroupDescription = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupDescription == null) {
        break missingId;
      }

      id = R.id.txt_group_member_count;
      AppCompatTextView txtGroupMemberCount = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      AppCompatTextView txtGroupName = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_post_per_day;
      AppCompatTextView txtGroupPostPerDay = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupPostPerDay == null) {
        break missingId;
      }

      id = R.id.txt_group_visibility;
      AppCompatTextView txtGroupVisibility = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupVisibility == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException here, after all children were found.
      return new FragmentCommunityGroupInformationBinding((NestedScrollView) rootView, btnJoinGroup,
          btnLeaveGroup, imgGroupBanner, layoutPendingRequest, layoutPostPerDay, txtGroupCreated,
          txtGroupDescription, txtGroupMemberCount, txtGroupName, txtGroupPostPerDay,
          txtGroupVisibility);
    }
    // getResourceName gives package:type/entry form, so a missing img_group_banner produces a
    // message ending in id/img_group_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
