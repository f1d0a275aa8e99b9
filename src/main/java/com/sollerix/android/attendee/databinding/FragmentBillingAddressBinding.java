/*
 * Holds typed references to the fifteen views of the billing address layout so callers avoid
 * repeated lookups. inflate loads R.layout.fragment_billing_address without attaching it, adds it
 * to a parent if asked, then hands the root to bind. bind looks up each view by id under the root
 * and builds the holder only when all are found, casting the root to ScrollView. The views form a
 * company group (name, address, city, province, zipcode, country) and a person group (address,
 * city, province, zipcode, country), plus two RelativeLayouts and two country TextViews.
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

public final class FragmentBillingAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root before storing it, so a root that is not a ScrollView
   * fails in bind with ClassCastException rather than later.
   */
  private final ScrollView rootView;

  public final EditText etBillingCompanyAddress;

  public final EditText etBillingCompanyCity;

  /**
   * Typed as TextView, unlike the other company entry fields, so callers get only TextView methods
   * on it; the same holds for etBillingPersonCountry.
   */
  public final TextView etBillingCompanyCountry;

  public final EditText etBillingCompanyName;

  public final EditText etBillingCompanyProvince;

  public final EditText etBillingCompanyZipcode;

  public final EditText etBillingPersonAddress;

  public final EditText etBillingPersonCity;

  public final TextView etBillingPersonCountry;

  public final EditText etBillingPersonProvince;

  public final EditText etBillingPersonZipcode;

  public final RelativeLayout rlBillingCompanyCountry;

  public final RelativeLayout rlBillingPersonCountry;

  public final TextView tvBillingCompanyCountry;

  public final TextView tvBillingIndividualCountry;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null.
   */
  private FragmentBillingAddressBinding(ScrollView rootView, EditText etBillingCompanyAddress,
      EditText etBillingCompanyCity, TextView etBillingCompanyCountry, EditText etBillingCompanyName,
      EditText etBillingCompanyProvince, EditText etBillingCompanyZipcode,
      EditText etBillingPersonAddress, EditText etBillingPersonCity,
      TextView etBillingPersonCountry, EditText etBillingPersonProvince,
      EditText etBillingPersonZipcode, RelativeLayout rlBillingCompanyCountry,
      RelativeLayout rlBillingPersonCountry, TextView tvBillingCompanyCountry,
      TextView tvBillingIndividualCountry) {
    this.rootView = rootView;
    this.etBillingCompanyAddress = etBillingCompanyAddress;
    this.etBillingCompanyCity = etBillingCompanyCity;
    this.etBillingCompanyCountry = etBillingCompanyCountry;
    this.etBillingCompanyName = etBillingCompanyName;
    this.etBillingCompanyProvince = etBillingCompanyProvince;
    this.etBillingCompanyZipcode = etBillingCompanyZipcode;
    this.etBillingPersonAddress = etBillingPersonAddress;
    this.etBillingPersonCity = etBillingPersonCity;
    this.etBillingPersonCountry = etBillingPersonCountry;
    this.etBillingPersonProvince = etBillingPersonProvince;
    this.etBillingPersonZipcode = etBillingPersonZipcode;
    this.rlBillingCompanyCountry = rlBillingCompanyCountry;
    this.rlBillingPersonCountry = rlBillingPersonCountry;
    this.tvBillingCompanyCountry = tvBillingCompanyCountry;
    this.tvBillingIndividualCountry = tvBillingIndividualCountry;
  }

  /**
   * The covariant ScrollView return narrows the View that ViewBinding declares, so callers need no
   * cast to use scroll methods.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters get no parent to resolve against, and the
   * caller must place the returned root in a hierarchy itself.
   */
  public static FragmentBillingAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout root and bind would search the wrong view; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_billing_address, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view is added
    // before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only one from inflate. findViewById also
   * checks the root itself, so a root carrying one of the ids would match it.
   */
  public static FragmentBillingAddressBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every failed check breaks to the throw after this block, and id still holds the id just
    // tried. For example, if et_billing_company_city and all later views are absent, id ends as
    // et_billing_company_city and the later lookups never run.
    missingId: {
      id = R.id.et_billing_company_address;
      EditText etBillingCompanyAddress = rootView.findViewById(id);
      if (etBillingCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_billing_company_city;
      EditText etBillingCompanyCity = rootView.findViewById(id);
      if (etBillingCompanyCity == null) {
        break missingId;
      }

      id = R.id.et_billing_company_country;
      TextView etBillingCompanyCountry = rootView.findViewById(id);
      if (etBillingCompanyCountry == null) {
        break missingId;
      }

      id = R.id.et_billing_company_name;
      EditText etBillingCompanyName = rootView.findViewById(id);
      if (etBillingCompanyName == null) {
        break missingId;
      }

      id = R.id.et_billing_company_province;
      EditText etBillingCompanyProvince = rootView.findViewById(id);
      if (etBillingCompanyProvince == null) {
        break missingId;
      }

      id = R.id.et_billing_company_zipcode;
      EditText etBillingCompanyZipcode = rootView.findViewById(id);
      if (etBillingCompanyZipcode == null) {
        break missingId;
      }

      id = R.id.et_billing_person_address;
      EditText etBillingPersonAddress = rootView.findViewById(id);
      if (etBillingPersonAddress == null) {
        break missingId;
      }

      id = R.id.et_billing_person_city;
      EditText etBillingPersonCity = rootView.findViewById(id);
      if (etBillingPersonCity == null) {
        break missingId;
      }

      id = R.id.et_billing_person_country;
      TextView etBillingPersonCountry = rootView.findViewById(id);
      if (etBillingPersonCountry == null) {
        break missingId;
      }

      id = R.id.et_billing_person_province;
      EditText etBillingPersonProvince = rootView.findViewById(id);
      if (etBillingPersonProvince == null) {
        break missingId;
      }

      id = R.id.et_billing_person_zipcode;
      EditText etBillingPersonZipcode = rootView.findViewById(id);
      if (etBillingPersonZipcode == null) {
        break missingId;
      }

      id = R.id.rl__billing_company_country;
      RelativeLayout rlBillingCompanyCountry = rootView.findViewById(id);
      if (rlBillingCompanyCountry == null) {
        break missingId;
      }

      id = R.id.rl__billing_person_country;
      RelativeLayout rlBillingPersonCountry = rootView.findViewById(id);
      if (rlBillingPersonCountry == null) {
        break missingId;
      }

      id = R.id.tv_billing_company_country;
      TextView tvBillingCompanyCountry = rootView.findViewById(id);
      if (tvBillingCompanyCountry == null) {
        break missingId;
      }

      id = R.id.tv_billing_individual_country;
      TextView tvBillingIndividualCountry = rootView.findViewById(id);
      if (tvBillingIndividualCountry == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameter order, since several adjacent parameters share the type EditText.
      return new FragmentBillingAddressBinding((ScrollView) rootView, etBillingCompanyAddress,
          etBillingCompanyCity, etBillingCompanyCountry, etBillingCompanyName,
          etBillingCompanyProvince, etBillingCompanyZipcode, etBillingPersonAddress,
          etBillingPersonCity, etBillingPersonCountry, etBillingPersonProvince,
          etBillingPersonZipcode, rlBillingCompanyCountry, rlBillingPersonCountry,
          tvBillingCompanyCountry, tvBillingIndividualCountry);
    }
    // getResources().getResourceName turns the numeric id into its package:type/name form for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here matches what a caller would hit when dereferencing the absent
    // view, but it fails at bind time with the view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
