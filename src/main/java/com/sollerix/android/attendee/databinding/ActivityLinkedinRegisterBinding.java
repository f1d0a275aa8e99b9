/*
 * Gives the registration screen typed access to its eleven child views under a LinearLayout root:
 * the email and password inputs, register button, profile image, spinner, error text, input layout
 * and terms texts. inflate creates the activity_linkedin_register layout and always ends in bind,
 * which resolves every child with findViewById and stores it in a final field. Because the
 * constructor needs all eleven, one absent id makes bind throw rather than return a partly filled
 * binding.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLinkedinRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * A plain EditText, unlike edtPassword. findViewById casts to the declared type, so the widget
   * at each id must match its field type or the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * Typed as the CircleImageView library widget, so the layout must declare that class, or a
   * subclass of it, at img_profile.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textErrorPassword;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView txtRegisterPolicy;

  @NonNull
  public final TextView txtRegisterTerms;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so the only way to get an instance is through bind once all eleven views are found.
   */
  private ActivityLinkedinRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull CircleImageView imgProfile, @NonNull Spinner spinner,
      @NonNull TextView textErrorPassword, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView txtRegisterPolicy, @NonNull TextView txtRegisterTerms,
      @NonNull TextView txtTerms, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgProfile = imgProfile;
    this.spinner = spinner;
    this.textErrorPassword = textErrorPassword;
    this.textInputLayout = textInputLayout;
    this.txtRegisterPolicy = txtRegisterPolicy;
    this.txtRegisterTerms = txtRegisterTerms;
    this.txtTerms = txtTerms;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedinRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_linkedin_register, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedinRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, and each sets id before it searches, so a break leaves id
    // naming the first view not found. For example, a layout missing only txt_terms passes the
    // first nine checks and reports txt_terms.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_error_password;
      TextView textErrorPassword = rootView.findViewById(id);
      if (textErrorPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.txt_register_policy;
      TextView txtRegisterPolicy = rootView.findViewById(id);
      if (txtRegisterPolicy == null) {
        break missingId;
      }

      id = R.id.txt_register_terms;
      TextView txtRegisterTerms = rootView.findViewById(id);
      if (txtRegisterTerms == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after every child was found.
      return new ActivityLinkedinRegisterBinding((LinearLayout) rootView, btnRegister, edtEmail,
          edtPassword, imgProfile, spinner, textErrorPassword, textInputLayout, txtRegisterPolicy,
          txtRegisterTerms, txtTerms, txtUserName);
    }
    // The numeric id is turned into its package:type/entry name so the message tells which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
