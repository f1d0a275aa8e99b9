/*
 * Binds the filterable event list layout, whose root is a CoordinatorLayout. Its seventeen bound
 * children are an AppBarLayout, a Toolbar, a search EditText and seven MaterialButtons. The rest
 * are a SmartRefreshLayout, a RecyclerView, a ClassicsFooter, a ShimmerFrameLayout, and an
 * empty-state container with title and message text views. inflate turns
 * R.layout.fragment_filter_event_list into a view tree and hands it to bind. bind checks all
 * seventeen children by ID in a fixed order and builds the instance only after every one is found,
 * so each public field is non-null once construction finishes.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentFilterEventListBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once, by the private constructor, from the matching
     * lookup in bind.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The seven MaterialButton fields map one-to-one to the IDs btn_clear_filters, btn_filter_cpd,
     * btn_filter_date, btn_filter_orgs, btn_filter_registered, btn_filter_tag and btn_filter_type.
     */
    public final MaterialButton btnClearFilters;
    public final MaterialButton btnFilterCpd;
    public final MaterialButton btnFilterDate;
    public final MaterialButton btnFilterOrgs;
    public final MaterialButton btnFilterRegistered;
    public final MaterialButton btnFilterTag;
    public final MaterialButton btnFilterType;
    public final LinearLayout containerEmptyStateEventFeeds;
    public final ClassicsFooter containerFooter;
    public final EditText etSearch;
    public final RecyclerView recyclerViewFeedEvents;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Declared among the public fields but private; callers reach it through getRootView or
     * getRoot.
     */
    private final CoordinatorLayout rootView;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final AppCompatTextView textEmptyStateMsg;
    public final AppCompatTextView textEmptyStateTitle;
    public final Toolbar toolbar;

    /**
     * Parameters follow the lookup order in bind, with the root first; because seven arguments
     * share the MaterialButton type, swapping two of them would still compile yet wire each field
     * to the wrong button.
     */
    private FragmentFilterEventListBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, LinearLayout linearLayout, ClassicsFooter classicsFooter, EditText editText, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.btnClearFilters = materialButton;
        this.btnFilterCpd = materialButton2;
        this.btnFilterDate = materialButton3;
        this.btnFilterOrgs = materialButton4;
        this.btnFilterRegistered = materialButton5;
        this.btnFilterTag = materialButton6;
        this.btnFilterType = materialButton7;
        this.containerEmptyStateEventFeeds = linearLayout;
        this.containerFooter = classicsFooter;
        this.etSearch = editText;
        this.recyclerViewFeedEvents = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.shimmerViewContainer = shimmerFrameLayout;
        this.textEmptyStateMsg = appCompatTextView;
        this.textEmptyStateTitle = appCompatTextView2;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRootView() {
        return this.rootView;
    }

    public static FragmentFilterEventListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is false, so inflation never attaches the view itself; if z is true it is
        // added to viewGroup just after, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_event_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding the freshly inflated tree means a layout missing any of the seventeen IDs fails
        // here, before the caller ever sees an instance.
        return bind(inflate);
    }

    public static FragmentFilterEventListBinding bind(View view) {
        // i tracks the ID of the lookup in progress; each nested check moves on only if the
        // previous view was found, so the first missing ID in this order is the one stored in i
        // when the chain falls through to the throw.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(i);
        if (appBarLayout != null) {
            i = R.id.btn_clear_filters;
            // findViewById searches the root and all its descendants, so these buttons may sit at
            // any depth under the CoordinatorLayout.
            MaterialButton materialButton = (MaterialButton) view.findViewById(i);
            if (materialButton != null) {
                i = R.id.btn_filter_cpd;
                MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
                if (materialButton2 != null) {
                    i = R.id.btn_filter_date;
                    MaterialButton materialButton3 = (MaterialButton) view.findViewById(i);
                    if (materialButton3 != null) {
                        i = R.id.btn_filter_orgs;
                        MaterialButton materialButton4 = (MaterialButton) view.findViewById(i);
                        if (materialButton4 != null) {
                            i = R.id.btn_filter_registered;
                            MaterialButton materialButton5 = (MaterialButton) view.findViewById(i);
                            if (materialButton5 != null) {
                                i = R.id.btn_filter_tag;
                                MaterialButton materialButton6 = (MaterialButton) view.findViewById(i);
                                if (materialButton6 != null) {
                                    i = R.id.btn_filter_type;
                                    MaterialButton materialButton7 = (MaterialButton) view.findViewById(i);
                                    if (materialButton7 != null) {
                                        i = R.id.container_empty_state_event_feeds;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                                        if (linearLayout != null) {
                                            i = R.id.container_footer;
                                            // The footer is found by its own ID from the root
                                            // rather than through refreshLayout, so the layout
                                            // must give it the container_footer ID.
                                            ClassicsFooter classicsFooter = (ClassicsFooter) view.findViewById(i);
                                            if (classicsFooter != null) {
                                                i = R.id.et_search;
                                                EditText editText = (EditText) view.findViewById(i);
                                                if (editText != null) {
                                                    i = R.id.recycler_view_feed_events;
                                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                                    if (recyclerView != null) {
                                                        i = R.id.refresh_layout;
                                                        // The refresh layout and the RecyclerView are
                                                        // separate lookups, so both IDs must be present even
                                                        // if one view contains the other.
                                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(i);
                                                        if (smartRefreshLayout != null) {
                                                            i = R.id.shimmer_view_container;
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(i);
                                                            if (shimmerFrameLayout != null) {
                                                                i = R.id.text_empty_state_msg;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                                                                if (appCompatTextView != null) {
                                                                    i = R.id.text_empty_state_title;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
                                                                    if (appCompatTextView2 != null) {
                                                                        i = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) view.findViewById(i);
                                                                        if (toolbar != null) {
                                                                            // The root is cast to CoordinatorLayout only after
                                                                            // every child lookup has succeeded; a layout with a
                                                                            // different root type gives ClassCastException, not
                                                                            // the missing-view error.
                                                                            return new FragmentFilterEventListBinding((CoordinatorLayout) view, appBarLayout, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, linearLayout, classicsFooter, editText, recyclerView, smartRefreshLayout, shimmerFrameLayout, appCompatTextView, appCompatTextView2, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if text_empty_state_msg is absent, the first fourteen lookups pass and the
        // fifteenth returns null. i then equals R.id.text_empty_state_msg, and the message ends
        // with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFilterEventListBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent: z is fixed at false, so the null parent is never passed
        // to addView and nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the same root that getRootView returns with its
        // narrower CoordinatorLayout type.
        return getRootView();
    }
}
