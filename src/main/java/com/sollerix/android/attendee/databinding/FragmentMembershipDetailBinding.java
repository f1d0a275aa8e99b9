/*
 * Wraps the inflated R.layout.fragment_membership_detail tree, a LinearLayout root with twelve
 * required descendant views, in typed final fields so callers skip repeated findViewById calls.
 * Both inflate overloads build the tree and pass it to bind. bind looks up every id once, in a
 * fixed order, and throws a NullPointerException naming the first id it cannot find. An instance
 * holds only final references, so a binding stays tied to the one view tree it was built from.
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

public final class FragmentMembershipDetailBinding implements ViewBinding {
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

  @NonNull
  public final TextView txtBtnRenew;

  @NonNull
  public final TextView txtMembershipExpired;

  @NonNull
  public final TextView txtMembershipStatus;

  @NonNull
  public final AutoSplitTextView txtMembershipTitle;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtRenewStatus;

  @NonNull
  public final TextView txtUserName;

  private FragmentMembershipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMembershipIcon, @NonNull RoundedImageView imgOrgLogo,
      @NonNull ImageView imgQrBig, @NonNull ImageView imgQrSmall,
      @NonNull LinearLayout layoutBtnWithQr, @NonNull TextView txtBtnRenew,
      @NonNull TextView txtMembershipExpired, @NonNull TextView txtMembershipStatus,
      @NonNull AutoSplitTextView txtMembershipTitle, @NonNull TextView txtOrgName,
      @NonNull TextView txtRenewStatus, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgMembershipIcon = imgMembershipIcon;
    this.imgOrgLogo = imgOrgLogo;
    this.imgQrBig = imgQrBig;
    this.imgQrSmall = imgQrSmall;
    this.layoutBtnWithQr = layoutBtnWithQr;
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
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to create the root's layout params;
    // attaching is then done once, explicitly, below.
    View root = inflater.inflate(R.layout.fragment_membership_detail, parent, false);
    // Precondition: attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block, id still holds the view
    // that was missing.
    int id;
    // Any break jumps past the return to the error path below, so a binding is returned only when
    // all twelve lookups succeed.
    missingId: {
      id = R.id.img_membership_icon;
      ImageView imgMembershipIcon = rootView.findViewById(id);
      if (imgMembershipIcon == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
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

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, even though every child lookup succeeded.
      return new FragmentMembershipDetailBinding((LinearLayout) rootView, imgMembershipIcon,
          imgOrgLogo, imgQrBig, imgQrSmall, layoutBtnWithQr, txtBtnRenew, txtMembershipExpired,
          txtMembershipStatus, txtMembershipTitle, txtOrgName, txtRenewStatus, txtUserName);
    }
    // For example, if img_qr_big is absent, id is still R.id.img_qr_big, and getResourceName
    // yields a name of the form "package:id/img_qr_big" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
