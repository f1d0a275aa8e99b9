/*
 * Inflates the activity_payment_method layout and binds fifteen child views by ID, plus the root
 * itself, to final public fields. inflate builds the tree and passes it to bind. bind checks each
 * ID in order and throws at the first missing one, naming its resource. The root must be a
 * StatefulLayout: bind casts it once for the private rootView and again for the public stateful
 * field, so both refer to the same object as getRoot.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  /**
   * Holds the same object as the public stateful field; bind passes the root, cast, for both.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final Button btnAddPaymentMethod;

  @NonNull
  public final LinearLayout ccaPaymentCardList;

  @NonNull
  public final LinearLayout groupLin;

  @NonNull
  public final LinearLayout ierccPaymentCardList;

  @NonNull
  public final LinearLayout linNoPayment;

  @NonNull
  public final LinearLayout noPaymentMethodTxt;

  @NonNull
  public final LinearLayout paymentCardList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout quennPaymentCardList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by ID: bind sets this to the root view itself.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView titleCca;

  @NonNull
  public final TextView titleIercc;

  @NonNull
  public final TextView titleOthers;

  @NonNull
  public final TextView titleQueen;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private ActivityPaymentMethodBinding(@NonNull StatefulLayout rootView,
      @NonNull Button btnAddPaymentMethod, @NonNull LinearLayout ccaPaymentCardList,
      @NonNull LinearLayout groupLin, @NonNull LinearLayout ierccPaymentCardList,
      @NonNull LinearLayout linNoPayment, @NonNull LinearLayout noPaymentMethodTxt,
      @NonNull LinearLayout paymentCardList, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout quennPaymentCardList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatefulLayout stateful, @NonNull TextView titleCca, @NonNull TextView titleIercc,
      @NonNull TextView titleOthers, @NonNull TextView titleQueen, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.ccaPaymentCardList = ccaPaymentCardList;
    this.groupLin = groupLin;
    this.ierccPaymentCardList = ierccPaymentCardList;
    this.linNoPayment = linNoPayment;
    this.noPaymentMethodTxt = noPaymentMethodTxt;
    this.paymentCardList = paymentCardList;
    this.progressbar = progressbar;
    this.quennPaymentCardList = quennPaymentCardList;
    this.refreshLayout = refreshLayout;
    this.stateful = stateful;
    this.titleCca = titleCca;
    this.titleIercc = titleIercc;
    this.titleOthers = titleOthers;
    this.titleQueen = titleQueen;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the root itself; attaching happens on the next line
    // only when asked, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw below; success leaves only through the
    // return.
    missingId: {
      id = R.id.btn_add_payment_method;
      Button btnAddPaymentMethod = rootView.findViewById(id);
      if (btnAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cca_payment_card_list;
      LinearLayout ccaPaymentCardList = rootView.findViewById(id);
      if (ccaPaymentCardList == null) {
        break missingId;
      }

      id = R.id.group_lin;
      LinearLayout groupLin = rootView.findViewById(id);
      if (groupLin == null) {
        break missingId;
      }

      id = R.id.iercc_payment_card_list;
      LinearLayout ierccPaymentCardList = rootView.findViewById(id);
      if (ierccPaymentCardList == null) {
        break missingId;
      }

      id = R.id.lin_no_payment;
      LinearLayout linNoPayment = rootView.findViewById(id);
      if (linNoPayment == null) {
        break missingId;
      }

      id = R.id.no_payment_method_txt;
      // Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment
      // throws ClassCastException.
      LinearLayout noPaymentMethodTxt = rootView.findViewById(id);
      if (noPaymentMethodTxt == null) {
        break missingId;
      }

      id = R.id.payment_card_list;
      LinearLayout paymentCardList = rootView.findViewById(id);
      if (paymentCardList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.quenn_payment_card_list;
      LinearLayout quennPaymentCardList = rootView.findViewById(id);
      if (quennPaymentCardList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; if the root is not a StatefulLayout this
      // cast throws ClassCastException before the remaining IDs are checked.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.title_cca;
      TextView titleCca = rootView.findViewById(id);
      if (titleCca == null) {
        break missingId;
      }

      id = R.id.title_iercc;
      TextView titleIercc = rootView.findViewById(id);
      if (titleIercc == null) {
        break missingId;
      }

      id = R.id.title_others;
      TextView titleOthers = rootView.findViewById(id);
      if (titleOthers == null) {
        break missingId;
      }

      id = R.id.title_queen;
      TextView titleQueen = rootView.findViewById(id);
      if (titleQueen == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root and stateful both receive the same StatefulLayout; the arguments must follow the
      // constructor's parameter order.
      return new ActivityPaymentMethodBinding((StatefulLayout) rootView, btnAddPaymentMethod,
          ccaPaymentCardList, groupLin, ierccPaymentCardList, linNoPayment, noPaymentMethodTxt,
          paymentCardList, progressbar, quennPaymentCardList, refreshLayout, stateful, titleCca,
          titleIercc, titleOthers, titleQueen, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
