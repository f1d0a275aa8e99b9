/*
 * Binds the sign-up layout, whose root is a LinearLayout holding a FrameLayout with id
 * signup_frag_container, so callers reach both without lookups. Both inflate overloads end in
 * bind, which throws a NullPointerException naming that id if it is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout signupFragContainer;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout signupFragContainer) {
    this.rootView = rootView;
    this.signupFragContainer = signupFragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // This block has a single lookup, so a break here always means signup_frag_container was not
    // found under the root.
    missingId: {
      id = R.id.signup_frag_container;
      FrameLayout signupFragContainer = rootView.findViewById(id);
      if (signupFragContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new ActivitySignUpBinding((LinearLayout) rootView, signupFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
