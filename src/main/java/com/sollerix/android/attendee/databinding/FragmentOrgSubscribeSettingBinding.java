/*
 * Binds a RelativeLayout root to three LinearLayout containers and two TextViews. The inflate
 * overloads create the tree, optionally attach it to a parent, and pass it to bind. bind resolves
 * the five children by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id not found.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentOrgSubscribeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three subscribe containers are LinearLayouts while the two text fields are TextViews.
   * Because the two types differ, the constructor can only mix up arguments of the same type.
   */
  @NonNull
  public final LinearLayout committeeSubscribeContainer;

  @NonNull
  public final TextView emailPreferenceSettingTip;

  @NonNull
  public final LinearLayout eventsSubscribeContainer;

  @NonNull
  public final LinearLayout newsletterSubscribeContainer;

  @NonNull
  public final TextView txtSubscribeSecondTitle;

  /**
   * This constructor is private and is called only from bind after all five lookups succeed, so no
   * field here is ever null.
   */
  private FragmentOrgSubscribeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout committeeSubscribeContainer,
      @NonNull TextView emailPreferenceSettingTip,
      @NonNull LinearLayout eventsSubscribeContainer,
      @NonNull LinearLayout newsletterSubscribeContainer,
      @NonNull TextView txtSubscribeSecondTitle) {
    this.rootView = rootView;
    this.committeeSubscribeContainer = committeeSubscribeContainer;
    this.emailPreferenceSettingTip = emailPreferenceSettingTip;
    this.eventsSubscribeContainer = eventsSubscribeContainer;
    this.newsletterSubscribeContainer = newsletterSubscribeContainer;
    this.txtSubscribeSecondTitle = txtSubscribeSecondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its LayoutParams apply to the root without
    // adding it. Adding happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_org_subscribe_setting, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgSubscribeSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The order committee, email tip, events, newsletter, subtitle decides which id is named
      // when several are missing. For example, if both events and newsletter containers are
      // absent, the events id is reported.
      id = R.id.committee_subscribe_container;
      LinearLayout committeeSubscribeContainer = rootView.findViewById(id);
      if (committeeSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.email_preference_setting_tip;
      TextView emailPreferenceSettingTip = rootView.findViewById(id);
      if (emailPreferenceSettingTip == null) {
        break missingId;
      }

      id = R.id.events_subscribe_container;
      LinearLayout eventsSubscribeContainer = rootView.findViewById(id);
      if (eventsSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_subscribe_container;
      LinearLayout newsletterSubscribeContainer = rootView.findViewById(id);
      if (newsletterSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_second_title;
      TextView txtSubscribeSecondTitle = rootView.findViewById(id);
      if (txtSubscribeSecondTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a non-RelativeLayout root that contains
      // all five ids still throws ClassCastException here.
      return new FragmentOrgSubscribeSettingBinding((RelativeLayout) rootView,
          committeeSubscribeContainer, emailPreferenceSettingTip, eventsSubscribeContainer,
          newsletterSubscribeContainer, txtSubscribeSecondTitle);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
