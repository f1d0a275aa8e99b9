/*
 * Binds the shimmering_comment_loading layout, a lone ShimmerFrameLayout exposed both as the root
 * and as shimmeringComment, so bind only null-checks and casts.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmeringCommentLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmeringComment;

  private ShimmeringCommentLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmeringComment) {
    this.rootView = rootView;
    this.shimmeringComment = shimmeringComment;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmeringCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is not in any hierarchy until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmeringCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmering_comment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmeringCommentLoadingBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ShimmerFrameLayout; otherwise
    // shimmeringComment and the root are the same object.
    ShimmerFrameLayout shimmeringComment = (ShimmerFrameLayout) rootView;

    return new ShimmeringCommentLoadingBinding((ShimmerFrameLayout) rootView, shimmeringComment);
  }
}
