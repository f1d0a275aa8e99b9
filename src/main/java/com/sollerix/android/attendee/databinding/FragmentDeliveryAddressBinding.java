/*
 * Binds the delivery-address form under a ScrollView root. It holds a country code picker and
 * phone, email, address, city, province and zip code fields. It also holds a country text view
 * inside a relative layout and a plain View named line. Inflation hands the fresh tree to bind,
 * which resolves each ID in order and passes the views to the constructor. The binding then gives
 * fixed, typed references for reading and filling the form. A layout missing any of them makes
 * bind throw a NullPointerException naming the first absent ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.hbb20.CountryCodePicker;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout must keep a ScrollView at its top.
   */
  private final ScrollView rootView;

  public final CountryCodePicker ccpLoadFullNumber;

  public final EditText edtPhone;

  public final EditText etDeliveryAddressAddress;

  public final EditText etDeliveryAddressCity;

  /**
   * Declared as TextView unlike the other et_ fields, so callers get only TextView methods through
   * it unless they cast.
   */
  public final TextView etDeliveryAddressCountry;

  public final EditText etDeliveryAddressProvince;

  public final EditText etDeliveryAddressZipcode;

  public final EditText etDeliveryEmail;

  /**
   * Held as a plain View, so only View-level properties such as visibility or background are
   * reachable through it.
   */
  public final View line;

  public final RelativeLayout rlDeliveryAddressCountry;

  public final TextView tvDeliveryAddressCountry;

  private FragmentDeliveryAddressBinding(ScrollView rootView, CountryCodePicker ccpLoadFullNumber,
      EditText edtPhone, EditText etDeliveryAddressAddress, EditText etDeliveryAddressCity,
      TextView etDeliveryAddressCountry, EditText etDeliveryAddressProvince,
      EditText etDeliveryAddressZipcode, EditText etDeliveryEmail, View line,
      RelativeLayout rlDeliveryAddressCountry, TextView tvDeliveryAddressCountry) {
    this.rootView = rootView;
    this.ccpLoadFullNumber = ccpLoadFullNumber;
    this.edtPhone = edtPhone;
    this.etDeliveryAddressAddress = etDeliveryAddressAddress;
    this.etDeliveryAddressCity = etDeliveryAddressCity;
    this.etDeliveryAddressCountry = etDeliveryAddressCountry;
    this.etDeliveryAddressProvince = etDeliveryAddressProvince;
    this.etDeliveryAddressZipcode = etDeliveryAddressZipcode;
    this.etDeliveryEmail = etDeliveryEmail;
    this.line = line;
    this.rlDeliveryAddressCountry = rlDeliveryAddressCountry;
    this.tvDeliveryAddressCountry = tvDeliveryAddressCountry;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentDeliveryAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; with false it may be null and only lends
   * layout params.
   */
  public static FragmentDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own ScrollView; with true,
    // LayoutInflater would return the parent and bind's cast would fail.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the IDs in declared order. For example, if edt_phone is missing, ccp_loadFullNumber
   * is found, the second lookup fails, and the message names edt_phone; the remaining nine IDs are
   * not searched.
   */
  public static FragmentDeliveryAddressBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ccp_loadFullNumber;
      CountryCodePicker ccpLoadFullNumber = rootView.findViewById(id);
      if (ccpLoadFullNumber == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_delivery_address_address;
      EditText etDeliveryAddressAddress = rootView.findViewById(id);
      if (etDeliveryAddressAddress == null) {
        break missingId;
      }

      id = R.id.et_delivery_address_city;
      EditText etDeliveryAddressCity = rootView.findViewById(id);
      if (etDeliveryAddressCity == null) {
        break missingId;
      }

      id = R.id.et_delivery_address_country;
      TextView etDeliveryAddressCountry = rootView.findViewById(id);
      if (etDeliveryAddressCountry == null) {
        break missingId;
      }

      id = R.id.et_delivery_address_province;
      EditText etDeliveryAddressProvince = rootView.findViewById(id);
      if (etDeliveryAddressProvince == null) {
        break missingId;
      }

      id = R.id.et_delivery_address_zipcode;
      EditText etDeliveryAddressZipcode = rootView.findViewById(id);
      if (etDeliveryAddressZipcode == null) {
        break missingId;
      }

      id = R.id.et_delivery_email;
      EditText etDeliveryEmail = rootView.findViewById(id);
      if (etDeliveryEmail == null) {
        break missingId;
      }

      // Because line is typed as View, any view class with this ID satisfies the lookup; only a
      // missing ID fails it, while the typed fields also fail on a class mismatch.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_delivery_address_country;
      RelativeLayout rlDeliveryAddressCountry = rootView.findViewById(id);
      if (rlDeliveryAddressCountry == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_country;
      TextView tvDeliveryAddressCountry = rootView.findViewById(id);
      if (tvDeliveryAddressCountry == null) {
        break missingId;
      }

      // The unchecked ScrollView cast throws ClassCastException if bind is handed a root of
      // another type.
      return new FragmentDeliveryAddressBinding((ScrollView) rootView, ccpLoadFullNumber, edtPhone,
          etDeliveryAddressAddress, etDeliveryAddressCity, etDeliveryAddressCountry,
          etDeliveryAddressProvince, etDeliveryAddressZipcode, etDeliveryEmail, line,
          rlDeliveryAddressCountry, tvDeliveryAddressCountry);
    }
    // Reached only after a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
