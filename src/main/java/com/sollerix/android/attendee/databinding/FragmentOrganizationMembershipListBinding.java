/*
 * Holds the views of the fragment_organization_membership_list layout, whose root is a FrameLayout
 * rather than the CoordinatorLayout used by the two other bindings here. The flow matches theirs:
 * inflate passes the inflated root to bind, bind finds eight ids in a fixed order, and the private
 * constructor runs only when all eight are present. Otherwise a NullPointerException names the
 * first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Holds the views of the layout resource XML of the same name.
 */
public final class FragmentOrganizationMembershipListBinding implements ViewBinding {
    /**
     * The root view.
     */
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout containerEmptyState;
    @NonNull
    public final ClassicsFooter containerFooter;
    @NonNull
    public final CardView layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final AppCompatTextView textEmptyStateMsg;
    @NonNull
    public final AppCompatTextView textEmptyStateTitle;

    /**
     * Private and called only from bind after every lookup succeeded. The argument order must
     * match bind's call, since the two AppCompatTextView parameters could be swapped without a
     * compile error.
     */
    private FragmentOrganizationMembershipListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout containerEmptyState, @NonNull ClassicsFooter containerFooter,
            @NonNull CardView layoutContent, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull AppCompatTextView textEmptyStateMsg,
            @NonNull AppCompatTextView textEmptyStateTitle) {
        this.rootView = rootView;
        this.containerEmptyState = containerEmptyState;
        this.containerFooter = containerFooter;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textEmptyStateMsg = textEmptyStateMsg;
        this.textEmptyStateTitle = textEmptyStateTitle;
    }

    /**
     * Returns the root narrowed to FrameLayout, so callers expecting a CoordinatorLayout as in the
     * sibling bindings would not compile against this type.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrganizationMembershipListBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root that bind needs. A
     * given parent is used only for layout parameters until addView runs, and attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentOrganizationMembershipListBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_organization_membership_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrganizationMembershipListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching and breaks on null, leaving id at the first
        // missing view. Example: if only text_empty_state_title is absent, all seven earlier
        // lookups succeed and id ends as R.id.text_empty_state_title.
        missingId: {
            id = R.id.container_empty_state;
            LinearLayout containerEmptyState = rootView.findViewById(id);
            if (containerEmptyState == null) {
                break missingId;
            }

            id = R.id.container_footer;
            ClassicsFooter containerFooter = rootView.findViewById(id);
            if (containerFooter == null) {
                break missingId;
            }

            id = R.id.layout_content;
            CardView layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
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

            id = R.id.text_empty_state_msg;
            AppCompatTextView textEmptyStateMsg = rootView.findViewById(id);
            if (textEmptyStateMsg == null) {
                break missingId;
            }

            id = R.id.text_empty_state_title;
            AppCompatTextView textEmptyStateTitle = rootView.findViewById(id);
            if (textEmptyStateTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. A root of another class fails at
            // this cast with ClassCastException.
            return new FragmentOrganizationMembershipListBinding((FrameLayout) rootView,
                    containerEmptyState, containerFooter, layoutContent, recyclerView, refreshLayout
                    , shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle);
        }
        // The id is turned into its package:type/entry name so the exception message identifies
        // the missing view by name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
