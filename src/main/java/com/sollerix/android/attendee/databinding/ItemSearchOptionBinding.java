/*
 * Binds a search option row with a checkbox and a title to typed fields. The inflate methods
 * inflate the item_search_option layout and pass the root to bind, which checks both children and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSearchOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSearchOption;

  @NonNull
  public final TextView tvSearchOptionTitle;

  private ItemSearchOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSearchOption,
      @NonNull TextView tvSearchOptionTitle) {
    this.rootView = rootView;
    this.cbSearchOption = cbSearchOption;
    this.tvSearchOptionTitle = tvSearchOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view; the
      // checkbox is checked first, so if both views are missing, the message names
      // cb_search_option.
      id = R.id.cb_search_option;
      CheckBox cbSearchOption = rootView.findViewById(id);
      if (cbSearchOption == null) {
        break missingId;
      }

      id = R.id.tv_search_option_title;
      TextView tvSearchOptionTitle = rootView.findViewById(id);
      if (tvSearchOptionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ItemSearchOptionBinding((LinearLayout) rootView, cbSearchOption,
          tvSearchOptionTitle);
    }
    // Converts the ID into its resource name so the exception text reads as a view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
