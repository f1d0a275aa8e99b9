/*
 * Binds the shimmering_comment_load_more layout, which is a single ShimmerFrameLayout; the
 * shimmeringCommentLoadMore field and getRoot() both return that root, and bind does no ID lookup.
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

public final class ShimmeringCommentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmeringCommentLoadMore;

  private ShimmeringCommentLoadMoreBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmeringCommentLoadMore) {
    this.rootView = rootView;
    this.shimmeringCommentLoadMore = shimmeringCommentLoadMore;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmeringCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmeringCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it; the view is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmering_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmeringCommentLoadMoreBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, since the casts alone would let it through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException before the holder exists.
    ShimmerFrameLayout shimmeringCommentLoadMore = (ShimmerFrameLayout) rootView;

    return new ShimmeringCommentLoadMoreBinding((ShimmerFrameLayout) rootView,
        shimmeringCommentLoadMore);
  }
}
