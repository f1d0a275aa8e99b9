/*
 * Binds the views of the group registration ticket row layout to typed fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by ID in a fixed order, and the private constructor runs only after all
 * of them are found, so every public field is non-null once an instance exists. A missing child
 * aborts with a NullPointerException naming that child's resource, and a root that is not a
 * LinearLayout fails its cast.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * the binding keeps no other state.
 */
public final class ItemRegistrationGroupTicketBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot and also exposed as layoutTicketBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ImageView ivCheckedIn;

  @NonNull
  public final ImageView ivRowAttendeeArrow;

  @NonNull
  public final LinearLayout layoutGroupTicketName;

  /**
   * Same object as rootView, because bind casts the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutTicketBg;

  @NonNull
  public final LinearLayout layoutTicketType;

  @NonNull
  public final LinearLayout linearTicketStatus;

  @NonNull
  public final LinearLayout linearTicketType;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rowTicketOwnerInfo;

  @NonNull
  public final TextView txtAttendeeBarcode;

  @NonNull
  public final TextView txtAttendeeContactPerson;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCheckedInStatus;

  @NonNull
  public final TextView txtCheckedInTime;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtGroupTicketCount;

  @NonNull
  public final TextView txtGroupTicketName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPayStatus;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketType;

  /**
   * Private so that instances come only from bind, which has already null-checked each view; the
   * constructor itself stores the references without checking.
   */
  private ItemRegistrationGroupTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrCode, @NonNull CircleImageView imgUserAvatar,
      @NonNull ImageView ivCheckedIn, @NonNull ImageView ivRowAttendeeArrow,
      @NonNull LinearLayout layoutGroupTicketName, @NonNull LinearLayout layoutTicketBg,
      @NonNull LinearLayout layoutTicketType, @NonNull LinearLayout linearTicketStatus,
      @NonNull LinearLayout linearTicketType, @NonNull RelativeLayout rlAvatar,
      @NonNull LinearLayout rowTicketOwnerInfo, @NonNull TextView txtAttendeeBarcode,
      @NonNull TextView txtAttendeeContactPerson, @NonNull TextView txtAvatar,
      @NonNull TextView txtCheckedInStatus, @NonNull TextView txtCheckedInTime,
      @NonNull TextView txtCompanyName, @NonNull TextView txtGroupTicketCount,
      @NonNull TextView txtGroupTicketName, @NonNull TextView txtName,
      @NonNull TextView txtPayStatus, @NonNull TextView txtPosition,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketType) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.imgUserAvatar = imgUserAvatar;
    this.ivCheckedIn = ivCheckedIn;
    this.ivRowAttendeeArrow = ivRowAttendeeArrow;
    this.layoutGroupTicketName = layoutGroupTicketName;
    this.layoutTicketBg = layoutTicketBg;
    this.layoutTicketType = layoutTicketType;
    this.linearTicketStatus = linearTicketStatus;
    this.linearTicketType = linearTicketType;
    this.rlAvatar = rlAvatar;
    this.rowTicketOwnerInfo = rowTicketOwnerInfo;
    this.txtAttendeeBarcode = txtAttendeeBarcode;
    this.txtAttendeeContactPerson = txtAttendeeContactPerson;
    this.txtAvatar = txtAvatar;
    this.txtCheckedInStatus = txtCheckedInStatus;
    this.txtCheckedInTime = txtCheckedInTime;
    this.txtCompanyName = txtCompanyName;
    this.txtGroupTicketCount = txtGroupTicketCount;
    this.txtGroupTicketName = txtGroupTicketName;
    this.txtName = txtName;
    this.txtPayStatus = txtPayStatus;
    this.txtPosition = txtPosition;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketType = txtTicketType;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and its layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemRegistrationGroupTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationGroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // still supplies layout params while attaching happens below as a separate addView; passing
    // true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_registration_group_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationGroupTicketBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // lookup that returned null, which the message below resolves.
    int id;
    missingId: {
      // Each step sets id before searching, keeping id matched to the view being checked;
      // reordering these two lines would report the wrong view in the exception.
      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      CircleImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked_in;
      ImageView ivCheckedIn = rootView.findViewById(id);
      if (ivCheckedIn == null) {
        break missingId;
      }

      id = R.id.iv_row_attendee_arrow;
      ImageView ivRowAttendeeArrow = rootView.findViewById(id);
      if (ivRowAttendeeArrow == null) {
        break missingId;
      }

      id = R.id.layout_group_ticket_name;
      LinearLayout layoutGroupTicketName = rootView.findViewById(id);
      if (layoutGroupTicketName == null) {
        break missingId;
      }

      // The root itself serves as layoutTicketBg, so this step has no lookup, no null check and no
      // change to id; a root of another type fails here with a ClassCastException.
      LinearLayout layoutTicketBg = (LinearLayout) rootView;

      id = R.id.layout_ticket_type;
      LinearLayout layoutTicketType = rootView.findViewById(id);
      if (layoutTicketType == null) {
        break missingId;
      }

      id = R.id.linear_ticket_status;
      LinearLayout linearTicketStatus = rootView.findViewById(id);
      if (linearTicketStatus == null) {
        break missingId;
      }

      id = R.id.linear_ticket_type;
      LinearLayout linearTicketType = rootView.findViewById(id);
      if (linearTicketType == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.row_ticket_owner_info;
      LinearLayout rowTicketOwnerInfo = rootView.findViewById(id);
      if (rowTicketOwnerInfo == null) {
        break missingId;
      }

      id = R.id.txt_attendee_barcode;
      TextView txtAttendeeBarcode = rootView.findViewById(id);
      if (txtAttendeeBarcode == null) {
        break missingId;
      }

      id = R.id.txt_attendee_contact_person;
      TextView txtAttendeeContactPerson = rootView.findViewById(id);
      if (txtAttendeeContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_avatar;
      TextView txtAvatar = rootView.findViewById(id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txt_checked_in_status;
      TextView txtCheckedInStatus = rootView.findViewById(id);
      if (txtCheckedInStatus == null) {
        break missingId;
      }

      id = R.id.txt_checked_in_time;
      TextView txtCheckedInTime = rootView.findViewById(id);
      if (txtCheckedInTime == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_group_ticket_count;
      TextView txtGroupTicketCount = rootView.findViewById(id);
      if (txtGroupTicketCount == null) {
        break missingId;
      }

      id = R.id.txt_group_ticket_name;
      TextView txtGroupTicketName = rootView.findViewById(id);
      if (txtGroupTicketName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pay_status;
      TextView txtPayStatus = rootView.findViewById(id);
      if (txtPayStatus == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextView txtTicketPrice = rootView.findViewById(id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = rootView.findViewById(id);
      if (txtTicketType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new ItemRegistrationGroupTicketBinding((LinearLayout) rootView, imgQrCode,
          imgUserAvatar, ivCheckedIn, ivRowAttendeeArrow, layoutGroupTicketName, layoutTicketBg,
          layoutTicketType, linearTicketStatus, linearTicketType, rlAvatar, rowTicketOwnerInfo,
          txtAttendeeBarcode, txtAttendeeContactPerson, txtAvatar, txtCheckedInStatus,
          txtCheckedInTime, txtCompanyName, txtGroupTicketCount, txtGroupTicketName, txtName,
          txtPayStatus, txtPosition, txtTicketPrice, txtTicketType);
    }
    // Turns the numeric ID into its full package:type/entry name, so a layout lacking
    // txt_pay_status yields a message ending in id/txt_pay_status instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
