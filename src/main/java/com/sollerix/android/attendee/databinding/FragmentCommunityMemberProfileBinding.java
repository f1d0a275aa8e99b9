/*
 * Collects the twenty-two named views of the community member profile layout into public final
 * fields; the layout's root is a CoordinatorLayout. Callers create an instance with inflate, which
 * builds the tree and calls bind, or with bind on a tree they already have. bind checks the views
 * one ID at a time in the order the fields are declared and passes them all to the private
 * constructor. The first absent ID ends the search and becomes the text of a NullPointerException.
 * Eight LinearLayout container fields and eight TextView fields share suffixes (address, business
 * function, business role, company, email, industry, phone, position), but they are looked up as
 * two separate groups.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCommunityMemberProfileBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root stays private and is returned by getRoot; nestedScrollView below is
   * a separate child, not the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The container fields are found separately from the matching txt fields, so a caller can change
   * either one without the other.
   */
  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerBusinessFunction;

  @NonNull
  public final LinearLayout containerBusinessRole;

  @NonNull
  public final LinearLayout containerCompany;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final LinearLayout containerIndustry;

  @NonNull
  public final LinearLayout containerPhone;

  @NonNull
  public final LinearLayout containerPosition;

  /**
   * Typed as CircleImageView, so the layout must declare that class, or a subclass, under
   * img_member for bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView imgMember;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBusinessFunction;

  @NonNull
  public final TextView txtBusinessRole;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPosition;

  /**
   * Twenty-three views arrive here, root first, in the same order bind finds them. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would store the
   * wrong view, so the argument order here must match bind's order.
   */
  private FragmentCommunityMemberProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout containerAddress,
      @NonNull LinearLayout containerBusinessFunction, @NonNull LinearLayout containerBusinessRole,
      @NonNull LinearLayout containerCompany, @NonNull LinearLayout containerEmail,
      @NonNull LinearLayout containerIndustry, @NonNull LinearLayout containerPhone,
      @NonNull LinearLayout containerPosition, @NonNull CircleImageView imgMember,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoResult, @NonNull TextView tvProfileName, @NonNull TextView txtAddress,
      @NonNull TextView txtBusinessFunction, @NonNull TextView txtBusinessRole,
      @NonNull TextView txtCompany, @NonNull TextView txtEmail, @NonNull TextView txtIndustry,
      @NonNull TextView txtPhone, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerAddress = containerAddress;
    this.containerBusinessFunction = containerBusinessFunction;
    this.containerBusinessRole = containerBusinessRole;
    this.containerCompany = containerCompany;
    this.containerEmail = containerEmail;
    this.containerIndustry = containerIndustry;
    this.containerPhone = containerPhone;
    this.containerPosition = containerPosition;
    this.imgMember = imgMember;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
    this.tvProfileName = tvProfileName;
    this.txtAddress = txtAddress;
    this.txtBusinessFunction = txtBusinessFunction;
    this.txtBusinessRole = txtBusinessRole;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtIndustry = txtIndustry;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters; the
    // view gets defaults when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false, so the parent only shapes layout parameters; attaching is done
    // by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_community_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMemberProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in declaration order and halt at the first null. For example, if container_email
    // is absent, the five views before it were found, id is R.id.container_email at the break, and
    // the sixteen after it are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_address;
      LinearLayout containerAddress = (LinearLayout) rootView.findViewById(id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_business_function;
      LinearLayout containerBusinessFunction = (LinearLayout) rootView.findViewById(id);
      if (containerBusinessFunction == null) {
        break missingId;
      }

      id = R.id.container_business_role;
      LinearLayout containerBusinessRole = (LinearLayout) rootView.findViewById(id);
      if (containerBusinessRole == null) {
        break missingId;
      }

      id = R.id.container_company;
      LinearLayout containerCompany = (LinearLayout) rootView.findViewById(id);
      if (containerCompany == null) {
        break missingId;
      }

      id = R.id.container_email;
      LinearLayout containerEmail = (LinearLayout) rootView.findViewById(id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_industry;
      LinearLayout containerIndustry = (LinearLayout) rootView.findViewById(id);
      if (containerIndustry == null) {
        break missingId;
      }

      id = R.id.container_phone;
      LinearLayout containerPhone = (LinearLayout) rootView.findViewById(id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.container_position;
      LinearLayout containerPosition = (LinearLayout) rootView.findViewById(id);
      if (containerPosition == null) {
        break missingId;
      }

      id = R.id.img_member;
      CircleImageView imgMember = (CircleImageView) rootView.findViewById(id);
      if (imgMember == null) {
        break missingId;
      }

      // This ID is spelled nested_scrollView with a capital V, and the layout must use that exact
      // spelling or this lookup returns null.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the cast requires
      // the layout to use that class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tvNoResult is looked up like every other view, so it must exist in the layout even if it
      // is hidden at runtime.
      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = (TextView) rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = (TextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_business_function;
      TextView txtBusinessFunction = (TextView) rootView.findViewById(id);
      if (txtBusinessFunction == null) {
        break missingId;
      }

      id = R.id.txt_business_role;
      TextView txtBusinessRole = (TextView) rootView.findViewById(id);
      if (txtBusinessRole == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = (TextView) rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      TextView txtIndustry = (TextView) rootView.findViewById(id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = (TextView) rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout only succeeds when the layout's top element is one;
      // by this point all twenty-two children were found.
      return new FragmentCommunityMemberProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          containerAddress, containerBusinessFunction, containerBusinessRole, containerCompany,
          containerEmail, containerIndustry, containerPhone, containerPosition, imgMember,
          nestedScrollView, toolbar, tvNoResult, tvProfileName, txtAddress, txtBusinessFunction,
          txtBusinessRole, txtCompany, txtEmail, txtIndustry, txtPhone, txtPosition);
    }
    // Only the first missing ID is reported even when several are absent. getResourceName returns
    // package:type/entry form, so a missing txt_phone reads as a name ending in id/txt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
