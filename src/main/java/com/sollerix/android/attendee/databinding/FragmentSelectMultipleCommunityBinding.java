/*
 * Binds the recycler, title text and notch image of the fragment_select_multiple_community layout,
 * whose root is a ConstraintLayout, to typed fields. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up the three children by ID and returns a binding only when
 * all three are present; otherwise it throws naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSelectMultipleCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleBar;

  @NonNull
  public final ImageView viewNotch;

  private FragmentSelectMultipleCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleBar,
      @NonNull ImageView viewNotch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewNotch = viewNotch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMultipleCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMultipleCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params; attaching
    // happens on the next line when requested.
    View root = inflater.inflate(R.layout.fragment_select_multiple_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMultipleCommunityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order recycler_view, title_bar, view_notch; if several are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppCompatTextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_notch;
      ImageView viewNotch = rootView.findViewById(id);
      if (viewNotch == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentSelectMultipleCommunityBinding((ConstraintLayout) rootView, recyclerView,
          titleBar, viewNotch);
    }
    // The exception is a NullPointerException whose message holds the resource name of the ID left
    // in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
