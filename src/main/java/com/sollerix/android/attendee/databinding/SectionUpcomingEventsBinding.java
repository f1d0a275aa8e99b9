/*
 * Gives typed access to the see-all button, RecyclerView and title text of the
 * section_upcoming_events layout, whose root is a ConstraintLayout. The one-argument inflate
 * delegates to the three-argument one, which inflates and then calls bind, and bind can also be
 * used on a view inflated elsewhere.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionUpcomingEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private SectionUpcomingEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeAll, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached tree that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_upcoming_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionUpcomingEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the three lookups in order, and failing any null check jumps straight past
    // the return to the code after the block.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatButton btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all three views were found, so every field of the holder is non-null.
      return new SectionUpcomingEventsBinding((ConstraintLayout) rootView, btnSeeAll, recyclerView,
          txtTitle);
    }
    // id still holds the ID whose lookup failed, for example R.id.recycler_view when the button
    // was found but the list was not, and getResourceName turns it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
