/*
 * Binds activity_edit_payment, a LinearLayout root with three EditText inputs, three TextView
 * labels and a SwitchCompat. inflate creates the layout and hands the root to bind, which finds
 * the seven children by id in a fixed order and builds the holder only when every lookup returns a
 * view. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. The holder keeps no values of its own; typed text and switch state live in
 * the views it references.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityEditPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameTxt;

  /**
   * findViewById is generic, so the assignment in bind casts to SwitchCompat and a view of another
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final SwitchCompat cbMakePrimaryCard;

  @NonNull
  public final TextView creditCardNameTxt;

  @NonNull
  public final EditText edtCardNo;

  @NonNull
  public final EditText edtCardholderName;

  @NonNull
  public final EditText edtExpireDate;

  @NonNull
  public final TextView expiryDateTxt;

  private ActivityEditPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNameTxt, @NonNull SwitchCompat cbMakePrimaryCard,
      @NonNull TextView creditCardNameTxt, @NonNull EditText edtCardNo,
      @NonNull EditText edtCardholderName, @NonNull EditText edtExpireDate,
      @NonNull TextView expiryDateTxt) {
    this.rootView = rootView;
    this.cardNameTxt = cardNameTxt;
    this.cbMakePrimaryCard = cbMakePrimaryCard;
    this.creditCardNameTxt = creditCardNameTxt;
    this.edtCardNo = edtCardNo;
    this.edtCardholderName = edtCardholderName;
    this.edtExpireDate = edtExpireDate;
    this.expiryDateTxt = expiryDateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is left to the addView below so that
    // bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id tracks the current lookup, and breaking out leaves it on the first missing view. For
    // example, if edt_expire_date is absent, the first five lookups succeed, id equals
    // R.id.edt_expire_date and only that name is reported, even if expiry_date_txt is missing too.
    missingId: {
      id = R.id.card_name_txt;
      TextView cardNameTxt = rootView.findViewById(id);
      if (cardNameTxt == null) {
        break missingId;
      }

      id = R.id.cb_make_primary_card;
      SwitchCompat cbMakePrimaryCard = rootView.findViewById(id);
      if (cbMakePrimaryCard == null) {
        break missingId;
      }

      id = R.id.credit_card_name_txt;
      TextView creditCardNameTxt = rootView.findViewById(id);
      if (creditCardNameTxt == null) {
        break missingId;
      }

      id = R.id.edt_card_no;
      EditText edtCardNo = rootView.findViewById(id);
      if (edtCardNo == null) {
        break missingId;
      }

      id = R.id.edt_cardholder_name;
      EditText edtCardholderName = rootView.findViewById(id);
      if (edtCardholderName == null) {
        break missingId;
      }

      id = R.id.edt_expire_date;
      EditText edtExpireDate = rootView.findViewById(id);
      if (edtExpireDate == null) {
        break missingId;
      }

      id = R.id.expiry_date_txt;
      TextView expiryDateTxt = rootView.findViewById(id);
      if (expiryDateTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the root is cast to LinearLayout here, so a
      // different root type fails with ClassCastException after the children are found.
      return new ActivityEditPaymentBinding((LinearLayout) rootView, cardNameTxt, cbMakePrimaryCard,
          creditCardNameTxt, edtCardNo, edtCardholderName, edtExpireDate, expiryDateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
