/*
 * Binds the item_attendee_list layout, a LinearLayout item showing one attendee: a rounded icon, a
 * favorite image, and five text views for name, tag, company, email and phone. Callers inflate
 * through the static factory methods or call bind on an existing tree. bind resolves all seven
 * children by ID and fails with a NullPointerException naming the first one absent. The public
 * fields are final and set once by the private constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAttendeeListBinding implements ViewBinding {
  /**
   * Root item view, cast from the view given to bind and exposed through getRoot.
   */
  private final LinearLayout rootView;

  public final RoundedImageView imgAttendeeIcon;

  public final ImageView imgFavorite;

  public final TextView txtAttendeeName;

  public final TextView txtAttendeeTag;

  public final TextView txtCompanyName;

  public final TextView txtEmail;

  public final TextView txtPhone;

  private ItemAttendeeListBinding(LinearLayout rootView, RoundedImageView imgAttendeeIcon,
      ImageView imgFavorite, TextView txtAttendeeName, TextView txtAttendeeTag,
      TextView txtCompanyName, TextView txtEmail, TextView txtPhone) {
    this.rootView = rootView;
    this.imgAttendeeIcon = imgAttendeeIcon;
    this.imgFavorite = imgFavorite;
    this.txtAttendeeName = txtAttendeeName;
    this.txtAttendeeTag = txtAttendeeTag;
    this.txtCompanyName = txtCompanyName;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAttendeeListBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the item is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ItemAttendeeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container. Adding the view is left to the flag check that follows.
    View root = inflater.inflate(R.layout.item_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAttendeeListBinding bind(View rootView) {
    // The lookup order decides which ID is reported. For example, if both txt_email and txt_phone
    // are absent, only txt_email is named, because the block is left at the first null.
    int id;
    missingId: {
      id = R.id.img_attendee_icon;
      RoundedImageView imgAttendeeIcon = rootView.findViewById(id);
      if (imgAttendeeIcon == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.txt_attendee_name;
      TextView txtAttendeeName = rootView.findViewById(id);
      if (txtAttendeeName == null) {
        break missingId;
      }

      id = R.id.txt_attendee_tag;
      TextView txtAttendeeTag = rootView.findViewById(id);
      if (txtAttendeeTag == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The five TextView arguments are adjacent and share a type, so their order must match the
      // constructor. A swap would compile but put, for instance, the email view into txtPhone.
      return new ItemAttendeeListBinding((LinearLayout) rootView, imgAttendeeIcon, imgFavorite,
          txtAttendeeName, txtAttendeeTag, txtCompanyName, txtEmail, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
