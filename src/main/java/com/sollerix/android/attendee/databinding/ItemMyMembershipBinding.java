/*
 * Gives typed access to the views of the item_my_membership layout through final fields, including
 * a RoundedImageView and the project's AutoSplitTextView. inflate inflates the layout and calls
 * bind, or a caller binds an existing view directly. bind looks up twelve ids in order and throws
 * a NullPointerException naming the first one missing. The root must be a LinearLayout, and
 * linearlayoutMembershipItem is that same root object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind through the private constructor, so each field refers into the
 * view tree that bind was given.
 */
public final class ItemMyMembershipBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as linearlayoutMembershipItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMembershipIcon;

  @NonNull
  public final RoundedImageView imgOrgLogo;

  @NonNull
  public final ImageView imgQrBig;

  @NonNull
  public final ImageView imgQrSmall;

  @NonNull
  public final LinearLayout layoutBtnWithQr;

  /**
   * Not found by id: bind assigns the root view itself, so this field always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearlayoutMembershipItem;

  @NonNull
  public final TextView txtBtnRenew;

  @NonNull
  public final TextView txtMembershipExpired;

  @NonNull
  public final TextView txtMembershipStatus;

  /**
   * Declared as AutoSplitTextView, so the view found under txt_membership_title must be that class
   * or a subclass. A plain TextView with this id throws ClassCastException in bind.
   */
  @NonNull
  public final AutoSplitTextView txtMembershipTitle;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtRenewStatus;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ItemMyMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMembershipIcon, @NonNull RoundedImageView imgOrgLogo,
      @NonNull ImageView imgQrBig, @NonNull ImageView imgQrSmall,
      @NonNull LinearLayout layoutBtnWithQr, @NonNull LinearLayout linearlayoutMembershipItem,
      @NonNull TextView txtBtnRenew, @NonNull TextView txtMembershipExpired,
      @NonNull TextView txtMembershipStatus, @NonNull AutoSplitTextView txtMembershipTitle,
      @NonNull TextView txtOrgName, @NonNull TextView txtRenewStatus,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgMembershipIcon = imgMembershipIcon;
    this.imgOrgLogo = imgOrgLogo;
    this.imgQrBig = imgQrBig;
    this.imgQrSmall = imgQrSmall;
    this.layoutBtnWithQr = layoutBtnWithQr;
    this.linearlayoutMembershipItem = linearlayoutMembershipItem;
    this.txtBtnRenew = txtBtnRenew;
    this.txtMembershipExpired = txtMembershipExpired;
    this.txtMembershipStatus = txtMembershipStatus;
    this.txtMembershipTitle = txtMembershipTitle;
    this.txtOrgName = txtOrgName;
    this.txtRenewStatus = txtRenewStatus;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind works on. A
    // non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_my_membership, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMembershipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. Only the first
    // missing id in this order is reported. For example, if img_qr_big and txt_user_name are both
    // missing, the message names img_qr_big.
    missingId: {
      id = R.id.img_membership_icon;
      ImageView imgMembershipIcon = rootView.findViewById(id);
      if (imgMembershipIcon == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
      // The generic lookup is cast to RoundedImageView. A view with this id of another class
      // throws ClassCastException, not the missing-id error.
      RoundedImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr_big;
      ImageView imgQrBig = rootView.findViewById(id);
      if (imgQrBig == null) {
        break missingId;
      }

      id = R.id.img_qr_small;
      ImageView imgQrSmall = rootView.findViewById(id);
      if (imgQrSmall == null) {
        break missingId;
      }

      id = R.id.layout_btn_with_qr;
      LinearLayout layoutBtnWithQr = rootView.findViewById(id);
      if (layoutBtnWithQr == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before txt_btn_renew and the later ids are checked.
      LinearLayout linearlayoutMembershipItem = (LinearLayout) rootView;

      id = R.id.txt_btn_renew;
      TextView txtBtnRenew = rootView.findViewById(id);
      if (txtBtnRenew == null) {
        break missingId;
      }

      id = R.id.txt_membership_expired;
      TextView txtMembershipExpired = rootView.findViewById(id);
      if (txtMembershipExpired == null) {
        break missingId;
      }

      id = R.id.txt_membership_status;
      TextView txtMembershipStatus = rootView.findViewById(id);
      if (txtMembershipStatus == null) {
        break missingId;
      }

      id = R.id.txt_membership_title;
      AutoSplitTextView txtMembershipTitle = rootView.findViewById(id);
      if (txtMembershipTitle == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txt_renew_status;
      TextView txtRenewStatus = rootView.findViewById(id);
      if (txtRenewStatus == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView is passed as both the root and
      // linearlayoutMembershipItem.
      return new ItemMyMembershipBinding((LinearLayout) rootView, imgMembershipIcon, imgOrgLogo,
          imgQrBig, imgQrSmall, layoutBtnWithQr, linearlayoutMembershipItem, txtBtnRenew,
          txtMembershipExpired, txtMembershipStatus, txtMembershipTitle, txtOrgName, txtRenewStatus,
          txtUserName);
    }
    // getResourceName yields the full package:type/entry name, such as
    // com.sollerix.android.attendee:id/img_qr_big, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
