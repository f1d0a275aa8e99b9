/*
 * Binds the fragment_speed_networking_joining layout, giving typed access to its background image,
 * circular logo image and event name text beside the RelativeLayout root. Callers either inflate
 * the layout through one of the two inflate overloads or wrap an existing view with bind. Every
 * path ends in bind, which builds the binding only when all three child views are found.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSpeedNetworkingJoiningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgEventOrgLogo;

  @NonNull
  public final AppCompatTextView textEventName;

  private FragmentSpeedNetworkingJoiningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull CircleImageView imgEventOrgLogo,
      @NonNull AppCompatTextView textEventName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgEventOrgLogo = imgEventOrgLogo;
    this.textEventName = textEventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingJoiningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingJoiningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, not parent. The manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speed_networking_joining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingJoiningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and id is updated before each one, so the error names the first
    // absent view. For instance, it names text_event_name when only the two images are present.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_event_org_logo;
      // The view found under img_event_org_logo must be a CircleImageView. Because findViewById
      // returns a generic type, a different widget fails with ClassCastException at this
      // assignment.
      CircleImageView imgEventOrgLogo = rootView.findViewById(id);
      if (imgEventOrgLogo == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      AppCompatTextView textEventName = rootView.findViewById(id);
      if (textEventName == null) {
        break missingId;
      }

      return new FragmentSpeedNetworkingJoiningBinding((RelativeLayout) rootView, imgBg,
          imgEventOrgLogo, textEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
