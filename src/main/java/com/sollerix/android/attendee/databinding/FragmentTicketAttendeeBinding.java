/*
 * Holds typed references to the views of the ticket-attendee fragment layout under a
 * StatefulLayout root. These are the payment row, profile container, avatar image and text, ticket
 * status and type rows, owner info row, a no-result text, and the name, company, position, price
 * and payment texts. The inflate overloads create the tree and pass it to bind, which searches
 * each ID in turn and aborts on the first miss with an exception naming it. Because the root
 * itself fills the stateful field, stateful and getRoot refer to one object.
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
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTicketAttendeeBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final LinearLayout btnRegistrationPay;

  @NonNull
  public final LinearLayout containerTicketAttendeeProfile;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final LinearLayout linearTicketStatus;

  @NonNull
  public final LinearLayout linearTicketType;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rowTicketOwnerInfo;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPayPrice;

  @NonNull
  public final TextView txtPayStatus;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketType;

  @NonNull
  public final TextView txtUserAvatar;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Parameter
   * order must match the call in bind: swapping two same-typed arguments, such as the TextViews,
   * would still compile but bind the wrong views.
   */
  private FragmentTicketAttendeeBinding(@NonNull StatefulLayout rootView,
      @NonNull LinearLayout btnRegistrationPay,
      @NonNull LinearLayout containerTicketAttendeeProfile, @NonNull CircleImageView imgUserAvatar,
      @NonNull LinearLayout linearTicketStatus, @NonNull LinearLayout linearTicketType,
      @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout rowTicketOwnerInfo,
      @NonNull StatefulLayout stateful, @NonNull TextView tvNoResult,
      @NonNull TextView txtCompanyName, @NonNull TextView txtName, @NonNull TextView txtPayPrice,
      @NonNull TextView txtPayStatus, @NonNull TextView txtPosition,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketType,
      @NonNull TextView txtUserAvatar) {
    this.rootView = rootView;
    this.btnRegistrationPay = btnRegistrationPay;
    this.containerTicketAttendeeProfile = containerTicketAttendeeProfile;
    this.imgUserAvatar = imgUserAvatar;
    this.linearTicketStatus = linearTicketStatus;
    this.linearTicketType = linearTicketType;
    this.rlAvatar = rlAvatar;
    this.rowTicketOwnerInfo = rowTicketOwnerInfo;
    this.stateful = stateful;
    this.tvNoResult = tvNoResult;
    this.txtCompanyName = txtCompanyName;
    this.txtName = txtName;
    this.txtPayPrice = txtPayPrice;
    this.txtPayStatus = txtPayStatus;
    this.txtPosition = txtPosition;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketType = txtTicketType;
    this.txtUserAvatar = txtUserAvatar;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not resolved and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that bind receives the inflated root itself
    // rather than parent. Attaching happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketAttendeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched. Each break jumps past the return with id still holding the
    // view that was not found, and views after it are never looked up.
    missingId: {
      id = R.id.btn_registration_pay;
      LinearLayout btnRegistrationPay = rootView.findViewById(R.id.btn_registration_pay);
      if (btnRegistrationPay == null) {
        break missingId;
      }

      id = R.id.container_ticket_attendee_profile;
      LinearLayout containerTicketAttendeeProfile = rootView.findViewById(R.id.container_ticket_attendee_profile);
      if (containerTicketAttendeeProfile == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // CircleImageView throws ClassCastException here instead of yielding null.
      CircleImageView imgUserAvatar = rootView.findViewById(R.id.img_user_avatar);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_ticket_status;
      LinearLayout linearTicketStatus = rootView.findViewById(R.id.linear_ticket_status);
      if (linearTicketStatus == null) {
        break missingId;
      }

      id = R.id.linear_ticket_type;
      LinearLayout linearTicketType = rootView.findViewById(R.id.linear_ticket_type);
      if (linearTicketType == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.row_ticket_owner_info;
      LinearLayout rowTicketOwnerInfo = rootView.findViewById(R.id.row_ticket_owner_info);
      if (rowTicketOwnerInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot leave the block. id keeps
      // R.id.row_ticket_owner_info until the next assignment, which does no harm because nothing
      // here can fail.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(R.id.tv_no_result);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(R.id.txt_company_name);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pay_price;
      TextView txtPayPrice = rootView.findViewById(R.id.txt_pay_price);
      if (txtPayPrice == null) {
        break missingId;
      }

      id = R.id.txt_pay_status;
      TextView txtPayStatus = rootView.findViewById(R.id.txt_pay_status);
      if (txtPayStatus == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(R.id.txt_position);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextView txtTicketPrice = rootView.findViewById(R.id.txt_ticket_price);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = rootView.findViewById(R.id.txt_ticket_type);
      if (txtTicketType == null) {
        break missingId;
      }

      id = R.id.txt_user_avatar;
      TextView txtUserAvatar = rootView.findViewById(R.id.txt_user_avatar);
      if (txtUserAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; stateful and the first argument are
      // the same StatefulLayout.
      return new FragmentTicketAttendeeBinding((StatefulLayout) rootView, btnRegistrationPay,
          containerTicketAttendeeProfile, imgUserAvatar, linearTicketStatus, linearTicketType,
          rlAvatar, rowTicketOwnerInfo, stateful, tvNoResult, txtCompanyName, txtName, txtPayPrice,
          txtPayStatus, txtPosition, txtTicketPrice, txtTicketType, txtUserAvatar);
    }
    // With 16 required lookups, the message pinpoints which one failed; for example, it ends in
    // id/tv_no_result if that TextView is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
