/*
 * Collects typed references to twenty-two child views of the fragment_event_dashboard layout,
 * whose root is a CoordinatorLayout holding an app bar with a collapsing toolbar, a nested scroll
 * area, several rows, images and text fields. An inflate overload produces the tree and forwards
 * it to bind. bind looks the ids up one after another in a fixed order and builds the binding
 * through the private constructor only if all are found. The first id that resolves to null ends
 * the search and is named in a NullPointerException, so no half-bound instance is ever returned.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentEventDashboardBinding implements ViewBinding {
    /**
     * appBarLayout, collapsingToolbar and toolbar are separate fields; bind checks each id on its
     * own and does not verify that one is nested inside another.
     */
    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LinearLayout containerEventDetails;

    public final ImageView imgBgHeader;

    public final ImageView imgFavorite;

    public final ImageView imgMoneySymbol;

    public final ImageView imgTicket;

    /**
     * lineBottom and lineBottomSn are typed only as View, so bind accepts any widget class at
     * line_bottom and line_bottom_sn.
     */
    public final View lineBottom;

    public final View lineBottomSn;

    /**
     * Bound from the id nested_scrollView, whose mixed case must match the layout's id exactly
     * because it becomes the R.id field name.
     */
    public final NestedScrollView nestedScrollView;

    public final RelativeLayout rlTicketIcon;

    public final LinearLayout rowBottom;

    public final LinearLayout rowFavorite;

    public final LinearLayout rowJoinSn;

    public final LinearLayout rowTicket;

    public final Toolbar toolbar;

    public final TextView txtEventDate;

    public final TextView txtEventLocation;

    public final TextView txtEventStatus;

    public final TextView txtEventTitle;

    public final TextView txtFavorite;

    public final TextView txtJoinSn;

    /**
     * Typed as CoordinatorLayout so getRootLayout offers the coordinator's API, while getRoot
     * returns the same object as a View.
     */
    private final CoordinatorLayout rootView;

    /**
     * Parameters follow field order, and bind must pass arguments in exactly this sequence.
     * Several share a type (four ImageViews, five LinearLayouts counting containerEventDetails,
     * six TextViews, two Views), so a swap would still compile but put the wrong view in a field.
     */
    private FragmentEventDashboardBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar, LinearLayout containerEventDetails,
            ImageView imgBgHeader, ImageView imgFavorite, ImageView imgMoneySymbol,
            ImageView imgTicket, View lineBottom, View lineBottomSn, NestedScrollView nestedScrollView,
            RelativeLayout rlTicketIcon, LinearLayout rowBottom, LinearLayout rowFavorite,
            LinearLayout rowJoinSn, LinearLayout rowTicket, Toolbar toolbar, TextView txtEventDate,
            TextView txtEventLocation, TextView txtEventStatus, TextView txtEventTitle,
            TextView txtFavorite, TextView txtJoinSn) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.containerEventDetails = containerEventDetails;
        this.imgBgHeader = imgBgHeader;
        this.imgFavorite = imgFavorite;
        this.imgMoneySymbol = imgMoneySymbol;
        this.imgTicket = imgTicket;
        this.lineBottom = lineBottom;
        this.lineBottomSn = lineBottomSn;
        this.nestedScrollView = nestedScrollView;
        this.rlTicketIcon = rlTicketIcon;
        this.rowBottom = rowBottom;
        this.rowFavorite = rowFavorite;
        this.rowJoinSn = rowJoinSn;
        this.rowTicket = rowTicket;
        this.toolbar = toolbar;
        this.txtEventDate = txtEventDate;
        this.txtEventLocation = txtEventLocation;
        this.txtEventStatus = txtEventStatus;
        this.txtEventTitle = txtEventTitle;
        this.txtFavorite = txtFavorite;
        this.txtJoinSn = txtJoinSn;
    }

    /**
     * Required by ViewBinding; delegates to getRootLayout so both accessors always return the one
     * stored root.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params; the CoordinatorLayout root must
     * be added to a container by the caller.
     */
    public static FragmentEventDashboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEventDashboardBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attaching; a non-null viewGroup still shapes the
        // root's layout params, and attaching, when requested, happens by addView, which needs
        // viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_event_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs on the inflated view in both cases, so an attach never changes which views are
        // found.
        return bind(view);
    }

    /**
     * bind inflates nothing, so it can wrap any existing tree that holds all twenty-two ids with
     * compatible classes under a CoordinatorLayout root.
     */
    public static FragmentEventDashboardBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(id);
        if (appBarLayout != null) {
            id = R.id.collapsing_toolbar;
            // collapsing_toolbar is looked up only after app_bar_layout was found, so when both
            // are absent the error names app_bar_layout.
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(id);
            if (collapsingToolbarLayout != null) {
                id = R.id.container_event_details;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.img_bg_header;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        id = R.id.img_favorite;
                        ImageView imageView2 = (ImageView) view.findViewById(id);
                        if (imageView2 != null) {
                            id = R.id.img_money_symbol;
                            ImageView imageView3 = (ImageView) view.findViewById(id);
                            if (imageView3 != null) {
                                id = R.id.img_ticket;
                                ImageView imageView4 = (ImageView) view.findViewById(id);
                                if (imageView4 != null) {
                                    id = R.id.line_bottom;
                                    // No cast here, matching the plain View field type; only a
                                    // null result stops the walk.
                                    View lineBottom = view.findViewById(id);
                                    if (lineBottom != null) {
                                        id = R.id.line_bottom_sn;
                                        View lineBottomSn = view.findViewById(id);
                                        if (lineBottomSn != null) {
                                            id = R.id.nested_scrollView;
                                            // The cast requires the androidx NestedScrollView
                                            // class or a subclass at nested_scrollView.
                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(id);
                                            if (nestedScrollView != null) {
                                                id = R.id.rl_ticket_icon;
                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
                                                if (relativeLayout != null) {
                                                    id = R.id.row_bottom;
                                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.row_favorite;
                                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(id);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.row_join_sn;
                                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(id);
                                                            if (linearLayout4 != null) {
                                                                id = R.id.row_ticket;
                                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(id);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.toolbar;
                                                                    // This is the androidx.appcompat Toolbar from the
                                                                    // imports; a platform android.widget.Toolbar at this
                                                                    // id is an unrelated class and would fail the cast.
                                                                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.txt_event_date;
                                                                        // The six TextView lookups run from txt_event_date
                                                                        // to txt_join_sn, the last checks before
                                                                        // construction.
                                                                        TextView textView = (TextView) view.findViewById(id);
                                                                        if (textView != null) {
                                                                            id = R.id.txt_event_location;
                                                                            TextView textView2 = (TextView) view.findViewById(id);
                                                                            if (textView2 != null) {
                                                                                id = R.id.txt_event_status;
                                                                                TextView textView3 = (TextView) view.findViewById(id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.txt_event_title;
                                                                                    TextView textView4 = (TextView) view.findViewById(id);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.txt_favorite;
                                                                                        TextView textView5 = (TextView) view.findViewById(id);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.txt_join_sn;
                                                                                            TextView textView6 = (TextView) view.findViewById(id);
                                                                                            if (textView6 != null) {
                                                                                                // Arguments go in constructor order: imageView to
                                                                                                // imageView4 map to imgBgHeader, imgFavorite,
                                                                                                // imgMoneySymbol and imgTicket, linearLayout2 to
                                                                                                // linearLayout5 map to rowBottom through rowTicket,
                                                                                                // and textView to textView6 map to txtEventDate
                                                                                                // through txtJoinSn, so reordering lookups must keep
                                                                                                // these positions aligned.
                                                                                                return new FragmentEventDashboardBinding((CoordinatorLayout) view, appBarLayout, collapsingToolbarLayout, linearLayout, imageView, imageView2, imageView3, imageView4, lineBottom, lineBottomSn, nestedScrollView, relativeLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, toolbar, textView, textView2, textView3, textView4, textView5, textView6);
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
                        }
                    }
                }
            }
        }
        // Example: with every view present except txt_favorite, twenty lookups succeed, id holds
        // R.id.txt_favorite, txt_join_sn is never queried, and the message ends with a name of the
        // form package:id/txt_favorite.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
