/*
 * Holds typed references to eight child views of the fragment_wechat_register layout, whose root
 * must be a LinearLayout. Callers either inflate the layout resource, which optionally adds the
 * new tree to a parent and then calls bind, or call bind on a tree they already have. bind finds
 * each child by id in a fixed order and builds the immutable binding only if every lookup
 * succeeds. The first missing view stops it with an exception that names that id, so a returned
 * instance never has a null field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWechatRegisterBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; callers reach it through getRoot.
   */
  private final LinearLayout rootView;

  public final Button btnRegisterWechat;

  public final EditText edtEmail;

  /**
   * A Material TextInputEditText, looked up like the plain EditText above it.
   */
  public final TextInputEditText edtPassword;

  public final CircleImageView imgWechatHeadUrl;

  public final TextView txtRegisterPolicy;

  public final TextView txtRegisterTerms;

  public final TextView txtTerms;

  public final TextView txtUserName;

  private FragmentWechatRegisterBinding(LinearLayout rootView, Button btnRegisterWechat,
      EditText edtEmail, TextInputEditText edtPassword, CircleImageView imgWechatHeadUrl,
      TextView txtRegisterPolicy, TextView txtRegisterTerms, TextView txtTerms,
      TextView txtUserName) {
    this.rootView = rootView;
    this.btnRegisterWechat = btnRegisterWechat;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgWechatHeadUrl = imgWechatHeadUrl;
    this.txtRegisterPolicy = txtRegisterPolicy;
    this.txtRegisterTerms = txtRegisterTerms;
    this.txtTerms = txtTerms;
    this.txtUserName = txtUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWechatRegisterBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static FragmentWechatRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the inflated view, then adds it
    // by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wechat_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the tree already attached to parent.
    return bind(root);
  }

  public static FragmentWechatRegisterBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id keeps the value of the lookup that
    // failed. For example, if txt_terms is missing, the six earlier lookups pass, id is
    // R.id.txt_terms at the break, and the message names it even though txt_user_name is never
    // checked.
    missingId: {
      id = R.id.btn_register_wechat;
      Button btnRegisterWechat = rootView.findViewById(id);
      if (btnRegisterWechat == null) {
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
      id = R.id.img_wechat_headUrl;
      CircleImageView imgWechatHeadUrl = rootView.findViewById(id);
      if (imgWechatHeadUrl == null) {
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
      // Reached only when all eight lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FragmentWechatRegisterBinding((LinearLayout) rootView, btnRegisterWechat, edtEmail,
          edtPassword, imgWechatHeadUrl, txtRegisterPolicy, txtRegisterTerms, txtTerms,
          txtUserName);
    }
    // Converts the failed id to its package:type/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
