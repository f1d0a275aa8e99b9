/*
 * Holds typed references to the twenty-eight child views of the fragment_user_profile_edit layout,
 * whose root must be a ScrollView. Callers get an instance either from inflate, which builds the
 * view tree from the layout resource and passes it to bind, or from bind on a tree they already
 * have. bind finds every required child by id before it constructs anything, so a returned binding
 * never holds a null field. The first view that cannot be found stops the whole binding with an
 * exception that names that id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable once built: every field is final and is assigned only by the private
 * constructor.
 */
public final class FragmentUserProfileEditBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the root to that class; callers reach it
   * only through getRoot.
   */
  private final ScrollView rootView;

  /**
   * Each public field below is non-null in any instance, since bind returns only after all
   * twenty-eight lookups have succeeded.
   */
  public final ImageView btnLinkedin;

  public final CircleImageView btnQrCode;

  public final SwitchCompat cbSubscriblSetting;

  public final CountryCodePicker ccpLoadFullNumber;

  public final TextView companyTitle;

  public final EditText edtAddress;

  public final EditText edtBusinessFunction;

  public final EditText edtBusinessRole;

  public final EditText edtCity;

  public final EditText edtCompany;

  public final EditText edtCountry;

  public final EditText edtFirstName;

  public final EditText edtIndustry;

  public final EditText edtLastName;

  public final EditText edtPhone;

  public final EditText edtPosition;

  public final EditText edtProvince;

  public final EditText edtZipcode;

  public final TextView firstNameTxt;

  public final CircleImageView imgUserIcon;

  public final TextView lastNameTxt;

  public final LinearLayout layoutMemberProfileSync;

  public final LinearLayout layoutMyProfileLinkin;

  public final TextView positionTitle;

  public final RelativeLayout rlBusinessFunction;

  public final RelativeLayout rlBusinessRole;

  public final RelativeLayout rlIndustry;

  public final TextView txtPhone;

  /**
   * Private, so bind is the only way to create an instance; the constructor just stores the
   * references that bind has already checked.
   */
  private FragmentUserProfileEditBinding(ScrollView rootView, ImageView btnLinkedin,
      CircleImageView btnQrCode, SwitchCompat cbSubscriblSetting, CountryCodePicker ccpLoadFullNumber,
      TextView companyTitle, EditText edtAddress, EditText edtBusinessFunction,
      EditText edtBusinessRole, EditText edtCity, EditText edtCompany, EditText edtCountry,
      EditText edtFirstName, EditText edtIndustry, EditText edtLastName, EditText edtPhone,
      EditText edtPosition, EditText edtProvince, EditText edtZipcode, TextView firstNameTxt,
      CircleImageView imgUserIcon, TextView lastNameTxt, LinearLayout layoutMemberProfileSync,
      LinearLayout layoutMyProfileLinkin, TextView positionTitle, RelativeLayout rlBusinessFunction,
      RelativeLayout rlBusinessRole, RelativeLayout rlIndustry, TextView txtPhone) {
    this.rootView = rootView;
    this.btnLinkedin = btnLinkedin;
    this.btnQrCode = btnQrCode;
    this.cbSubscriblSetting = cbSubscriblSetting;
    this.ccpLoadFullNumber = ccpLoadFullNumber;
    this.companyTitle = companyTitle;
    this.edtAddress = edtAddress;
    this.edtBusinessFunction = edtBusinessFunction;
    this.edtBusinessRole = edtBusinessRole;
    this.edtCity = edtCity;
    this.edtCompany = edtCompany;
    this.edtCountry = edtCountry;
    this.edtFirstName = edtFirstName;
    this.edtIndustry = edtIndustry;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.edtPosition = edtPosition;
    this.edtProvince = edtProvince;
    this.edtZipcode = edtZipcode;
    this.firstNameTxt = firstNameTxt;
    this.imgUserIcon = imgUserIcon;
    this.lastNameTxt = lastNameTxt;
    this.layoutMemberProfileSync = layoutMemberProfileSync;
    this.layoutMyProfileLinkin = layoutMyProfileLinkin;
    this.positionTitle = positionTitle;
    this.rlBusinessFunction = rlBusinessFunction;
    this.rlBusinessRole = rlBusinessRole;
    this.rlIndustry = rlIndustry;
    this.txtPhone = txtPhone;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentUserProfileEditBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static FragmentUserProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because LayoutInflater.inflate returns
    // the parent instead of the inflated view when attachToRoot is true. Passing parent still lets
    // the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any addView, so if bind throws, the inflated tree is already attached
    // to parent.
    return bind(root);
  }

  public static FragmentUserProfileEditBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw, with id
    // still holding the id that failed. For example, if edt_city is absent, the lookups from
    // btn_linkedin to edt_business_role succeed, id is R.id.edt_city at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.btn_linkedin;
      // findViewById checks rootView itself and then its descendants. Its generic return is cast
      // to the local's type, so a view of another class under this id raises ClassCastException
      // instead of breaking out.
      ImageView btnLinkedin = rootView.findViewById(id);
      if (btnLinkedin == null) {
        break missingId;
      }
      id = R.id.btn_qr_code;
      CircleImageView btnQrCode = rootView.findViewById(id);
      if (btnQrCode == null) {
        break missingId;
      }
      id = R.id.cb_subscribl_setting;
      SwitchCompat cbSubscriblSetting = rootView.findViewById(id);
      if (cbSubscriblSetting == null) {
        break missingId;
      }
      id = R.id.ccp_loadFullNumber;
      CountryCodePicker ccpLoadFullNumber = rootView.findViewById(id);
      if (ccpLoadFullNumber == null) {
        break missingId;
      }
      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }
      id = R.id.edt_address;
      EditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }
      id = R.id.edt_business_function;
      EditText edtBusinessFunction = rootView.findViewById(id);
      if (edtBusinessFunction == null) {
        break missingId;
      }
      id = R.id.edt_business_role;
      EditText edtBusinessRole = rootView.findViewById(id);
      if (edtBusinessRole == null) {
        break missingId;
      }
      id = R.id.edt_city;
      EditText edtCity = rootView.findViewById(id);
      if (edtCity == null) {
        break missingId;
      }
      id = R.id.edt_company;
      EditText edtCompany = rootView.findViewById(id);
      if (edtCompany == null) {
        break missingId;
      }
      id = R.id.edt_country;
      EditText edtCountry = rootView.findViewById(id);
      if (edtCountry == null) {
        break missingId;
      }
      id = R.id.edt_first_name;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }
      id = R.id.edt_industry;
      EditText edtIndustry = rootView.findViewById(id);
      if (edtIndustry == null) {
        break missingId;
      }
      id = R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }
      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }
      id = R.id.edt_position;
      EditText edtPosition = rootView.findViewById(id);
      if (edtPosition == null) {
        break missingId;
      }
      id = R.id.edt_province;
      EditText edtProvince = rootView.findViewById(id);
      if (edtProvince == null) {
        break missingId;
      }
      id = R.id.edt_zipcode;
      EditText edtZipcode = rootView.findViewById(id);
      if (edtZipcode == null) {
        break missingId;
      }
      id = R.id.first_name_txt;
      TextView firstNameTxt = rootView.findViewById(id);
      if (firstNameTxt == null) {
        break missingId;
      }
      id = R.id.img_user_icon;
      CircleImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }
      id = R.id.last_name_txt;
      TextView lastNameTxt = rootView.findViewById(id);
      if (lastNameTxt == null) {
        break missingId;
      }
      id = R.id.layout_member_profile_sync;
      LinearLayout layoutMemberProfileSync = rootView.findViewById(id);
      if (layoutMemberProfileSync == null) {
        break missingId;
      }
      id = R.id.layout_my_profile_linkin;
      LinearLayout layoutMyProfileLinkin = rootView.findViewById(id);
      if (layoutMyProfileLinkin == null) {
        break missingId;
      }
      id = R.id.position_title;
      TextView positionTitle = rootView.findViewById(id);
      if (positionTitle == null) {
        break missingId;
      }
      id = R.id.rl_business_function;
      RelativeLayout rlBusinessFunction = rootView.findViewById(id);
      if (rlBusinessFunction == null) {
        break missingId;
      }
      id = R.id.rl_business_role;
      RelativeLayout rlBusinessRole = rootView.findViewById(id);
      if (rlBusinessRole == null) {
        break missingId;
      }
      id = R.id.rl_industry;
      RelativeLayout rlIndustry = rootView.findViewById(id);
      if (rlIndustry == null) {
        break missingId;
      }
      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }
      // Reached only when no lookup broke out. The layout's root must really be a ScrollView, or
      // this cast throws ClassCastException.
      return new FragmentUserProfileEditBinding((ScrollView) rootView, btnLinkedin, btnQrCode,
          cbSubscriblSetting, ccpLoadFullNumber, companyTitle, edtAddress, edtBusinessFunction,
          edtBusinessRole, edtCity, edtCompany, edtCountry, edtFirstName, edtIndustry, edtLastName,
          edtPhone, edtPosition, edtProvince, edtZipcode, firstNameTxt, imgUserIcon, lastNameTxt,
          layoutMemberProfileSync, layoutMyProfileLinkin, positionTitle, rlBusinessFunction,
          rlBusinessRole, rlIndustry, txtPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
