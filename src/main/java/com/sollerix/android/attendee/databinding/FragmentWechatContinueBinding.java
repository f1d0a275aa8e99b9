/*
 * Holds typed references to five child views of the fragment_wechat_continue layout, whose root
 * must be a LinearLayout. inflate builds the tree from that resource, adds it to parent only when
 * asked, and hands it to bind. bind looks up each child by id in turn and builds the binding only
 * if all five are found; otherwise it throws, naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWechatContinueBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind, and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView btnClearUsername;

  public final Button btnWechatContinue;

  public final EditText edtWechatContinueEmail;

  public final CircleImageView imgWechatHeadUrl;

  public final TextView txtUserName;

  private FragmentWechatContinueBinding(LinearLayout rootView, ImageView btnClearUsername,
      Button btnWechatContinue, EditText edtWechatContinueEmail, CircleImageView imgWechatHeadUrl,
      TextView txtUserName) {
    this.rootView = rootView;
    this.btnClearUsername = btnClearUsername;
    this.btnWechatContinue = btnWechatContinue;
    this.edtWechatContinueEmail = edtWechatContinueEmail;
    this.imgWechatHeadUrl = imgWechatHeadUrl;
    this.txtUserName = txtUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWechatContinueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWechatContinueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaches by hand after inflating so that the value returned is the inflated view and not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wechat_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWechatContinueBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return below and leaves id set to the lookup that failed. For example, a
    // missing btn_wechat_continue is reported even if the later views exist, because the lookups
    // stop at the first null.
    missingId: {
      id = R.id.btn_clear_username;
      ImageView btnClearUsername = rootView.findViewById(id);
      if (btnClearUsername == null) {
        break missingId;
      }
      id = R.id.btn_wechat_continue;
      Button btnWechatContinue = rootView.findViewById(id);
      if (btnWechatContinue == null) {
        break missingId;
      }
      id = R.id.edt_wechat_continue_email;
      EditText edtWechatContinueEmail = rootView.findViewById(id);
      if (edtWechatContinueEmail == null) {
        break missingId;
      }
      id = R.id.img_wechat_headUrl;
      CircleImageView imgWechatHeadUrl = rootView.findViewById(id);
      if (imgWechatHeadUrl == null) {
        break missingId;
      }
      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }
      // Reached only after all five lookups are non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentWechatContinueBinding((LinearLayout) rootView, btnClearUsername,
          btnWechatContinue, edtWechatContinueEmail, imgWechatHeadUrl, txtUserName);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
