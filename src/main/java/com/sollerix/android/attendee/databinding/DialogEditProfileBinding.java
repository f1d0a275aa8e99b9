/*
 * Binds dialog_edit_profile, a RelativeLayout with three ImageViews, by looking up each id once in
 * bind and storing the results. The inflate overloads feed bind, which throws on the first missing
 * view and casts the root.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivCloseDialog, ivEditEbProfile and ivEditMdProfile are plain ImageView references, so any
   * ImageView subclass in the layout satisfies them.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivEditEbProfile;

  @NonNull
  public final ImageView ivEditMdProfile;

  private DialogEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivEditEbProfile,
      @NonNull ImageView ivEditMdProfile) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivEditEbProfile = ivEditEbProfile;
    this.ivEditMdProfile = ivEditMdProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. The root is attached afterwards only
    // if asked, so bind still gets the RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_close_dialog, then iv_edit_eb_profile, then iv_edit_md_profile, and whichever
   * fails first is the one reported.
   */
  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_edit_eb_profile;
      ImageView ivEditEbProfile = rootView.findViewById(id);
      if (ivEditEbProfile == null) {
        break missingId;
      }

      id = R.id.iv_edit_md_profile;
      ImageView ivEditMdProfile = rootView.findViewById(id);
      if (ivEditMdProfile == null) {
        break missingId;
      }

      return new DialogEditProfileBinding((RelativeLayout) rootView, ivCloseDialog, ivEditEbProfile,
          ivEditMdProfile);
    }
    // If iv_edit_md_profile alone is absent, the first two lookups pass and the message names that
    // third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
