/*
 * Wraps the item_discover_list_group layout: a ConstraintLayout root holding a RoundedImageView
 * and two AppCompatTextViews, found by id and exposed as fields. inflate builds the tree and
 * passes it to bind, and bind can also be called on an existing tree. bind returns the binding
 * once all three ids resolve, and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGroup;

  @NonNull
  public final AppCompatTextView txtGroupDetail;

  @NonNull
  public final AppCompatTextView txtGroupName;

  private ItemDiscoverListGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgGroup, @NonNull AppCompatTextView txtGroupDetail,
      @NonNull AppCompatTextView txtGroupName) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.txtGroupDetail = txtGroupDetail;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the ConstraintLayout root rather than the parent;
    // addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverListGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The order is img_group, txt_group_detail, txt_group_name. A tree missing both text views
    // reports only txt_group_detail, because the break skips the later lookup.
    missingId: {
      id = R.id.img_group;
      RoundedImageView imgGroup = rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.txt_group_detail;
      // The variable's type sets the cast applied to findViewById's result, so a view under this
      // id that is not an AppCompatTextView would fail with ClassCastException rather than break
      // out.
      AppCompatTextView txtGroupDetail = rootView.findViewById(id);
      if (txtGroupDetail == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      AppCompatTextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemDiscoverListGroupBinding((ConstraintLayout) rootView, imgGroup, txtGroupDetail,
          txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
