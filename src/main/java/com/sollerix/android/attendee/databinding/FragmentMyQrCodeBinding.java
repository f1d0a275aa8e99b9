/*
 * Binds fragment_my_qr_code to a holder whose fields split into required and optional views.
 * clQrCode, ivQrCode and tvScanQrText must be present, or bind throws a NullPointerException
 * naming the first one missing, checked in that order. btnEditInformation, clQr, divider1 and the
 * included business-card layout are looked up without a check and stay null when the inflated
 * layout lacks them, so callers must null-check those fields before use.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no btn_edit_information view; the same holds for clQr,
   * divider1 and layoutBusinessCardInformation below.
   */
  @Nullable
  public final Button btnEditInformation;

  @Nullable
  public final ConstraintLayout clQr;

  @NonNull
  public final ConstraintLayout clQrCode;

  @Nullable
  public final View divider1;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Nested binding for the included business-card layout, or null when
   * layout_business_card_information is absent.
   */
  @Nullable
  public final ContentBusinessCardInformationBinding layoutBusinessCardInformation;

  @NonNull
  public final TextView tvScanQrText;

  private FragmentMyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button btnEditInformation, @Nullable ConstraintLayout clQr,
      @NonNull ConstraintLayout clQrCode, @Nullable View divider1, @NonNull ImageView ivQrCode,
      @Nullable ContentBusinessCardInformationBinding layoutBusinessCardInformation,
      @NonNull TextView tvScanQrText) {
    this.rootView = rootView;
    this.btnEditInformation = btnEditInformation;
    this.clQr = clQr;
    this.clQrCode = clQrCode;
    this.divider1 = divider1;
    this.ivQrCode = ivQrCode;
    this.layoutBusinessCardInformation = layoutBusinessCardInformation;
    this.tvScanQrText = tvScanQrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrCodeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      // Views that are absent in some layout variants are optional
      Button btnEditInformation = rootView.findViewById(R.id.btn_edit_information);
      ConstraintLayout clQr = rootView.findViewById(R.id.cl_qr);
      ConstraintLayout clQrCode = rootView.findViewById(R.id.cl_qr_code);
      if (clQrCode == null) {
        missingId = rootView.getResources().getResourceName(R.id.cl_qr_code);
        break missingId;
      }
      // Unchecked like the two optional lookups above, so a missing divider1 is passed on as null
      // instead of ending the block.
      View divider1 = rootView.findViewById(R.id.divider1);
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_qr_code);
        break missingId;
      }
      View layoutBusinessCardInformation = rootView.findViewById(R.id.layout_business_card_information);
      // Starts null and is bound only when the include exists, so an absent include yields a null
      // nested binding rather than an exception, while a present one goes through
      // ContentBusinessCardInformationBinding.bind.
      ContentBusinessCardInformationBinding layoutBusinessCardInformationBinding = null;
      if (layoutBusinessCardInformation != null) {
        layoutBusinessCardInformationBinding = ContentBusinessCardInformationBinding.bind(layoutBusinessCardInformation);
      }
      TextView tvScanQrText = rootView.findViewById(R.id.tv_scan_qr_text);
      if (tvScanQrText == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_scan_qr_text);
        break missingId;
      }
      // Worked case: a layout with cl_qr_code, iv_qr_code and tv_scan_qr_text but none of the
      // optional views reaches here and returns a binding whose four optional fields are all null.
      return new FragmentMyQrCodeBinding((ConstraintLayout) rootView, btnEditInformation, clQr,
          clQrCode, divider1, ivQrCode, layoutBusinessCardInformationBinding, tvScanQrText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
