/*
 * Binds the fragment_speed_networking_main layout, whose CoordinatorLayout root holds a bottom
 * sheet, a LinearLayout, a FrameLayout container, seven avatar images, a plain image, a logo image
 * and two text views. The bottom sheet is stored not as a view but as a nested BottomSheetBinding
 * built from the view found under container_bottom_sheet. Both inflate overloads feed bind, which
 * walks the IDs in field order. It either builds the binding from the root and all fourteen parts
 * or throws an exception naming the first ID it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSpeedNetworkingMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a binding rather than a view, built by passing the view found under
   * container_bottom_sheet to BottomSheetBinding.bind.
   */
  @NonNull
  public final BottomSheetBinding containerBottomSheet;

  @NonNull
  public final LinearLayout containerMainView;

  @NonNull
  public final FrameLayout fragmentClientContainer;

  /**
   * The seven avatar fields map one to one onto the IDs image_avatar1 through image_avatar7, and
   * bind checks them in that numeric order.
   */
  @NonNull
  public final CircleImageView imageAvatar1;

  @NonNull
  public final CircleImageView imageAvatar2;

  @NonNull
  public final CircleImageView imageAvatar3;

  @NonNull
  public final CircleImageView imageAvatar4;

  @NonNull
  public final CircleImageView imageAvatar5;

  @NonNull
  public final CircleImageView imageAvatar6;

  @NonNull
  public final CircleImageView imageAvatar7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView imgEventOrgLogo;

  @NonNull
  public final AppCompatTextView textAnnouncement;

  @NonNull
  public final AppCompatTextView textEventName;

  private FragmentSpeedNetworkingMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetBinding containerBottomSheet, @NonNull LinearLayout containerMainView,
      @NonNull FrameLayout fragmentClientContainer, @NonNull CircleImageView imageAvatar1,
      @NonNull CircleImageView imageAvatar2, @NonNull CircleImageView imageAvatar3,
      @NonNull CircleImageView imageAvatar4, @NonNull CircleImageView imageAvatar5,
      @NonNull CircleImageView imageAvatar6, @NonNull CircleImageView imageAvatar7,
      @NonNull ImageView imageView, @NonNull CircleImageView imgEventOrgLogo,
      @NonNull AppCompatTextView textAnnouncement, @NonNull AppCompatTextView textEventName) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.containerMainView = containerMainView;
    this.fragmentClientContainer = fragmentClientContainer;
    this.imageAvatar1 = imageAvatar1;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatar3 = imageAvatar3;
    this.imageAvatar4 = imageAvatar4;
    this.imageAvatar5 = imageAvatar5;
    this.imageAvatar6 = imageAvatar6;
    this.imageAvatar7 = imageAvatar7;
    this.imageView = imageView;
    this.imgEventOrgLogo = imgEventOrgLogo;
    this.textAnnouncement = textAnnouncement;
    this.textEventName = textEventName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns this CoordinatorLayout root instead of
    // parent. Adding the root by hand afterwards requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_networking_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.container_bottom_sheet;
      // This view is looked up as a plain View because it is only handed on to
      // BottomSheetBinding.bind.
      View containerBottomSheet = rootView.findViewById(id);
      if (containerBottomSheet == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and surfaces before the later IDs
      // here are checked. The message-building code at the end of this method does not handle it.
      BottomSheetBinding binding_containerBottomSheet = BottomSheetBinding.bind(containerBottomSheet);

      id = R.id.container_main_view;
      LinearLayout containerMainView = rootView.findViewById(id);
      if (containerMainView == null) {
        break missingId;
      }

      id = R.id.fragment_client_container;
      FrameLayout fragmentClientContainer = rootView.findViewById(id);
      if (fragmentClientContainer == null) {
        break missingId;
      }

      id = R.id.image_avatar1;
      CircleImageView imageAvatar1 = rootView.findViewById(id);
      if (imageAvatar1 == null) {
        break missingId;
      }

      id = R.id.image_avatar2;
      CircleImageView imageAvatar2 = rootView.findViewById(id);
      if (imageAvatar2 == null) {
        break missingId;
      }

      id = R.id.image_avatar3;
      CircleImageView imageAvatar3 = rootView.findViewById(id);
      if (imageAvatar3 == null) {
        break missingId;
      }

      // For example, if image_avatar4 is the first absent view, id holds R.id.image_avatar4 when
      // the block is left, and the message ends with that resource's full name.
      id = R.id.image_avatar4;
      CircleImageView imageAvatar4 = rootView.findViewById(id);
      if (imageAvatar4 == null) {
        break missingId;
      }

      id = R.id.image_avatar5;
      CircleImageView imageAvatar5 = rootView.findViewById(id);
      if (imageAvatar5 == null) {
        break missingId;
      }

      id = R.id.image_avatar6;
      CircleImageView imageAvatar6 = rootView.findViewById(id);
      if (imageAvatar6 == null) {
        break missingId;
      }

      id = R.id.image_avatar7;
      CircleImageView imageAvatar7 = rootView.findViewById(id);
      if (imageAvatar7 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_event_org_logo;
      CircleImageView imgEventOrgLogo = rootView.findViewById(id);
      if (imgEventOrgLogo == null) {
        break missingId;
      }

      id = R.id.text_announcement;
      AppCompatTextView textAnnouncement = rootView.findViewById(id);
      if (textAnnouncement == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      AppCompatTextView textEventName = rootView.findViewById(id);
      if (textEventName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child has been found. A root
      // of another type fails with ClassCastException even if all children exist.
      return new FragmentSpeedNetworkingMainBinding((CoordinatorLayout) rootView,
          binding_containerBottomSheet, containerMainView, fragmentClientContainer, imageAvatar1,
          imageAvatar2, imageAvatar3, imageAvatar4, imageAvatar5, imageAvatar6, imageAvatar7,
          imageView, imgEventOrgLogo, textAnnouncement, textEventName);
    }
    // getResourceName expands the numeric ID into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
