/*
 * Gives typed access to the views of the item_favorite_attendee layout: a rounded icon and three
 * text views inside a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * child by id once, so a returned binding has no null fields and later code needs no findViewById
 * calls.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFavoriteAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgFavoriteAttendeeIcon;

  @NonNull
  public final TextView txtFavoriteAttendeeCompany;

  @NonNull
  public final TextView txtFavoriteAttendeeName;

  @NonNull
  public final TextView txtFavoriteAttendeeTag;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ItemFavoriteAttendeeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgFavoriteAttendeeIcon,
      @NonNull TextView txtFavoriteAttendeeCompany, @NonNull TextView txtFavoriteAttendeeName,
      @NonNull TextView txtFavoriteAttendeeTag) {
    this.rootView = rootView;
    this.imgFavoriteAttendeeIcon = imgFavoriteAttendeeIcon;
    this.txtFavoriteAttendeeCompany = txtFavoriteAttendeeCompany;
    this.txtFavoriteAttendeeName = txtFavoriteAttendeeName;
    this.txtFavoriteAttendeeTag = txtFavoriteAttendeeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; attaching
    // happens by hand below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteAttendeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_favorite_attendee_icon;
      RoundedImageView imgFavoriteAttendeeIcon = rootView.findViewById(id);
      if (imgFavoriteAttendeeIcon == null) {
        break missingId;
      }

      id = R.id.txt_favorite_attendee_company;
      TextView txtFavoriteAttendeeCompany = rootView.findViewById(id);
      if (txtFavoriteAttendeeCompany == null) {
        break missingId;
      }

      id = R.id.txt_favorite_attendee_name;
      TextView txtFavoriteAttendeeName = rootView.findViewById(id);
      if (txtFavoriteAttendeeName == null) {
        break missingId;
      }

      id = R.id.txt_favorite_attendee_tag;
      TextView txtFavoriteAttendeeTag = rootView.findViewById(id);
      if (txtFavoriteAttendeeTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemFavoriteAttendeeBinding((LinearLayout) rootView, imgFavoriteAttendeeIcon,
          txtFavoriteAttendeeCompany, txtFavoriteAttendeeName, txtFavoriteAttendeeTag);
    }
    // Only the first absent id in lookup order is reported. If the name and tag views are both
    // missing, the message gives the full resource name of the name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
