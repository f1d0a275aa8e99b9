/*
 * Binds the home-list header row, which holds a rounded organisation icon and three text views for
 * published time, event type and organisation name. inflate builds the tree from
 * item_home_list_header, attaches it only on request, and calls bind. bind checks the four
 * children in field order and stores them in final fields alongside the LinearLayout root.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Comes from the makeramen RoundedImageView library, so the layout's view with img_org_icon must
   * be that class or a subclass of it.
   */
  public final RoundedImageView imgOrgIcon;

  public final TextView txtEventPublishedTime;

  public final TextView txtEventType;

  public final TextView txtOrgName;

  private ItemHomeListHeaderBinding(LinearLayout rootView, RoundedImageView imgOrgIcon,
      TextView txtEventPublishedTime, TextView txtEventType, TextView txtOrgName) {
    this.rootView = rootView;
    this.imgOrgIcon = imgOrgIcon;
    this.txtEventPublishedTime = txtEventPublishedTime;
    this.txtEventType = txtEventType;
    this.txtOrgName = txtOrgName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params, even when the
    // view is not attached yet.
    View root = inflater.inflate(R.layout.item_home_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeListHeaderBinding bind(View rootView) {
    int id;
    // Order of checks: icon, published time, type, org name. The first absent id in that order is
    // the one reported, because the id variable is overwritten just before each search.
    missingId: {
      id = R.id.img_org_icon;
      RoundedImageView imgOrgIcon = rootView.findViewById(id);
      if (imgOrgIcon == null) {
        break missingId;
      }

      id = R.id.txt_event_published_time;
      // findViewById returns the first match in the tree. Duplicate ids inside the layout would
      // bind whichever view that search reaches first.
      TextView txtEventPublishedTime = rootView.findViewById(id);
      if (txtEventPublishedTime == null) {
        break missingId;
      }

      id = R.id.txt_event_type;
      TextView txtEventType = rootView.findViewById(id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or the cast throws ClassCastException after all four lookups
      // succeed.
      return new ItemHomeListHeaderBinding((LinearLayout) rootView, imgOrgIcon,
          txtEventPublishedTime, txtEventType, txtOrgName);
    }
    // Builds the error text from the resource name of the id that failed. A null rootView never
    // gets here, because it already fails at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
