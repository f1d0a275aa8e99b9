/*
 * Binds ten views of the activity_discover_group_list layout to typed final fields under a
 * CoordinatorLayout root. The views include an EditText, search button, RecyclerView,
 * SmartRefreshLayout with its ClassicsFooter, ShimmerFrameLayout and LinearLayout. Callers obtain
 * an instance through inflate, which builds the tree and passes its root to bind, or by calling
 * bind on a tree already inflated. bind looks each id up in turn and builds the instance only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityDiscoverGroupListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reachable only from bind after every lookup returned non-null, so the NonNull fields hold for
   * each instance built.
   */
  private ActivityDiscoverGroupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull ClassicsFooter containerFooter,
      @NonNull ConstraintLayout containerTitle, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutEmptyState, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.containerFooter = containerFooter;
    this.containerTitle = containerTitle;
    this.etSearch = etSearch;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent to derive layout params from and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done below by addView. This
    // way inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_discover_group_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so that combination needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverGroupListBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if only recycler_view
    // and txt_title were missing, id would hold recycler_view on leaving the block, and the
    // message would name it.
    missingId: {
      id = R.id.btn_search;
      // findViewById searches the root and its descendants, so the first match found is the one
      // bound.
      AppCompatImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = rootView.findViewById(id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityDiscoverGroupListBinding((CoordinatorLayout) rootView, btnSearch,
          containerFooter, containerTitle, etSearch, layoutEmptyState, recyclerView, refreshLayout,
          shimmerViewContainer, toolbar, txtTitle);
    }
    // Reached only after a break. getResourceName gives the failing id in package:type/entry form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
