/*
 * Wraps a view tree inflated from R.layout.item_event_landscape, exposing its LinearLayout root
 * and six children: three TextViews and three ImageViews. Callers either inflate a new tree or
 * pass an existing view to bind. bind resolves each child by id in declaration order and either
 * returns a fully populated binding or throws naming the first absent id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemEventLandscapeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnRegister;

  public final ImageView btnShare;

  public final ImageView eventBanner;

  public final TextView eventDate;

  public final TextView eventLocation;

  public final TextView eventTitle;

  /**
   * Private, so it is reached only from bind after every argument has passed its null check.
   */
  private ItemEventLandscapeBinding(LinearLayout rootView, TextView btnRegister, ImageView btnShare,
      ImageView eventBanner, TextView eventDate, TextView eventLocation, TextView eventTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnShare = btnShare;
    this.eventBanner = eventBanner;
    this.eventDate = eventDate;
    this.eventLocation = eventLocation;
    this.eventTitle = eventTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEventLandscapeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventLandscapeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root's layout params can be derived from it. Attachment
    // happens separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventLandscapeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that came
    // back null.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.event_banner;
      ImageView eventBanner = rootView.findViewById(id);
      if (eventBanner == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      return new ItemEventLandscapeBinding((LinearLayout) rootView, btnRegister, btnShare,
          eventBanner, eventDate, eventLocation, eventTitle);
    }
    // Example: with event_date missing, three lookups succeed, the fourth breaks, and
    // getResourceName turns R.id.event_date into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
