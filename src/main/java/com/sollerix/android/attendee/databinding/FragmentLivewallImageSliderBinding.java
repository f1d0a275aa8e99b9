/*
 * Holds typed references to the views of the fragment_livewall_image_slider layout under a
 * LinearLayout root: an ImageView, a plain View, five TextViews and a ViewPager. Callers get an
 * instance from either inflate overload, which inflates the layout and delegates to bind, or by
 * calling bind on a root that already exists. bind looks up the eight views in a fixed order and
 * throws a NullPointerException naming the first one missing, so a layout that only partly matches
 * never yields an instance.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;

public final class FragmentLivewallImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a plain View, so a view of any class under img_div satisfies bind's lookup.
   */
  @NonNull
  public final View imgDiv;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView txtImageCount;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLivewallImageSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull View imgDiv, @NonNull TextView textComment,
      @NonNull TextView textLike, @NonNull TextView textPost, @NonNull TextView textShare,
      @NonNull TextView txtImageCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgDiv = imgDiv;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textPost = textPost;
    this.textShare = textShare;
    this.txtImageCount = txtImageCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivewallImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivewallImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires; attaching to
    // parent is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_livewall_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivewallImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block through its break and skips the constructor; all
    // eight lookups must succeed to reach the return.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_div;
      View imgDiv = rootView.findViewById(id);
      if (imgDiv == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = rootView.findViewById(id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.txt_image_count;
      TextView txtImageCount = rootView.findViewById(id);
      if (txtImageCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The typed local means a view under view_pager that is not a ViewPager fails with
      // ClassCastException at this assignment instead of being reported as missing.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLivewallImageSliderBinding((LinearLayout) rootView, btnClose, imgDiv,
          textComment, textLike, textPost, textShare, txtImageCount, viewPager);
    }
    // Uses the id of the lookup that just failed; for example, a missing text_share gives a
    // message ending in id/text_share, and txt_image_count and view_pager are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
