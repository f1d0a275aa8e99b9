/*
 * Binds a toolbar layout whose root Toolbar is exposed both through getRoot and as
 * toolbarBusinessCard. Inflation goes through bind, which finds the right-side navigation image
 * and the title text by id and casts the root to Toolbar. A missing id ends in a
 * NullPointerException naming that resource. The view passed in must be the Toolbar root of this
 * layout, or the casts fail.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ToolbarBusinessCardBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarRightNavigation;

  @NonNull
  public final Toolbar toolbarBusinessCard;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBusinessCardBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivToolbarRightNavigation, @NonNull Toolbar toolbarBusinessCard,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarRightNavigation = ivToolbarRightNavigation;
    this.toolbarBusinessCard = toolbarBusinessCard;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with addView
   * after inflation. Otherwise parent is used only for the layout params of the inflated root.
   */
  @NonNull
  public static ToolbarBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBusinessCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_toolbar_right_navigation;
      ImageView ivToolbarRightNavigation = rootView.findViewById(R.id.iv_toolbar_right_navigation);
      if (ivToolbarRightNavigation == null) {
        break missingId;
      }

      // No lookup happens here, because the root is the toolbar itself. id is therefore left
      // unchanged, and this step cannot break out; the next lookup sets id before it can fail.
      Toolbar toolbarBusinessCard = (Toolbar) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBusinessCardBinding((Toolbar) rootView, ivToolbarRightNavigation,
          toolbarBusinessCard, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
