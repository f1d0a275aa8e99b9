/*
 * Holds typed references to the search field, the file fragment container and the toolbar of the
 * activity_group_file_search layout under a CoordinatorLayout root. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an already inflated view to bind. Both paths
 * look up each child once and keep it in a final field, so the views need no further searching
 * after construction. Construction fails at once when any of the three children is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityGroupFileSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView fragmentContainerFiles;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after all three views have been found.
   */
  private ActivityGroupFileSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull FragmentContainerView fragmentContainerFiles,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainerFiles = fragmentContainerFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below so that
    // both paths reach bind the same way.
    View root = inflater.inflate(R.layout.activity_group_file_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFileSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still set to
    // the lookup that failed. Lookups run in field order, so when et_search and toolbar are both
    // absent, only et_search is named.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container_files;
      FragmentContainerView fragmentContainerFiles = rootView.findViewById(id);
      if (fragmentContainerFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGroupFileSearchBinding((CoordinatorLayout) rootView, etSearch,
          fragmentContainerFiles, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
