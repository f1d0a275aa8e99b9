/*
 * Gives typed access to the wallet layout's payment-method row, a LinearLayout, and its TextView,
 * both under a LinearLayout root. inflate creates the tree from R.layout.activity_mywallet and
 * passes it to bind. bind looks up btn_payment_method, then txt_payment_method, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so only ViewGroup and View methods such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final LinearLayout btnPaymentMethod;

  @NonNull
  public final TextView txtPaymentMethod;

  private ActivityMywalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPaymentMethod, @NonNull TextView txtPaymentMethod) {
    this.rootView = rootView;
    this.btnPaymentMethod = btnPaymentMethod;
    this.txtPaymentMethod = txtPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_payment_method;
      LinearLayout btnPaymentMethod = rootView.findViewById(id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_payment_method;
      TextView txtPaymentMethod = rootView.findViewById(id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      // Built only when both lookups succeed. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMywalletBinding((LinearLayout) rootView, btnPaymentMethod,
          txtPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
