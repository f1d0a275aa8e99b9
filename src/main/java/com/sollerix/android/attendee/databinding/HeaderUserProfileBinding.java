/*
 * Binds the header_user_profile layout to typed references: the LinearLayout root, two circular
 * image views and three text views. Callers either use an inflate overload, which builds the view
 * tree and passes its root to bind, or call bind on a tree already inflated. bind looks up the
 * five children by ID in a fixed order. It returns a binding only when all five are found;
 * otherwise it throws, naming the first ID that was absent. All fields are final and set once in
 * the private constructor, so a binding keeps the views found at bind time.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view handed to bind and returned unchanged by
   * getRoot.
   */
  private final LinearLayout rootView;

  public final CircleImageView btnQrCode;

  public final CircleImageView imgUserIcon;

  public final TextView txtUserLocation;

  public final TextView txtUserName;

  public final TextView txtUserPosition;

  private HeaderUserProfileBinding(LinearLayout rootView, CircleImageView btnQrCode,
      CircleImageView imgUserIcon, TextView txtUserLocation, TextView txtUserName,
      TextView txtUserPosition) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.imgUserIcon = imgUserIcon;
    this.txtUserLocation = txtUserLocation;
    this.txtUserName = txtUserName;
    this.txtUserPosition = txtUserPosition;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderUserProfileBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static HeaderUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done separately below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.header_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderUserProfileBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btn_qr_code;
      CircleImageView btnQrCode = rootView.findViewById(id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      CircleImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.txt_user_location;
      TextView txtUserLocation = rootView.findViewById(id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_position;
      TextView txtUserPosition = rootView.findViewById(id);
      if (txtUserPosition == null) {
        break missingId;
      }

      return new HeaderUserProfileBinding((LinearLayout) rootView, btnQrCode, imgUserIcon,
          txtUserLocation, txtUserName, txtUserPosition);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
