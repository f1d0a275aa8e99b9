/*
 * Gives typed access to 39 child views of a layout whose root is a RelativeLayout: TextViews,
 * LinearLayout rows, CardViews and plain View elements. Both inflate overloads create the view
 * tree and hand it to bind, which finds each child by id in a fixed order and stops at the first
 * absent one, throwing with its resource name. Only when every child is found does bind cast the
 * root and pass everything positionally to the private constructor. A built holder therefore has
 * no null field, and its references never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentOrgProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View aboutLine;

  /**
   * addressLin is a LinearLayout while addressLine is a plain View. Each is bound to its own id,
   * address_lin and address_line, and the same pattern holds for the other paired fields.
   */
  @NonNull
  public final LinearLayout addressLin;

  @NonNull
  public final View addressLine;

  /**
   * Despite the btn prefix, this is bound as a TextView, and the lookup fails with
   * ClassCastException if the layout's view is not one.
   */
  @NonNull
  public final TextView btnReadMore;

  /**
   * The three CardView fields use the androidx CardView, so a platform or other card class with
   * these ids fails the typed lookup.
   */
  @NonNull
  public final CardView cardSocialMedia;

  @NonNull
  public final CardView cardviewMembershipType;

  @NonNull
  public final CardView cardviewPolicyTerms;

  @NonNull
  public final LinearLayout cityLin;

  @NonNull
  public final View cityLine;

  @NonNull
  public final LinearLayout containerAbout;

  @NonNull
  public final LinearLayout containerSocialMedia;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final View countryLine;

  @NonNull
  public final LinearLayout emailLin;

  @NonNull
  public final View emailLine;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final View nameLine;

  @NonNull
  public final LinearLayout phoneLin;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final LinearLayout provinceLin;

  @NonNull
  public final View provinceLine;

  @NonNull
  public final LinearLayout rowMembershipType;

  @NonNull
  public final LinearLayout rowPolicy;

  @NonNull
  public final LinearLayout rowSubscriptSetting;

  @NonNull
  public final LinearLayout rowTerms;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final TextView txtZipCode;

  @NonNull
  public final LinearLayout websiteLin;

  @NonNull
  public final View websiteLine;

  @NonNull
  public final LinearLayout zipcodeLin;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of these references is null.
   */
  private FragmentOrgProfileBinding(@NonNull RelativeLayout rootView, @NonNull View aboutLine,
      @NonNull LinearLayout addressLin, @NonNull View addressLine, @NonNull TextView btnReadMore,
      @NonNull CardView cardSocialMedia, @NonNull CardView cardviewMembershipType,
      @NonNull CardView cardviewPolicyTerms, @NonNull LinearLayout cityLin, @NonNull View cityLine,
      @NonNull LinearLayout containerAbout, @NonNull LinearLayout containerSocialMedia,
      @NonNull LinearLayout countryLin, @NonNull View countryLine, @NonNull LinearLayout emailLin,
      @NonNull View emailLine, @NonNull LinearLayout nameLin, @NonNull View nameLine,
      @NonNull LinearLayout phoneLin, @NonNull View phoneLine, @NonNull LinearLayout provinceLin,
      @NonNull View provinceLine, @NonNull LinearLayout rowMembershipType,
      @NonNull LinearLayout rowPolicy, @NonNull LinearLayout rowSubscriptSetting,
      @NonNull LinearLayout rowTerms, @NonNull TextView txtAbout, @NonNull TextView txtAddress,
      @NonNull TextView txtCity, @NonNull TextView txtCountry, @NonNull TextView txtEmail,
      @NonNull TextView txtOrgName, @NonNull TextView txtPhone, @NonNull TextView txtProvince,
      @NonNull TextView txtSettings, @NonNull TextView txtWebsite, @NonNull TextView txtZipCode,
      @NonNull LinearLayout websiteLin, @NonNull View websiteLine,
      @NonNull LinearLayout zipcodeLin) {
    this.rootView = rootView;
    this.aboutLine = aboutLine;
    this.addressLin = addressLin;
    this.addressLine = addressLine;
    this.btnReadMore = btnReadMore;
    this.cardSocialMedia = cardSocialMedia;
    this.cardviewMembershipType = cardviewMembershipType;
    this.cardviewPolicyTerms = cardviewPolicyTerms;
    this.cityLin = cityLin;
    this.cityLine = cityLine;
    this.containerAbout = containerAbout;
    this.containerSocialMedia = containerSocialMedia;
    this.countryLin = countryLin;
    this.countryLine = countryLine;
    this.emailLin = emailLin;
    this.emailLine = emailLine;
    this.nameLin = nameLin;
    this.nameLine = nameLine;
    this.phoneLin = phoneLin;
    this.phoneLine = phoneLine;
    this.provinceLin = provinceLin;
    this.provinceLine = provinceLine;
    this.rowMembershipType = rowMembershipType;
    this.rowPolicy = rowPolicy;
    this.rowSubscriptSetting = rowSubscriptSetting;
    this.rowTerms = rowTerms;
    this.txtAbout = txtAbout;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtOrgName = txtOrgName;
    this.txtPhone = txtPhone;
    this.txtProvince = txtProvince;
    this.txtSettings = txtSettings;
    this.txtWebsite = txtWebsite;
    this.txtZipCode = txtZipCode;
    this.websiteLin = websiteLin;
    this.websiteLine = websiteLine;
    this.zipcodeLin = zipcodeLin;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast. It returns
   * the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout attributes have nothing to resolve against and are
   * dropped by the inflater.
   */
  @NonNull
  public static FragmentOrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. The returned root is
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.fragment_org_profile, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. rootView must be a RelativeLayout containing every id
   * below, or the method throws.
   */
  @NonNull
  public static FragmentOrgProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids. When several are absent, the error names
      // only the alphabetically first; for example, with both city_lin and txt_email missing,
      // city_lin is reported.
      id = R.id.about_line;
      // findViewById searches rootView and its descendants and returns the first match. Assigning
      // to a typed local casts generically, so a view of the wrong class throws ClassCastException
      // here and never reaches the missing-id message.
      View aboutLine = rootView.findViewById(id);
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.address_lin;
      LinearLayout addressLin = rootView.findViewById(id);
      if (addressLin == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = rootView.findViewById(id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.card_social_media;
      CardView cardSocialMedia = rootView.findViewById(id);
      if (cardSocialMedia == null) {
        break missingId;
      }

      id = R.id.cardview_membership_type;
      CardView cardviewMembershipType = rootView.findViewById(id);
      if (cardviewMembershipType == null) {
        break missingId;
      }

      id = R.id.cardview_policy_terms;
      CardView cardviewPolicyTerms = rootView.findViewById(id);
      if (cardviewPolicyTerms == null) {
        break missingId;
      }

      id = R.id.city_lin;
      LinearLayout cityLin = rootView.findViewById(id);
      if (cityLin == null) {
        break missingId;
      }

      id = R.id.city_line;
      View cityLine = rootView.findViewById(id);
      if (cityLine == null) {
        break missingId;
      }

      id = R.id.container_about;
      LinearLayout containerAbout = rootView.findViewById(id);
      if (containerAbout == null) {
        break missingId;
      }

      id = R.id.container_social_media;
      LinearLayout containerSocialMedia = rootView.findViewById(id);
      if (containerSocialMedia == null) {
        break missingId;
      }

      id = R.id.country_lin;
      LinearLayout countryLin = rootView.findViewById(id);
      if (countryLin == null) {
        break missingId;
      }

      id = R.id.country_line;
      View countryLine = rootView.findViewById(id);
      if (countryLine == null) {
        break missingId;
      }

      id = R.id.email_lin;
      LinearLayout emailLin = rootView.findViewById(id);
      if (emailLin == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = rootView.findViewById(id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.phone_lin;
      LinearLayout phoneLin = rootView.findViewById(id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.province_lin;
      LinearLayout provinceLin = rootView.findViewById(id);
      if (provinceLin == null) {
        break missingId;
      }

      id = R.id.province_line;
      View provinceLine = rootView.findViewById(id);
      if (provinceLine == null) {
        break missingId;
      }

      // The four row LinearLayouts are looked up like the others, so a layout lacking any of them
      // fails the whole bind even though they share no field with the text views.
      id = R.id.row_membership_type;
      LinearLayout rowMembershipType = rootView.findViewById(id);
      if (rowMembershipType == null) {
        break missingId;
      }

      id = R.id.row_policy;
      LinearLayout rowPolicy = rootView.findViewById(id);
      if (rowPolicy == null) {
        break missingId;
      }

      id = R.id.row_subscript_setting;
      LinearLayout rowSubscriptSetting = rootView.findViewById(id);
      if (rowSubscriptSetting == null) {
        break missingId;
      }

      id = R.id.row_terms;
      LinearLayout rowTerms = rootView.findViewById(id);
      if (rowTerms == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = rootView.findViewById(id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = rootView.findViewById(id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.txt_zip_code;
      TextView txtZipCode = rootView.findViewById(id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.website_lin;
      LinearLayout websiteLin = rootView.findViewById(id);
      if (websiteLin == null) {
        break missingId;
      }

      id = R.id.website_line;
      View websiteLine = rootView.findViewById(id);
      if (websiteLine == null) {
        break missingId;
      }

      // This is the final lookup, and the holder is built only after it succeeds, so one absent
      // view among all 39 stops binding entirely.
      id = R.id.zipcode_lin;
      LinearLayout zipcodeLin = rootView.findViewById(id);
      if (zipcodeLin == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type (View, LinearLayout, TextView), so swapping two of them still compiles but wires
      // fields to the wrong views.
      return new FragmentOrgProfileBinding((RelativeLayout) rootView, aboutLine, addressLin,
          addressLine, btnReadMore, cardSocialMedia, cardviewMembershipType, cardviewPolicyTerms,
          cityLin, cityLine, containerAbout, containerSocialMedia, countryLin, countryLine,
          emailLin, emailLine, nameLin, nameLine, phoneLin, phoneLine, provinceLin, provinceLine,
          rowMembershipType, rowPolicy, rowSubscriptSetting, rowTerms, txtAbout, txtAddress, txtCity,
          txtCountry, txtEmail, txtOrgName, txtPhone, txtProvince, txtSettings, txtWebsite,
          txtZipCode, websiteLin, websiteLine, zipcodeLin);
    }
    // Here id is the last value assigned before the break. If txt_zip_code is missing, the message
    // carries that id's full resource name, and the later website_lin, website_line and
    // zipcode_lin are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
