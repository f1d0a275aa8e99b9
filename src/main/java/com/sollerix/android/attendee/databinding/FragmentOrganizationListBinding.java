/*
 * Holds the views of the fragment_organization_list layout, reached through either inflate
 * overload or by calling bind on an existing root. bind looks up 12 ids in a fixed order and stops
 * at the first missing one, throwing a NullPointerException that names it. One id is handled
 * differently: the view under content_my_glue_user_org is not stored itself but wrapped in an
 * ItemMemberDirectoryBinding, so its child views are reached through that nested object. The root
 * must be a CoordinatorLayout.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Holds the views of the layout resource XML of the same name.
 */
public final class FragmentOrganizationListBinding implements ViewBinding {
    /**
     * The root view.
     */
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout containerEmptyState;
    @NonNull
    public final ClassicsFooter containerFooter;
    /**
     * Holds the nested binding that bind built from the view under content_my_glue_user_org, not
     * that view itself.
     */
    @NonNull
    public final ItemMemberDirectoryBinding contentMyGlueUserOrg;
    @NonNull
    public final AppCompatImageView imgEmptyState;
    @NonNull
    public final CardView layoutContent;
    @NonNull
    public final LinearLayout layoutHeader;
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
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private and reached only from bind once all lookups succeeded. The argument order must match
     * this list, since LinearLayout and AppCompatTextView each appear twice.
     */
    private FragmentOrganizationListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout containerEmptyState, @NonNull ClassicsFooter containerFooter,
            @NonNull ItemMemberDirectoryBinding contentMyGlueUserOrg,
            @NonNull AppCompatImageView imgEmptyState, @NonNull CardView layoutContent,
            @NonNull LinearLayout layoutHeader, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull AppCompatTextView textEmptyStateMsg,
            @NonNull AppCompatTextView textEmptyStateTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.containerEmptyState = containerEmptyState;
        this.containerFooter = containerFooter;
        this.contentMyGlueUserOrg = contentMyGlueUserOrg;
        this.imgEmptyState = imgEmptyState;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textEmptyStateMsg = textEmptyStateMsg;
        this.textEmptyStateTitle = textEmptyStateTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other bindings, the inflater never attaches the root. attachToParent adds the root
     * afterwards and requires a non-null parent.
     */
    @NonNull
    public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_organization_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrganizationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching and breaks on null, so id names the first missing
        // view. Example: with container_empty_state present and container_footer absent, id ends
        // as R.id.container_footer, and the nested bind below never runs.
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

            id = R.id.content_my_glue_user_org;
            // Looked up as a plain View because only its presence is checked here; its own
            // children are resolved by ItemMemberDirectoryBinding.bind.
            View contentMyGlueUserOrg = rootView.findViewById(id);
            if (contentMyGlueUserOrg == null) {
                break missingId;
            }
            // The nested bind runs before the remaining eight lookups, so any exception it throws
            // ends this method before ids such as recycler_view or toolbar are checked.
            ItemMemberDirectoryBinding binding_contentMyGlueUserOrg = ItemMemberDirectoryBinding.bind(contentMyGlueUserOrg);

            id = R.id.img_empty_state;
            AppCompatImageView imgEmptyState = rootView.findViewById(id);
            if (imgEmptyState == null) {
                break missingId;
            }

            id = R.id.layout_content;
            CardView layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_header;
            LinearLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 12 checks passed. A root that is not a CoordinatorLayout fails
            // at this cast with ClassCastException.
            return new FragmentOrganizationListBinding((CoordinatorLayout) rootView,
                    containerEmptyState, containerFooter, binding_contentMyGlueUserOrg,
                    imgEmptyState, layoutContent, layoutHeader, recyclerView, refreshLayout,
                    shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle, toolbar);
        }
        // Converts the id recorded at the break into its package:type/entry name for the message.
        // For example, a missing refresh_layout gives "Missing required view with ID:
        // <package>:id/refresh_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
