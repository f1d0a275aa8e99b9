/*
 * Binds the organization filter layout, whose root is a ConstraintLayout. Its bound children are a
 * done button, a RecyclerView, a title bar, a notch image and an included row wrapped in its own
 * ItemFilterEventOrgBinding. inflate builds the tree from
 * R.layout.fragment_filter_event_organization and passes it to bind. bind checks each ID in turn
 * before the private constructor assigns the fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterEventOrganizationBinding implements ViewBinding {
    public final MaterialButton btnDone;
    /**
     * A nested binding rather than a plain view; it wraps the view found under the
     * item_select_all_org ID.
     */
    public final ItemFilterEventOrgBinding itemSelectAllOrg;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleBar;
    public final ImageView viewNotch;

    private FragmentFilterEventOrganizationBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ItemFilterEventOrgBinding itemFilterEventOrgBinding, RecyclerView recyclerView, AppCompatTextView appCompatTextView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.btnDone = materialButton;
        this.itemSelectAllOrg = itemFilterEventOrgBinding;
        this.recyclerView = recyclerView;
        this.titleBar = appCompatTextView;
        this.viewNotch = imageView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static FragmentFilterEventOrganizationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the root is added to viewGroup here, so viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_event_organization, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFilterEventOrganizationBinding bind(View view) {
        int i = R.id.btn_done;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.item_select_all_org;
            // Only the presence of the item_select_all_org view is checked here. The view is then
            // handed to ItemFilterEventOrgBinding.bind to build the nested binding, and that
            // result goes straight into the constructor.
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                ItemFilterEventOrgBinding bind = ItemFilterEventOrgBinding.bind(findViewById);
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                if (recyclerView != null) {
                    i = R.id.title_bar;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                    if (appCompatTextView != null) {
                        i = R.id.view_notch;
                        ImageView imageView = (ImageView) view.findViewById(i);
                        if (imageView != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // were found, so a root of another type throws ClassCastException
                            // here.
                            return new FragmentFilterEventOrganizationBinding((ConstraintLayout) view, materialButton, bind, recyclerView, appCompatTextView, imageView);
                        }
                    }
                }
            }
        }
        // i names the first missing ID; for example, a layout lacking title_bar passes three
        // lookups and stops at the fourth with i equal to R.id.title_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFilterEventOrganizationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
