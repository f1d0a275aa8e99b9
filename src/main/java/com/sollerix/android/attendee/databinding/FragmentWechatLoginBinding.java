/*
 * Holds typed references to seven child views of the fragment_wechat_login layout, whose root must
 * be a RelativeLayout. inflate builds the tree from the layout resource and passes it to bind, and
 * bind can also wrap an existing tree. bind looks up every child in a fixed order and constructs
 * the immutable binding only when none is missing. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWechatLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; it is read only through
   * getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView btnClearUsername;

  public final TextView btnForgotPassword;

  public final Button btnLogin;

  /**
   * A Material TextInputEditText, found the same way as the plain EditText fields.
   */
  public final TextInputEditText edtPassword;

  public final EditText edtUsername;

  public final CircleImageView imgUserIcon;

  public final TextView txtUserName;

  private FragmentWechatLoginBinding(RelativeLayout rootView, ImageView btnClearUsername,
      TextView btnForgotPassword, Button btnLogin, TextInputEditText edtPassword,
      EditText edtUsername, CircleImageView imgUserIcon, TextView txtUserName) {
    this.rootView = rootView;
    this.btnClearUsername = btnClearUsername;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgUserIcon = imgUserIcon;
    this.txtUserName = txtUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentWechatLoginBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentWechatLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false and attaches afterwards, so the returned view is the inflated layout and not
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWechatLoginBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves id holding the failed lookup and jumps past the return to the throw. For
    // example, if only txt_user_name is absent, the first six lookups succeed and the message
    // names txt_user_name.
    missingId: {
      id = R.id.btn_clear_username;
      ImageView btnClearUsername = rootView.findViewById(id);
      if (btnClearUsername == null) {
        break missingId;
      }
      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }
      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }
      id = R.id.img_user_icon;
      CircleImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }
      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }
      // Runs only when all seven views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentWechatLoginBinding((RelativeLayout) rootView, btnClearUsername,
          btnForgotPassword, btnLogin, edtPassword, edtUsername, imgUserIcon, txtUserName);
    }
    // Resolves the numeric id to its package:type/entry resource name so the error shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
