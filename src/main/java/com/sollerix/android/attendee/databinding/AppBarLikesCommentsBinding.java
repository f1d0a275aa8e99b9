/*
 * Binds the app_bar_likes_comments layout, rooted in an AppBarLayout, to fields for a like icon,
 * three text views and a toolbar. inflate builds the tree from that layout and passes its root to
 * bind. bind resolves the five ids in order and either returns a holder with all of them non-null
 * or throws naming the first one it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLikesCommentsBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * Fields are final and public; bind ensures each is non-null in any holder it returns.
   */
  public final ImageView ivLike;

  public final TextView textDone;

  public final TextView textLike;

  public final TextView textTitle;

  public final Toolbar toolbar;

  private AppBarLikesCommentsBinding(AppBarLayout rootView, ImageView ivLike, TextView textDone,
      TextView textLike, TextView textTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.textDone = textDone;
    this.textLike = textLike;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppBarLikesCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarLikesCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.app_bar_likes_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarLikesCommentsBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before searching, so on a break id names the view that was absent. For
    // example, with iv_like found and text_done missing, the message names text_done and the three
    // later ids are never looked up.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = rootView.findViewById(id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new AppBarLikesCommentsBinding((AppBarLayout) rootView, ivLike, textDone, textLike,
          textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
