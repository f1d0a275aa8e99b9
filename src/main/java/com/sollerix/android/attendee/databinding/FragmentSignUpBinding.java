/*
 * Holds typed references to the sign-up layout's root ConstraintLayout and its twenty-six required
 * child views, so callers use fields instead of repeated findViewById calls. Either inflate
 * overload inflates R.layout.fragment_sign_up and passes the root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind looks up every child by id and fails on the first
 * one that is absent. The private constructor only stores what bind found, so each public field is
 * set once and is non-null afterwards.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy is kept private and exposed only through getRoot(), while
   * the children are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final Button btnContinue2;

  @NonNull
  public final Button btnSignUp;

  /**
   * bind requires all four FloatingActionButton fields below, the same as every other view here,
   * so a layout variant lacking any one of them makes bind throw instead of leaving that field
   * null.
   */
  @NonNull
  public final FloatingActionButton btnSigninGmail;

  @NonNull
  public final FloatingActionButton btnSigninLinkedin;

  @NonNull
  public final FloatingActionButton btnSigninTwitter;

  @NonNull
  public final FloatingActionButton btnWechat;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout contentSnsOptions;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFirstname;

  @NonNull
  public final TextInputEditText edtLastname;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final LinearLayout page1Container;

  @NonNull
  public final LinearLayout page2Container;

  @NonNull
  public final LinearLayout page3Container;

  @NonNull
  public final AppCompatCheckBox policyCheck;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textEmailError;

  @NonNull
  public final TextView textPolicyTerms;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewOrDivider;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned non-null. Adding
   * a view therefore means adding a field, a parameter and a lookup together, in matching
   * positions of the long argument list.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnContinue1, @NonNull Button btnContinue2, @NonNull Button btnSignUp,
      @NonNull FloatingActionButton btnSigninGmail, @NonNull FloatingActionButton btnSigninLinkedin,
      @NonNull FloatingActionButton btnSigninTwitter, @NonNull FloatingActionButton btnWechat,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout contentSnsOptions,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFirstname,
      @NonNull TextInputEditText edtLastname, @NonNull TextInputEditText edtPassword,
      @NonNull ImageView imgLine1, @NonNull ImageView imgLine2, @NonNull ImageView imgLine3,
      @NonNull LinearLayout page1Container, @NonNull LinearLayout page2Container,
      @NonNull LinearLayout page3Container, @NonNull AppCompatCheckBox policyCheck,
      @NonNull Spinner spinner, @NonNull TextView textEmailError,
      @NonNull TextView textPolicyTerms, @NonNull TextView txtTitle,
      @NonNull LinearLayout viewOrDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue1 = btnContinue1;
    this.btnContinue2 = btnContinue2;
    this.btnSignUp = btnSignUp;
    this.btnSigninGmail = btnSigninGmail;
    this.btnSigninLinkedin = btnSigninLinkedin;
    this.btnSigninTwitter = btnSigninTwitter;
    this.btnWechat = btnWechat;
    this.checkbox = checkbox;
    this.contentSnsOptions = contentSnsOptions;
    this.edtEmail = edtEmail;
    this.edtFirstname = edtFirstname;
    this.edtLastname = edtLastname;
    this.edtPassword = edtPassword;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.page1Container = page1Container;
    this.page2Container = page2Container;
    this.page3Container = page3Container;
    this.policyCheck = policyCheck;
    this.spinner = spinner;
    this.textEmailError = textEmailError;
    this.textPolicyTerms = textPolicyTerms;
    this.txtTitle = txtTitle;
    this.viewOrDivider = viewOrDivider;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, which is sound because bind
   * casts the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false): with no parent, the root gets no layout
   * params from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The overload inflates without attaching and then attaches by hand with addView, so bind always
   * receives the inflated root itself. LayoutInflater.inflate with attachToRoot true would return
   * the parent instead. When attachToParent is true the parent must be non-null, because
   * parent.addView is called on it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent's LayoutParams type interpret
    // the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds all twenty-six ids, and findViewById also matches
   * the root itself. The root must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, with id still
    // holding the failing resource id. Lookups run in field order, so when several views are
    // missing only the first is reported. For example, if edt_email and spinner are both absent,
    // the message names edt_email.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The two continue buttons are looked up under separate ids. If a layout gave both the same
      // id, findViewById would return the first match for each, and both fields would point at one
      // button.
      id = R.id.btn_continue1;
      Button btnContinue1 = rootView.findViewById(id);
      if (btnContinue1 == null) {
        break missingId;
      }

      id = R.id.btn_continue2;
      Button btnContinue2 = rootView.findViewById(id);
      if (btnContinue2 == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_signin_gmail;
      FloatingActionButton btnSigninGmail = rootView.findViewById(id);
      if (btnSigninGmail == null) {
        break missingId;
      }

      id = R.id.btn_signin_linkedin;
      FloatingActionButton btnSigninLinkedin = rootView.findViewById(id);
      if (btnSigninLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_signin_twitter;
      FloatingActionButton btnSigninTwitter = rootView.findViewById(id);
      if (btnSigninTwitter == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      FloatingActionButton btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_sns_options;
      LinearLayout contentSnsOptions = rootView.findViewById(id);
      if (contentSnsOptions == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_firstname;
      TextInputEditText edtFirstname = rootView.findViewById(id);
      if (edtFirstname == null) {
        break missingId;
      }

      id = R.id.edt_lastname;
      TextInputEditText edtLastname = rootView.findViewById(id);
      if (edtLastname == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_line1;
      ImageView imgLine1 = rootView.findViewById(id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.img_line2;
      ImageView imgLine2 = rootView.findViewById(id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.img_line3;
      ImageView imgLine3 = rootView.findViewById(id);
      if (imgLine3 == null) {
        break missingId;
      }

      id = R.id.page1_container;
      LinearLayout page1Container = rootView.findViewById(id);
      if (page1Container == null) {
        break missingId;
      }

      id = R.id.page2_container;
      LinearLayout page2Container = rootView.findViewById(id);
      if (page2Container == null) {
        break missingId;
      }

      id = R.id.page3_container;
      LinearLayout page3Container = rootView.findViewById(id);
      if (page3Container == null) {
        break missingId;
      }

      id = R.id.policy_check;
      AppCompatCheckBox policyCheck = rootView.findViewById(id);
      if (policyCheck == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_email_error;
      TextView textEmailError = rootView.findViewById(id);
      if (textEmailError == null) {
        break missingId;
      }

      id = R.id.text_policy_terms;
      TextView textPolicyTerms = rootView.findViewById(id);
      if (textPolicyTerms == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_or_divider;
      LinearLayout viewOrDivider = rootView.findViewById(id);
      if (viewOrDivider == null) {
        break missingId;
      }

      // Reaching this return means all twenty-six lookups succeeded, so every argument is
      // non-null.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnBack, btnContinue1,
          btnContinue2, btnSignUp, btnSigninGmail, btnSigninLinkedin, btnSigninTwitter, btnWechat,
          checkbox, contentSnsOptions, edtEmail, edtFirstname, edtLastname, edtPassword, imgLine1,
          imgLine2, imgLine3, page1Container, page2Container, page3Container, policyCheck, spinner,
          textEmailError, textPolicyTerms, txtTitle, viewOrDivider);
    }
    // getResourceName turns the integer id back into its full package:type/entry name, such as one
    // ending in id/edt_email, so the error shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract. The local String may share the label's
    // name because Java keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
