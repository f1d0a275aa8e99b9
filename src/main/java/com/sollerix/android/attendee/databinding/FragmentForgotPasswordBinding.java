/*
 * Binds the fragment_forgot_password layout, whose root must be a RelativeLayout holding one
 * required EditText. inflate ends in bind, which throws a NullPointerException naming the ID when
 * that field is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText emailSent;

  private FragmentForgotPasswordBinding(RelativeLayout rootView, EditText emailSent) {
    this.rootView = rootView;
    this.emailSent = emailSent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; it is attached below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentForgotPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.email_sent;
      EditText emailSent = (EditText) rootView.findViewById(id);
      if (emailSent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, emailSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
