/*
 * Binds every control of the fragment_setting layout, whose root is a StatefulLayout, to typed
 * fields so a fragment can wire clicks and visibility directly. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up fifteen children one by one in a fixed order,
 * casts the root for the stateful field, and builds the binding only after all succeed. Any absent
 * child stops the sequence at once with an exception naming it. The finished binding holds no
 * other state, and every field is final, so it always reflects the views found at bind time.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final LinearLayout btnAboutEd;

  @NonNull
  public final LinearLayout btnAccountLinking;

  @NonNull
  public final LinearLayout btnBillingAddress;

  @NonNull
  public final LinearLayout btnChangePassword;

  @NonNull
  public final LinearLayout btnChangeServer;

  @NonNull
  public final SwitchCompat btnDirectMessageSwitch;

  @NonNull
  public final LinearLayout btnEmailAddress;

  @NonNull
  public final LinearLayout btnFapiaoDetail;

  @NonNull
  public final LinearLayout btnLinkAccount;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final RelativeLayout containerDmSettings;

  @NonNull
  public final View lineBillingAddress;

  @NonNull
  public final View lineFapiao;

  @NonNull
  public final View lineLinkAccount;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView txtServer;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentSettingBinding(@NonNull StatefulLayout rootView,
      @NonNull LinearLayout btnAboutEd, @NonNull LinearLayout btnAccountLinking,
      @NonNull LinearLayout btnBillingAddress, @NonNull LinearLayout btnChangePassword,
      @NonNull LinearLayout btnChangeServer, @NonNull SwitchCompat btnDirectMessageSwitch,
      @NonNull LinearLayout btnEmailAddress, @NonNull LinearLayout btnFapiaoDetail,
      @NonNull LinearLayout btnLinkAccount, @NonNull LinearLayout btnLogout,
      @NonNull RelativeLayout containerDmSettings, @NonNull View lineBillingAddress,
      @NonNull View lineFapiao, @NonNull View lineLinkAccount, @NonNull StatefulLayout stateful,
      @NonNull TextView txtServer) {
    this.rootView = rootView;
    this.btnAboutEd = btnAboutEd;
    this.btnAccountLinking = btnAccountLinking;
    this.btnBillingAddress = btnBillingAddress;
    this.btnChangePassword = btnChangePassword;
    this.btnChangeServer = btnChangeServer;
    this.btnDirectMessageSwitch = btnDirectMessageSwitch;
    this.btnEmailAddress = btnEmailAddress;
    this.btnFapiaoDetail = btnFapiaoDetail;
    this.btnLinkAccount = btnLinkAccount;
    this.btnLogout = btnLogout;
    this.containerDmSettings = containerDmSettings;
    this.lineBillingAddress = lineBillingAddress;
    this.lineFapiao = lineFapiao;
    this.lineLinkAccount = lineLinkAccount;
    this.stateful = stateful;
    this.txtServer = txtServer;
  }

  /**
   * Returns the same object as the stateful field; both come from the one root cast in bind.
   */
  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is attached by the following
    // branch, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the following steps sets id first and then breaks out on null, so the throw after
    // the block always reports the lookup that just failed.
    missingId: {
      id = R.id.btn_about_ed;
      LinearLayout btnAboutEd = rootView.findViewById(id);
      if (btnAboutEd == null) {
        break missingId;
      }

      id = R.id.btn_account_linking;
      LinearLayout btnAccountLinking = rootView.findViewById(id);
      if (btnAccountLinking == null) {
        break missingId;
      }

      id = R.id.btn_billing_address;
      LinearLayout btnBillingAddress = rootView.findViewById(id);
      if (btnBillingAddress == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      LinearLayout btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_change_server;
      LinearLayout btnChangeServer = rootView.findViewById(id);
      if (btnChangeServer == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it, so the field takes
      // the same name as the ID.
      id = R.id.btnDirectMessageSwitch;
      SwitchCompat btnDirectMessageSwitch = rootView.findViewById(id);
      if (btnDirectMessageSwitch == null) {
        break missingId;
      }

      id = R.id.btn_email_address;
      LinearLayout btnEmailAddress = rootView.findViewById(id);
      if (btnEmailAddress == null) {
        break missingId;
      }

      id = R.id.btn_fapiao_detail;
      LinearLayout btnFapiaoDetail = rootView.findViewById(id);
      if (btnFapiaoDetail == null) {
        break missingId;
      }

      id = R.id.btn_link_account;
      LinearLayout btnLinkAccount = rootView.findViewById(id);
      if (btnLinkAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      LinearLayout btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.container_dm_settings;
      // This lookup returns a RelativeLayout, not a LinearLayout like the entries above it;
      // findViewById's generic return is cast to the declared type, so a view of another type in
      // the layout fails with ClassCastException.
      RelativeLayout containerDmSettings = rootView.findViewById(id);
      if (containerDmSettings == null) {
        break missingId;
      }

      id = R.id.line_billing_address;
      // The three line_ lookups are typed as plain View, so any widget with these IDs satisfies
      // them.
      View lineBillingAddress = rootView.findViewById(id);
      if (lineBillingAddress == null) {
        break missingId;
      }

      id = R.id.line_fapiao;
      View lineFapiao = rootView.findViewById(id);
      if (lineFapiao == null) {
        break missingId;
      }

      id = R.id.line_link_account;
      View lineLinkAccount = rootView.findViewById(id);
      if (lineLinkAccount == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before txt_server is even checked.
      StatefulLayout stateful = (StatefulLayout) rootView;

      // txt_server is the last lookup; if every other view is present but this one is not, the
      // exception names txt_server.
      id = R.id.txt_server;
      TextView txtServer = rootView.findViewById(id);
      if (txtServer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is passed twice: once
      // as rootView and once as stateful.
      return new FragmentSettingBinding((StatefulLayout) rootView, btnAboutEd, btnAccountLinking,
          btnBillingAddress, btnChangePassword, btnChangeServer, btnDirectMessageSwitch,
          btnEmailAddress, btnFapiaoDetail, btnLinkAccount, btnLogout, containerDmSettings,
          lineBillingAddress, lineFapiao, lineLinkAccount, stateful, txtServer);
    }
    // For example, if btn_logout is absent, id still equals R.id.btn_logout here and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
