/*
 * Binds the one-on-one video layout, a ConstraintLayout root with ten required children. Two of
 * those children are included sections exposed as their own bindings rather than as views. inflate
 * builds R.layout.fragment_sn_one_on_one and passes the root to bind. bind finds each id in turn,
 * wraps the two section views with SectionVideoUserBinding.bind and
 * SectionVideoUserProfileBinding.bind, and throws on the first id it cannot find. After
 * construction every field is fixed and non-null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSnOneOnOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ToggleButton btnCamera;

  @NonNull
  public final ToggleButton btnMute;

  @NonNull
  public final FrameLayout btnShareBusinessCard;

  /**
   * This field holds a binding, not a view, so callers reach the section's inner views through its
   * own fields. The profile section below works the same way.
   */
  @NonNull
  public final SectionVideoUserBinding containerUserAttendee;

  @NonNull
  public final SectionVideoUserProfileBinding containerUserProfile;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final ImageView icBizCheck;

  /**
   * This class only locates the two video containers below. It adds nothing to them.
   */
  @NonNull
  public final MaterialCardView localVideoViewContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  private FragmentSnOneOnOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCall,
      @NonNull ToggleButton btnCamera, @NonNull ToggleButton btnMute,
      @NonNull FrameLayout btnShareBusinessCard,
      @NonNull SectionVideoUserBinding containerUserAttendee,
      @NonNull SectionVideoUserProfileBinding containerUserProfile,
      @NonNull RelativeLayout controlPanel, @NonNull ImageView icBizCheck,
      @NonNull MaterialCardView localVideoViewContainer,
      @NonNull RelativeLayout remoteVideoViewContainer) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCamera = btnCamera;
    this.btnMute = btnMute;
    this.btnShareBusinessCard = btnShareBusinessCard;
    this.containerUserAttendee = containerUserAttendee;
    this.containerUserProfile = containerUserProfile;
    this.controlPanel = controlPanel;
    this.icBizCheck = icBizCheck;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnOneOnOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnOneOnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached here and attachment is done with addView, so bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sn_one_on_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnOneOnOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ToggleButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ToggleButton btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_share_business_card;
      FrameLayout btnShareBusinessCard = rootView.findViewById(id);
      if (btnShareBusinessCard == null) {
        break missingId;
      }

      id = R.id.container_user_attendee;
      // The lookup uses a plain View because only the id's presence is checked here; typed access
      // comes from the section binding built next.
      View containerUserAttendee = rootView.findViewById(id);
      if (containerUserAttendee == null) {
        break missingId;
      }
      // The section's own bind runs on the found view, so its child lookups happen within that
      // subtree. Placing it after the null check means a missing container is reported under
      // container_user_attendee.
      SectionVideoUserBinding binding_containerUserAttendee = SectionVideoUserBinding.bind(containerUserAttendee);

      id = R.id.container_user_profile;
      View containerUserProfile = rootView.findViewById(id);
      if (containerUserProfile == null) {
        break missingId;
      }
      // The profile section follows the same pattern. Because of this order, a missing attendee
      // container is reported before any problem with the profile container.
      SectionVideoUserProfileBinding binding_containerUserProfile = SectionVideoUserProfileBinding.bind(containerUserProfile);

      id = R.id.control_panel;
      RelativeLayout controlPanel = rootView.findViewById(id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.ic_biz_check;
      ImageView icBizCheck = rootView.findViewById(id);
      if (icBizCheck == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      MaterialCardView localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = rootView.findViewById(id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // The two section bindings are passed in place of their root views. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentSnOneOnOneBinding((ConstraintLayout) rootView, btnCall, btnCamera, btnMute,
          btnShareBusinessCard, binding_containerUserAttendee, binding_containerUserProfile,
          controlPanel, icBizCheck, localVideoViewContainer, remoteVideoViewContainer);
    }
    // id holds whichever of the ten lookups failed first. For example, it names btn_mute when that
    // id is missing, even if control_panel is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
