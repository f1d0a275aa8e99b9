/*
 * Holds typed references to the views of the registration layout, whose root is a StatefulLayout,
 * so callers reach each widget through a final field instead of repeated lookups. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up every required child by
 * resource id in a fixed order and hands them all to the private constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so an instance
 * exists only when every view was found. The root also fills the stateful field, so both
 * references point to the same StatefulLayout.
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
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the AndroidX ViewBinding interface and narrows its getRoot to StatefulLayout. All
 * state is final and set once in the constructor, so an instance stays tied to the one view tree
 * it was bound to.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the same object as the public stateful
   * field, because bind takes both from the root view passed in.
   */
  @NonNull
  private final StatefulLayout rootView;

  /**
   * Every public view field below is non-null on any instance. The only constructor is private,
   * and bind reaches it only after each lookup has succeeded.
   */
  @NonNull
  public final LinearLayout btnRegistrationPay;

  @NonNull
  public final LinearLayout btnViewMore;

  @NonNull
  public final LinearLayout containerTicket;

  @NonNull
  public final ImageView ivRegistrationWarning;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than ImageView. The layout element
   * with this id must be that class or a subclass, otherwise the typed assignment in bind throws
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CircleImageView ivTicketPurchaserHead;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutAmountPaid;

  @NonNull
  public final LinearLayout layoutBalanceDue;

  @NonNull
  public final LinearLayout layoutPurchaser;

  @NonNull
  public final LinearLayout layoutRegistrationApproval;

  /**
   * Held as a plain View, so only View operations such as changing visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View linePurchaserPhone;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so changes made through
   * stateful and through getRoot affect the same layout.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView txtAmountPaid;

  @NonNull
  public final TextView txtBalanceDue;

  @NonNull
  public final TextView txtBalanceDueTitle;

  @NonNull
  public final TextView txtPayPrice;

  @NonNull
  public final TextView txtPurchaserCompany;

  @NonNull
  public final TextView txtPurchaserEmail;

  @NonNull
  public final TextView txtPurchaserName;

  @NonNull
  public final TextView txtPurchaserPhone;

  @NonNull
  public final TextView txtPurchaserPhoneTitle;

  @NonNull
  public final TextView txtPurchaserPosition;

  @NonNull
  public final TextView txtPurchaserTitle;

  @NonNull
  public final TextView txtRegistrationId;

  @NonNull
  public final TextView txtRegistrationStatus;

  @NonNull
  public final TextView txtRegistrationTime;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxMoney;

  @NonNull
  public final TextView txtTaxMoneyGreen;

  @NonNull
  public final TextView txtTicketCount;

  @NonNull
  public final TextView txtTotalAmountTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Private, so bind is the only route to an instance. It only copies references and checks
   * nothing itself, relying on bind to have rejected nulls first.
   */
  private FragmentRegistrationBinding(@NonNull StatefulLayout rootView,
      @NonNull LinearLayout btnRegistrationPay, @NonNull LinearLayout btnViewMore,
      @NonNull LinearLayout containerTicket, @NonNull ImageView ivRegistrationWarning,
      @NonNull CircleImageView ivTicketPurchaserHead, @NonNull ImageView ivViewMore,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutAmountPaid,
      @NonNull LinearLayout layoutBalanceDue, @NonNull LinearLayout layoutPurchaser,
      @NonNull LinearLayout layoutRegistrationApproval, @NonNull View linePurchaserPhone,
      @NonNull StatefulLayout stateful, @NonNull TextView txtAmountPaid,
      @NonNull TextView txtBalanceDue, @NonNull TextView txtBalanceDueTitle,
      @NonNull TextView txtPayPrice, @NonNull TextView txtPurchaserCompany,
      @NonNull TextView txtPurchaserEmail, @NonNull TextView txtPurchaserName,
      @NonNull TextView txtPurchaserPhone, @NonNull TextView txtPurchaserPhoneTitle,
      @NonNull TextView txtPurchaserPosition, @NonNull TextView txtPurchaserTitle,
      @NonNull TextView txtRegistrationId, @NonNull TextView txtRegistrationStatus,
      @NonNull TextView txtRegistrationTime, @NonNull TextView txtTax,
      @NonNull TextView txtTaxMoney, @NonNull TextView txtTaxMoneyGreen,
      @NonNull TextView txtTicketCount, @NonNull TextView txtTotalAmountTitle,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.btnRegistrationPay = btnRegistrationPay;
    this.btnViewMore = btnViewMore;
    this.containerTicket = containerTicket;
    this.ivRegistrationWarning = ivRegistrationWarning;
    this.ivTicketPurchaserHead = ivTicketPurchaserHead;
    this.ivViewMore = ivViewMore;
    this.layoutAmount = layoutAmount;
    this.layoutAmountPaid = layoutAmountPaid;
    this.layoutBalanceDue = layoutBalanceDue;
    this.layoutPurchaser = layoutPurchaser;
    this.layoutRegistrationApproval = layoutRegistrationApproval;
    this.linePurchaserPhone = linePurchaserPhone;
    this.stateful = stateful;
    this.txtAmountPaid = txtAmountPaid;
    this.txtBalanceDue = txtBalanceDue;
    this.txtBalanceDueTitle = txtBalanceDueTitle;
    this.txtPayPrice = txtPayPrice;
    this.txtPurchaserCompany = txtPurchaserCompany;
    this.txtPurchaserEmail = txtPurchaserEmail;
    this.txtPurchaserName = txtPurchaserName;
    this.txtPurchaserPhone = txtPurchaserPhone;
    this.txtPurchaserPhoneTitle = txtPurchaserPhoneTitle;
    this.txtPurchaserPosition = txtPurchaserPosition;
    this.txtPurchaserTitle = txtPurchaserTitle;
    this.txtRegistrationId = txtRegistrationId;
    this.txtRegistrationStatus = txtRegistrationStatus;
    this.txtRegistrationTime = txtRegistrationTime;
    this.txtTax = txtTax;
    this.txtTaxMoney = txtTaxMoney;
    this.txtTaxMoneyGreen = txtTaxMoneyGreen;
    this.txtTicketCount = txtTicketCount;
    this.txtTotalAmountTitle = txtTotalAmountTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtViewMore = txtViewMore;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the StatefulLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It passes a null parent and false, so the
   * root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so the inflater can build the
    // root's layout parameters. With false the inflater returns the new layout's root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Attaching by hand after inflation adds the view to parent while keeping root pointing at the
    // inflated layout for the bind call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, such as one inflated elsewhere, as long as it is a
   * StatefulLayout containing every id below. The root is cast twice, once for stateful and once
   * for the constructor.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and updated before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the first missing id in
    // the order below is the one reported. For example, if both txt_tax and txt_view_more are
    // absent, the message names txt_tax.
    missingId: {
      id = R.id.btn_registration_pay;
      LinearLayout btnRegistrationPay = rootView.findViewById(id);
      if (btnRegistrationPay == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      LinearLayout btnViewMore = rootView.findViewById(id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.container_ticket;
      LinearLayout containerTicket = rootView.findViewById(id);
      if (containerTicket == null) {
        break missingId;
      }

      id = R.id.iv_registration_warning;
      ImageView ivRegistrationWarning = rootView.findViewById(id);
      if (ivRegistrationWarning == null) {
        break missingId;
      }

      id = R.id.iv_ticket_purchaser_head;
      CircleImageView ivTicketPurchaserHead = rootView.findViewById(id);
      if (ivTicketPurchaserHead == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = rootView.findViewById(id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount_paid;
      LinearLayout layoutAmountPaid = rootView.findViewById(id);
      if (layoutAmountPaid == null) {
        break missingId;
      }

      id = R.id.layout_balance_due;
      LinearLayout layoutBalanceDue = rootView.findViewById(id);
      if (layoutBalanceDue == null) {
        break missingId;
      }

      id = R.id.layout_purchaser;
      LinearLayout layoutPurchaser = rootView.findViewById(id);
      if (layoutPurchaser == null) {
        break missingId;
      }

      id = R.id.layout_registration_approval;
      LinearLayout layoutRegistrationApproval = rootView.findViewById(id);
      if (layoutRegistrationApproval == null) {
        break missingId;
      }

      id = R.id.line_purchaser_phone;
      View linePurchaserPhone = rootView.findViewById(id);
      if (linePurchaserPhone == null) {
        break missingId;
      }

      // The root is used as stateful without a null check. If the root is not a StatefulLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.txt_amount_paid;
      TextView txtAmountPaid = rootView.findViewById(id);
      if (txtAmountPaid == null) {
        break missingId;
      }

      id = R.id.txt_balance_due;
      TextView txtBalanceDue = rootView.findViewById(id);
      if (txtBalanceDue == null) {
        break missingId;
      }

      id = R.id.txt_balance_due_title;
      TextView txtBalanceDueTitle = rootView.findViewById(id);
      if (txtBalanceDueTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay_price;
      TextView txtPayPrice = rootView.findViewById(id);
      if (txtPayPrice == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_company;
      TextView txtPurchaserCompany = rootView.findViewById(id);
      if (txtPurchaserCompany == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_email;
      TextView txtPurchaserEmail = rootView.findViewById(id);
      if (txtPurchaserEmail == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_name;
      TextView txtPurchaserName = rootView.findViewById(id);
      if (txtPurchaserName == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_phone;
      TextView txtPurchaserPhone = rootView.findViewById(id);
      if (txtPurchaserPhone == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_phone_title;
      TextView txtPurchaserPhoneTitle = rootView.findViewById(id);
      if (txtPurchaserPhoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_position;
      TextView txtPurchaserPosition = rootView.findViewById(id);
      if (txtPurchaserPosition == null) {
        break missingId;
      }

      id = R.id.txt_purchaser_title;
      TextView txtPurchaserTitle = rootView.findViewById(id);
      if (txtPurchaserTitle == null) {
        break missingId;
      }

      id = R.id.txt_registration_id;
      TextView txtRegistrationId = rootView.findViewById(id);
      if (txtRegistrationId == null) {
        break missingId;
      }

      id = R.id.txt_registration_status;
      TextView txtRegistrationStatus = rootView.findViewById(id);
      if (txtRegistrationStatus == null) {
        break missingId;
      }

      id = R.id.txt_registration_time;
      TextView txtRegistrationTime = rootView.findViewById(id);
      if (txtRegistrationTime == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = rootView.findViewById(id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tax_money;
      TextView txtTaxMoney = rootView.findViewById(id);
      if (txtTaxMoney == null) {
        break missingId;
      }

      id = R.id.txt_tax_money_green;
      TextView txtTaxMoneyGreen = rootView.findViewById(id);
      if (txtTaxMoneyGreen == null) {
        break missingId;
      }

      id = R.id.txt_ticket_count;
      TextView txtTicketCount = rootView.findViewById(id);
      if (txtTicketCount == null) {
        break missingId;
      }

      id = R.id.txt_total_amount_title;
      TextView txtTotalAmountTitle = rootView.findViewById(id);
      if (txtTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = rootView.findViewById(id);
      if (txtViewMore == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((StatefulLayout) rootView, btnRegistrationPay,
          btnViewMore, containerTicket, ivRegistrationWarning, ivTicketPurchaserHead, ivViewMore,
          layoutAmount, layoutAmountPaid, layoutBalanceDue, layoutPurchaser,
          layoutRegistrationApproval, linePurchaserPhone, stateful, txtAmountPaid, txtBalanceDue,
          txtBalanceDueTitle, txtPayPrice, txtPurchaserCompany, txtPurchaserEmail, txtPurchaserName,
          txtPurchaserPhone, txtPurchaserPhoneTitle, txtPurchaserPosition, txtPurchaserTitle,
          txtRegistrationId, txtRegistrationStatus, txtRegistrationTime, txtTax, txtTaxMoney,
          txtTaxMoneyGreen, txtTicketCount, txtTotalAmountTitle, txtTotalPrice, txtViewMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null was dereferenced, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
