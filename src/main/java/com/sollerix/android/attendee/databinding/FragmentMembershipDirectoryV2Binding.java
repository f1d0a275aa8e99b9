/*
 * Binds the R.layout.fragment_membership_directory_v2 tree, rooted at a CoordinatorLayout, to
 * typed fields for a TabLayout, an AppCompat Toolbar, an AppCompatTextView title and a ViewPager2.
 * inflate produces the tree and passes it to bind. bind looks up the four ids in order and throws
 * a NullPointerException naming the first missing one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMembershipDirectoryV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The fully qualified name selects the AppCompat Toolbar, not android.widget.Toolbar. If the
   * layout's toolbar view is not that class, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMembershipDirectoryV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull AppCompatTextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipDirectoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipDirectoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so it is only attached below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_directory_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDirectoryV2Binding bind(@NonNull View rootView) {
    // Set before each of the four lookups, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentMembershipDirectoryV2Binding((CoordinatorLayout) rootView, tabLayout,
          toolbar, txtTitle, viewPager);
    }
    // For example, if view_pager is missing, id holds R.id.view_pager, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
