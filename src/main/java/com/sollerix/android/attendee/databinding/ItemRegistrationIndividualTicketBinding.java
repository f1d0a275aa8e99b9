/*
 * Binds the views of the individual registration ticket row layout to typed fields, holding the
 * same views as ItemRegistrationGroupTicketBinding except the group name layout and the group
 * ticket count. Each of the two inflate methods ends in bind, and bind can also be called directly
 * on a root that is already inflated. bind checks each required child in a fixed order and builds
 * the binding only when none is missing. If a child is missing, it throws a NullPointerException
 * carrying the resource name of the first missing view.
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
 * Every field is final and set once by the constructor, so a binding always refers to the views
 * found at bind time.
 */
public final class ItemRegistrationIndividualTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutTicketBg points at this same view.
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

  /**
   * Not looked up by ID: bind assigns the root itself here.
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
   * Only bind calls this, after null-checking every view; the constructor does no checks of its
   * own.
   */
  private ItemRegistrationIndividualTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrCode, @NonNull CircleImageView imgUserAvatar,
      @NonNull ImageView ivCheckedIn, @NonNull ImageView ivRowAttendeeArrow,
      @NonNull LinearLayout layoutTicketBg, @NonNull LinearLayout layoutTicketType,
      @NonNull LinearLayout linearTicketStatus, @NonNull LinearLayout linearTicketType,
      @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout rowTicketOwnerInfo,
      @NonNull TextView txtAttendeeBarcode, @NonNull TextView txtAttendeeContactPerson,
      @NonNull TextView txtAvatar, @NonNull TextView txtCheckedInStatus,
      @NonNull TextView txtCheckedInTime, @NonNull TextView txtCompanyName, @NonNull TextView txtName,
      @NonNull TextView txtPayStatus, @NonNull TextView txtPosition,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketType) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.imgUserAvatar = imgUserAvatar;
    this.ivCheckedIn = ivCheckedIn;
    this.ivRowAttendeeArrow = ivRowAttendeeArrow;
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
    this.txtName = txtName;
    this.txtPayStatus = txtPayStatus;
    this.txtPosition = txtPosition;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketType = txtTicketType;
  }

  /**
   * Narrows ViewBinding's root type to the LinearLayout that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the root's layout
   * attributes unresolved.
   */
  @NonNull
  public static ItemRegistrationIndividualTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationIndividualTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent, when given, only provides layout params; the
    // attach is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_registration_individual_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed bind leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationIndividualTicketBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the first view whose lookup
    // came back null.
    int id;
    missingId: {
      // id must be assigned before each findViewById; otherwise the exception would name the
      // previously checked view.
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

      // Cast of the root rather than a child search, so id is not updated; a root that is not a
      // LinearLayout throws ClassCastException at this point.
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

      // Runs only if no lookup broke out; same-typed parameters make the argument order easy to
      // swap without a compile error, so it must track the constructor.
      return new ItemRegistrationIndividualTicketBinding((LinearLayout) rootView, imgQrCode,
          imgUserAvatar, ivCheckedIn, ivRowAttendeeArrow, layoutTicketBg, layoutTicketType,
          linearTicketStatus, linearTicketType, rlAvatar, rowTicketOwnerInfo, txtAttendeeBarcode,
          txtAttendeeContactPerson, txtAvatar, txtCheckedInStatus, txtCheckedInTime, txtCompanyName,
          txtName, txtPayStatus, txtPosition, txtTicketPrice, txtTicketType);
    }
    // Resolves the stored ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
