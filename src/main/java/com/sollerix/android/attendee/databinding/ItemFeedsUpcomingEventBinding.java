/*
 * Wraps the item_feeds_upcoming_event layout, a ConstraintLayout holding a button, three image
 * views and four text views. Either inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called directly on a view that already exists. Bind resolves the
 * eight children in a fixed order. It either returns a binding whose fields all point at live
 * views or throws, naming the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedsUpcomingEventBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ImageView imgDotSpacer;

  @NonNull
  public final AppCompatImageView imgEventBanner;

  @NonNull
  public final RoundedImageView imgOrgLogo;

  @NonNull
  public final AppCompatTextView txtEventDatetime;

  @NonNull
  public final AppCompatTextView txtEventMemberStats;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventOnline;

  private ItemFeedsUpcomingEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull ImageView imgDotSpacer,
      @NonNull AppCompatImageView imgEventBanner, @NonNull RoundedImageView imgOrgLogo,
      @NonNull AppCompatTextView txtEventDatetime, @NonNull AppCompatTextView txtEventMemberStats,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtEventOnline) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imgDotSpacer = imgDotSpacer;
    this.imgEventBanner = imgEventBanner;
    this.imgOrgLogo = imgOrgLogo;
    this.txtEventDatetime = txtEventDatetime;
    this.txtEventMemberStats = txtEventMemberStats;
    this.txtEventName = txtEventName;
    this.txtEventOnline = txtEventOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params are applied. Use the
    // three-argument form when the view will go into a ViewGroup, so that parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, not the item. Passing false
    // keeps the returned view the layout's own root, which bind expects. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feeds_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsUpcomingEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_dot_spacer;
      ImageView imgDotSpacer = rootView.findViewById(id);
      if (imgDotSpacer == null) {
        break missingId;
      }

      id = R.id.img_event_banner;
      AppCompatImageView imgEventBanner = rootView.findViewById(id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
      RoundedImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.txt_event_datetime;
      AppCompatTextView txtEventDatetime = rootView.findViewById(id);
      if (txtEventDatetime == null) {
        break missingId;
      }

      id = R.id.txt_event_member_stats;
      AppCompatTextView txtEventMemberStats = rootView.findViewById(id);
      if (txtEventMemberStats == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      AppCompatTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_online;
      AppCompatTextView txtEventOnline = rootView.findViewById(id);
      if (txtEventOnline == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. Several of them share
      // the type AppCompatTextView, so swapping two would still compile but bind the wrong views.
      return new ItemFeedsUpcomingEventBinding((ConstraintLayout) rootView, btnRegister,
          imgDotSpacer, imgEventBanner, imgOrgLogo, txtEventDatetime, txtEventMemberStats,
          txtEventName, txtEventOnline);
    }
    // findViewById searches the root itself and its descendants. Reaching this line means one id,
    // say img_org_logo, matched neither, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
