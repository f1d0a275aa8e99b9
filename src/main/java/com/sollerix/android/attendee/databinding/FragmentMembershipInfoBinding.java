/*
 * Wraps the inflated fragment_membership_info layout in one object that holds its ScrollView root
 * and typed references to 47 of its descendant views, so callers read fields instead of calling
 * findViewById themselves. Both inflate overloads lead into bind. bind looks up each view by id
 * and stops at the first one it cannot find, throwing a NullPointerException that names that id;
 * only when every lookup succeeds does it call the private constructor. Every field is final and
 * set once, so an instance never changes after bind returns it, and getRoot always hands back the
 * root that bind received.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

/**
 * Implementing ViewBinding lets code that holds any binding reach the layout root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentMembershipInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrower return type gives callers a
   * ScrollView without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the descendant found under the id spelled the same way in snake case,
   * for example cardCompanyInfo from R.id.card_company_info, and bind guarantees none of them is
   * null.
   */
  @NonNull
  public final CardView cardCompanyInfo;

  @NonNull
  public final CardView cardMemberInfo;

  /**
   * Declared as plain View because bind asks only for a View under company_visible_line, so code
   * needing a subclass method must cast it first.
   */
  @NonNull
  public final View companyVisibleLine;

  @NonNull
  public final LinearLayout companyVisibleTitle;

  @NonNull
  public final CardView contactCardView;

  @NonNull
  public final ImageView imgMemberDesc;

  @NonNull
  public final ImageView ivCompanyVisibilityArrow;

  @NonNull
  public final ImageView ivNotPrimaryMember;

  @NonNull
  public final ImageView ivPersonalVisibilityArrow;

  /**
   * The two RelativeLayout fields are typed to match their lookups in bind, so the layout must
   * place a RelativeLayout or a subclass under those ids.
   */
  @NonNull
  public final RelativeLayout layoutCompanyVisibilityInMd;

  @NonNull
  public final RelativeLayout layoutPersonalVisibilityInMd;

  @NonNull
  public final LinearLayout linCompanyCountry;

  @NonNull
  public final LinearLayout linCompanyName;

  @NonNull
  public final LinearLayout linContactEmail;

  @NonNull
  public final LinearLayout linContactName;

  @NonNull
  public final LinearLayout linContactPhone;

  @NonNull
  public final LinearLayout linContactPosition;

  @NonNull
  public final LinearLayout linExpiredDate;

  @NonNull
  public final LinearLayout linMemberJoinDate;

  @NonNull
  public final LinearLayout linMemberLimit;

  @NonNull
  public final LinearLayout linStartDate;

  /**
   * Typed as plain View like the other line and view fields, so only the presence of the id is
   * required, not any particular view class.
   */
  @NonNull
  public final View lineBetweenCompanyPersonal;

  @NonNull
  public final LinearLayout rowCompanyViewProfile;

  @NonNull
  public final LinearLayout rowIndividualViewProfile;

  @NonNull
  public final LinearLayout rowMembershipType;

  /**
   * The TextView fields are filled from TextView lookups, so a widget that extends TextView, such
   * as a Button, under one of these ids would still bind.
   */
  @NonNull
  public final TextView txtCompanyInfoCompanyName;

  @NonNull
  public final TextView txtCompanyInfoCountryName;

  @NonNull
  public final TextView txtCompanyVisibilityContent;

  @NonNull
  public final TextView txtCompanyVisibilityTitle;

  @NonNull
  public final TextView txtContactEmail;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtContactPhone;

  @NonNull
  public final TextView txtContactPosition;

  @NonNull
  public final TextView txtMemberInfoApplicationDate;

  @NonNull
  public final TextView txtMembershipExpiryDate;

  @NonNull
  public final TextView txtMembershipId;

  @NonNull
  public final TextView txtMembershipLimits;

  @NonNull
  public final TextView txtMembershipStartDate;

  @NonNull
  public final TextView txtMembershipStatus;

  @NonNull
  public final TextView txtMembershipType;

  @NonNull
  public final TextView txtPersonalVisibilityContent;

  @NonNull
  public final TextView txtPersonalVisibilityTitle;

  @NonNull
  public final View viewCompanyCountry;

  @NonNull
  public final View viewCompanyName;

  @NonNull
  public final View viewContactEmail;

  @NonNull
  public final View viewContactName;

  @NonNull
  public final View viewContactPosition;

  /**
   * Takes every view already resolved and non-null. The parameter order must match the argument
   * list in bind exactly, because many parameters share a type and a swap would compile while
   * wiring the wrong view to a field.
   */
  private FragmentMembershipInfoBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardCompanyInfo, @NonNull CardView cardMemberInfo,
      @NonNull View companyVisibleLine, @NonNull LinearLayout companyVisibleTitle,
      @NonNull CardView contactCardView, @NonNull ImageView imgMemberDesc,
      @NonNull ImageView ivCompanyVisibilityArrow, @NonNull ImageView ivNotPrimaryMember,
      @NonNull ImageView ivPersonalVisibilityArrow,
      @NonNull RelativeLayout layoutCompanyVisibilityInMd,
      @NonNull RelativeLayout layoutPersonalVisibilityInMd, @NonNull LinearLayout linCompanyCountry,
      @NonNull LinearLayout linCompanyName, @NonNull LinearLayout linContactEmail,
      @NonNull LinearLayout linContactName, @NonNull LinearLayout linContactPhone,
      @NonNull LinearLayout linContactPosition, @NonNull LinearLayout linExpiredDate,
      @NonNull LinearLayout linMemberJoinDate, @NonNull LinearLayout linMemberLimit,
      @NonNull LinearLayout linStartDate, @NonNull View lineBetweenCompanyPersonal,
      @NonNull LinearLayout rowCompanyViewProfile,
      @NonNull LinearLayout rowIndividualViewProfile, @NonNull LinearLayout rowMembershipType,
      @NonNull TextView txtCompanyInfoCompanyName, @NonNull TextView txtCompanyInfoCountryName,
      @NonNull TextView txtCompanyVisibilityContent, @NonNull TextView txtCompanyVisibilityTitle,
      @NonNull TextView txtContactEmail, @NonNull TextView txtContactName,
      @NonNull TextView txtContactPhone, @NonNull TextView txtContactPosition,
      @NonNull TextView txtMemberInfoApplicationDate, @NonNull TextView txtMembershipExpiryDate,
      @NonNull TextView txtMembershipId, @NonNull TextView txtMembershipLimits,
      @NonNull TextView txtMembershipStartDate, @NonNull TextView txtMembershipStatus,
      @NonNull TextView txtMembershipType, @NonNull TextView txtPersonalVisibilityContent,
      @NonNull TextView txtPersonalVisibilityTitle, @NonNull View viewCompanyCountry,
      @NonNull View viewCompanyName, @NonNull View viewContactEmail, @NonNull View viewContactName,
      @NonNull View viewContactPosition) {
    // Stores references only, so as long as a binding stays reachable, the whole view hierarchy
    // behind these views stays reachable too.
    this.rootView = rootView;
    this.cardCompanyInfo = cardCompanyInfo;
    this.cardMemberInfo = cardMemberInfo;
    this.companyVisibleLine = companyVisibleLine;
    this.companyVisibleTitle = companyVisibleTitle;
    this.contactCardView = contactCardView;
    this.imgMemberDesc = imgMemberDesc;
    this.ivCompanyVisibilityArrow = ivCompanyVisibilityArrow;
    this.ivNotPrimaryMember = ivNotPrimaryMember;
    this.ivPersonalVisibilityArrow = ivPersonalVisibilityArrow;
    this.layoutCompanyVisibilityInMd = layoutCompanyVisibilityInMd;
    this.layoutPersonalVisibilityInMd = layoutPersonalVisibilityInMd;
    this.linCompanyCountry = linCompanyCountry;
    this.linCompanyName = linCompanyName;
    this.linContactEmail = linContactEmail;
    this.linContactName = linContactName;
    this.linContactPhone = linContactPhone;
    this.linContactPosition = linContactPosition;
    this.linExpiredDate = linExpiredDate;
    this.linMemberJoinDate = linMemberJoinDate;
    this.linMemberLimit = linMemberLimit;
    this.linStartDate = linStartDate;
    this.lineBetweenCompanyPersonal = lineBetweenCompanyPersonal;
    this.rowCompanyViewProfile = rowCompanyViewProfile;
    this.rowIndividualViewProfile = rowIndividualViewProfile;
    this.rowMembershipType = rowMembershipType;
    this.txtCompanyInfoCompanyName = txtCompanyInfoCompanyName;
    this.txtCompanyInfoCountryName = txtCompanyInfoCountryName;
    this.txtCompanyVisibilityContent = txtCompanyVisibilityContent;
    this.txtCompanyVisibilityTitle = txtCompanyVisibilityTitle;
    this.txtContactEmail = txtContactEmail;
    this.txtContactName = txtContactName;
    this.txtContactPhone = txtContactPhone;
    this.txtContactPosition = txtContactPosition;
    this.txtMemberInfoApplicationDate = txtMemberInfoApplicationDate;
    this.txtMembershipExpiryDate = txtMembershipExpiryDate;
    this.txtMembershipId = txtMembershipId;
    this.txtMembershipLimits = txtMembershipLimits;
    this.txtMembershipStartDate = txtMembershipStartDate;
    this.txtMembershipStatus = txtMembershipStatus;
    this.txtMembershipType = txtMembershipType;
    this.txtPersonalVisibilityContent = txtPersonalVisibilityContent;
    this.txtPersonalVisibilityTitle = txtPersonalVisibilityTitle;
    this.viewCompanyCountry = viewCompanyCountry;
    this.viewCompanyName = viewCompanyName;
    this.viewContactEmail = viewContactEmail;
    this.viewContactName = viewContactName;
    this.viewContactPosition = viewContactPosition;
  }

  /**
   * Returns the same ScrollView instance on every call: the one bind was given and cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element have
   * nothing to be resolved against, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentMembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to it, but always passes
   * false to the inflater and attaches by hand afterwards.
   */
  @NonNull
  public static FragmentMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. rootView may come from inflate or from the
   * caller's own inflation, but it must be a ScrollView and contain all the ids, or an exception
   * is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentMembershipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, carrying the current value
    // of id. The block ends in a return, so control leaves it normally only when every view was
    // found.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is ever
      // reported. For example, if both card_member_info and txt_membership_id are absent, the
      // message names card_member_info.
      id = R.id.card_company_info;
      // findViewById searches rootView itself and its descendants, and its result is cast to
      // CardView on assignment. A view with this id but of an unrelated class therefore throws
      // ClassCastException rather than the missing-view exception.
      CardView cardCompanyInfo = rootView.findViewById(id);
      if (cardCompanyInfo == null) {
        break missingId;
      }

      id = R.id.card_member_info;
      CardView cardMemberInfo = rootView.findViewById(id);
      if (cardMemberInfo == null) {
        break missingId;
      }

      id = R.id.company_visible_line;
      // Asked for as plain View, so any view class under this id passes the check.
      View companyVisibleLine = rootView.findViewById(id);
      if (companyVisibleLine == null) {
        break missingId;
      }

      id = R.id.company_visible_title;
      LinearLayout companyVisibleTitle = rootView.findViewById(id);
      if (companyVisibleTitle == null) {
        break missingId;
      }

      id = R.id.contact_card_view;
      CardView contactCardView = rootView.findViewById(id);
      if (contactCardView == null) {
        break missingId;
      }

      id = R.id.img_member_desc;
      ImageView imgMemberDesc = rootView.findViewById(id);
      if (imgMemberDesc == null) {
        break missingId;
      }

      id = R.id.iv_company_visibility_arrow;
      ImageView ivCompanyVisibilityArrow = rootView.findViewById(id);
      if (ivCompanyVisibilityArrow == null) {
        break missingId;
      }

      id = R.id.iv_not_primary_member;
      ImageView ivNotPrimaryMember = rootView.findViewById(id);
      if (ivNotPrimaryMember == null) {
        break missingId;
      }

      id = R.id.iv_personal_visibility_arrow;
      ImageView ivPersonalVisibilityArrow = rootView.findViewById(id);
      if (ivPersonalVisibilityArrow == null) {
        break missingId;
      }

      id = R.id.layout_company_visibility_in_md;
      // Same pattern as the CardView lookups: the assignment casts to RelativeLayout, so a
      // LinearLayout under this id would fail with ClassCastException rather than the missing-view
      // exception.
      RelativeLayout layoutCompanyVisibilityInMd = rootView.findViewById(id);
      if (layoutCompanyVisibilityInMd == null) {
        break missingId;
      }

      id = R.id.layout_personal_visibility_in_md;
      RelativeLayout layoutPersonalVisibilityInMd = rootView.findViewById(id);
      if (layoutPersonalVisibilityInMd == null) {
        break missingId;
      }

      id = R.id.lin_company_country;
      LinearLayout linCompanyCountry = rootView.findViewById(id);
      if (linCompanyCountry == null) {
        break missingId;
      }

      id = R.id.lin_company_name;
      LinearLayout linCompanyName = rootView.findViewById(id);
      if (linCompanyName == null) {
        break missingId;
      }

      id = R.id.lin_contact_email;
      LinearLayout linContactEmail = rootView.findViewById(id);
      if (linContactEmail == null) {
        break missingId;
      }

      id = R.id.lin_contact_name;
      LinearLayout linContactName = rootView.findViewById(id);
      if (linContactName == null) {
        break missingId;
      }

      id = R.id.lin_contact_phone;
      LinearLayout linContactPhone = rootView.findViewById(id);
      if (linContactPhone == null) {
        break missingId;
      }

      id = R.id.lin_contact_position;
      LinearLayout linContactPosition = rootView.findViewById(id);
      if (linContactPosition == null) {
        break missingId;
      }

      id = R.id.lin_expired_date;
      LinearLayout linExpiredDate = rootView.findViewById(id);
      if (linExpiredDate == null) {
        break missingId;
      }

      id = R.id.lin_member_join_date;
      LinearLayout linMemberJoinDate = rootView.findViewById(id);
      if (linMemberJoinDate == null) {
        break missingId;
      }

      id = R.id.lin_member_limit;
      LinearLayout linMemberLimit = rootView.findViewById(id);
      if (linMemberLimit == null) {
        break missingId;
      }

      id = R.id.lin_start_date;
      LinearLayout linStartDate = rootView.findViewById(id);
      if (linStartDate == null) {
        break missingId;
      }

      // Another plain View lookup, where only presence is checked.
      id = R.id.line_between_company_personal;
      View lineBetweenCompanyPersonal = rootView.findViewById(id);
      if (lineBetweenCompanyPersonal == null) {
        break missingId;
      }

      id = R.id.row_company_view_profile;
      LinearLayout rowCompanyViewProfile = rootView.findViewById(id);
      if (rowCompanyViewProfile == null) {
        break missingId;
      }

      id = R.id.row_individual_view_profile;
      LinearLayout rowIndividualViewProfile = rootView.findViewById(id);
      if (rowIndividualViewProfile == null) {
        break missingId;
      }

      id = R.id.row_membership_type;
      LinearLayout rowMembershipType = rootView.findViewById(id);
      if (rowMembershipType == null) {
        break missingId;
      }

      // From here the lookups are TextViews, and each one still stops the whole chain if its id is
      // absent.
      id = R.id.txt_company_info_company_name;
      TextView txtCompanyInfoCompanyName = rootView.findViewById(id);
      if (txtCompanyInfoCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_company_info_country_name;
      TextView txtCompanyInfoCountryName = rootView.findViewById(id);
      if (txtCompanyInfoCountryName == null) {
        break missingId;
      }

      id = R.id.txt_company_visibility_content;
      TextView txtCompanyVisibilityContent = rootView.findViewById(id);
      if (txtCompanyVisibilityContent == null) {
        break missingId;
      }

      id = R.id.txt_company_visibility_title;
      TextView txtCompanyVisibilityTitle = rootView.findViewById(id);
      if (txtCompanyVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.txt_contact_email;
      TextView txtContactEmail = rootView.findViewById(id);
      if (txtContactEmail == null) {
        break missingId;
      }

      id = R.id.txt_contact_name;
      TextView txtContactName = rootView.findViewById(id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txt_contact_phone;
      TextView txtContactPhone = rootView.findViewById(id);
      if (txtContactPhone == null) {
        break missingId;
      }

      id = R.id.txt_contact_position;
      TextView txtContactPosition = rootView.findViewById(id);
      if (txtContactPosition == null) {
        break missingId;
      }

      id = R.id.txt_member_info_application_date;
      TextView txtMemberInfoApplicationDate = rootView.findViewById(id);
      if (txtMemberInfoApplicationDate == null) {
        break missingId;
      }

      id = R.id.txt_membership_expiry_date;
      TextView txtMembershipExpiryDate = rootView.findViewById(id);
      if (txtMembershipExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_membership_id;
      TextView txtMembershipId = rootView.findViewById(id);
      if (txtMembershipId == null) {
        break missingId;
      }

      id = R.id.txt_membership_limits;
      TextView txtMembershipLimits = rootView.findViewById(id);
      if (txtMembershipLimits == null) {
        break missingId;
      }

      id = R.id.txt_membership_start_date;
      TextView txtMembershipStartDate = rootView.findViewById(id);
      if (txtMembershipStartDate == null) {
        break missingId;
      }

      id = R.id.txt_membership_status;
      TextView txtMembershipStatus = rootView.findViewById(id);
      if (txtMembershipStatus == null) {
        break missingId;
      }

      id = R.id.txt_membership_type;
      TextView txtMembershipType = rootView.findViewById(id);
      if (txtMembershipType == null) {
        break missingId;
      }

      id = R.id.txt_personal_visibility_content;
      TextView txtPersonalVisibilityContent = rootView.findViewById(id);
      if (txtPersonalVisibilityContent == null) {
        break missingId;
      }

      id = R.id.txt_personal_visibility_title;
      TextView txtPersonalVisibilityTitle = rootView.findViewById(id);
      if (txtPersonalVisibilityTitle == null) {
        break missingId;
      }

      // The trailing lookups are plain Views. Getting past the last null check is the only way
      // control reaches the return below.
      id = R.id.view_company_country;
      View viewCompanyCountry = rootView.findViewById(id);
      if (viewCompanyCountry == null) {
        break missingId;
      }

      id = R.id.view_company_name;
      View viewCompanyName = rootView.findViewById(id);
      if (viewCompanyName == null) {
        break missingId;
      }

      id = R.id.view_contact_email;
      View viewContactEmail = rootView.findViewById(id);
      if (viewContactEmail == null) {
        break missingId;
      }

      id = R.id.view_contact_name;
      View viewContactName = rootView.findViewById(id);
      if (viewContactName == null) {
        break missingId;
      }

      id = R.id.view_contact_position;
      View viewContactPosition = rootView.findViewById(id);
      if (viewContactPosition == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds. A root of the wrong type that holds all
      // the ids throws ClassCastException here, while one missing an id throws the missing-view
      // exception first.
      return new FragmentMembershipInfoBinding((ScrollView) rootView, cardCompanyInfo, cardMemberInfo,
          companyVisibleLine, companyVisibleTitle, contactCardView, imgMemberDesc,
          ivCompanyVisibilityArrow, ivNotPrimaryMember, ivPersonalVisibilityArrow,
          layoutCompanyVisibilityInMd, layoutPersonalVisibilityInMd, linCompanyCountry,
          linCompanyName, linContactEmail, linContactName, linContactPhone, linContactPosition,
          linExpiredDate, linMemberJoinDate, linMemberLimit, linStartDate,
          lineBetweenCompanyPersonal, rowCompanyViewProfile, rowIndividualViewProfile,
          rowMembershipType, txtCompanyInfoCompanyName, txtCompanyInfoCountryName,
          txtCompanyVisibilityContent, txtCompanyVisibilityTitle, txtContactEmail, txtContactName,
          txtContactPhone, txtContactPosition, txtMemberInfoApplicationDate,
          txtMembershipExpiryDate, txtMembershipId, txtMembershipLimits, txtMembershipStartDate,
          txtMembershipStatus, txtMembershipType, txtPersonalVisibilityContent,
          txtPersonalVisibilityTitle, viewCompanyCountry, viewCompanyName, viewContactEmail,
          viewContactName, viewContactPosition);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
