/*
 * Exposes the main screen's bottom navigation, view pager and floating action button group as
 * typed fields over a ConstraintLayout root. The group is a container, three
 * FloatingActionButtons, two LinearLayout rows and a background ImageView, alongside a plain View
 * at anchor_bottom_menu. inflate builds activity_main and hands its root to bind. bind looks up
 * all ten children in order and either constructs the binding with every one or throws, naming the
 * first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget at anchor_bottom_menu satisfies the lookup and its cast
     * cannot fail.
     */
    @NonNull
    public final View anchorBottomMenu;

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final LinearLayout containerFab;

    /**
     * The three buttons share a type, so each is told apart only by its id: fab, fab1 or fab2.
     */
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton fab1;

    @NonNull
    public final FloatingActionButton fab2;

    @NonNull
    public final ImageView fabBGLayout;

    @NonNull
    public final LinearLayout fabLayout1;

    @NonNull
    public final LinearLayout fabLayout2;

    /**
     * The androidx ViewPager2, so the layout entry at viewpager must be that class and not the
     * older ViewPager.
     */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so instances exist only after bind has found all ten children.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorBottomMenu,
            @NonNull BottomNavigationView bottomNavView, @NonNull LinearLayout containerFab,
            @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fab1,
            @NonNull FloatingActionButton fab2, @NonNull ImageView fabBGLayout,
            @NonNull LinearLayout fabLayout1, @NonNull LinearLayout fabLayout2,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.anchorBottomMenu = anchorBottomMenu;
        this.bottomNavView = bottomNavView;
        this.containerFab = containerFab;
        this.fab = fab;
        this.fab1 = fab1;
        this.fab2 = fab2;
        this.fabBGLayout = fabBGLayout;
        this.fabLayout1 = fabLayout1;
        this.fabLayout2 = fabLayout2;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create the root's layout params without attaching it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Ten lookups run in field order, each setting id first. If fab2 and viewpager are both
        // absent, fab2 breaks out first, so only fab2 appears in the message.
        missingId: {
            id = R.id.anchor_bottom_menu;
            View anchorBottomMenu = rootView.findViewById(id);
            if (anchorBottomMenu == null) {
                break missingId;
            }

            id = R.id.bottom_nav_view;
            BottomNavigationView bottomNavView = rootView.findViewById(id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.container_fab;
            LinearLayout containerFab = rootView.findViewById(id);
            if (containerFab == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fab1;
            FloatingActionButton fab1 = rootView.findViewById(id);
            if (fab1 == null) {
                break missingId;
            }

            id = R.id.fab2;
            FloatingActionButton fab2 = rootView.findViewById(id);
            if (fab2 == null) {
                break missingId;
            }

            // These ids keep the layout's camelCase spelling while the others use snake_case. The
            // R.id constant mirrors the id as written in the layout, so renaming it there means
            // changing this line too.
            id = R.id.fabBGLayout;
            ImageView fabBGLayout = rootView.findViewById(id);
            if (fabBGLayout == null) {
                break missingId;
            }

            id = R.id.fabLayout1;
            LinearLayout fabLayout1 = rootView.findViewById(id);
            if (fabLayout1 == null) {
                break missingId;
            }

            id = R.id.fabLayout2;
            LinearLayout fabLayout2 = rootView.findViewById(id);
            if (fabLayout2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new ActivityMainBinding((ConstraintLayout) rootView, anchorBottomMenu,
                    bottomNavView, containerFab, fab, fab1, fab2, fabBGLayout, fabLayout1,
                    fabLayout2, viewpager);
        }
        // The numeric id from the failed lookup becomes its package:type/entry name for a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
