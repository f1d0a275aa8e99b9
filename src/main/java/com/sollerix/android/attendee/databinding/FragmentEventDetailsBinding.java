/*
 * Binds the fragment_event_details layout's five child views, among them a CustomEditText and an
 * AppCompatSpinner, to typed fields on an instance rooted at a ConstraintLayout. As in the
 * event-detail binding, both inflate methods delegate to bind, which checks each ID in order and
 * throws naming the first one it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.CustomEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentEventDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout btnBack;

    public final MaterialButton btnNext;

    public final CustomEditText inputEventTags;

    public final LinearLayout layoutHeader;

    public final AppCompatSpinner spinnerIndustry;

    /**
     * Only reachable through bind, after all five lookups have returned non-null views.
     */
    private FragmentEventDetailsBinding(ConstraintLayout rootView, FrameLayout btnBack, MaterialButton btnNext, CustomEditText inputEventTags, LinearLayout layoutHeader, AppCompatSpinner spinnerIndustry) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.inputEventTags = inputEventTags;
        this.layoutHeader = layoutHeader;
        this.spinnerIndustry = spinnerIndustry;
    }

    public static FragmentEventDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; addView below does that only when attachToParent
        // is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_event_details, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentEventDetailsBinding bind(View rootView) {
        // btn_back is resolved from the white-label app's resource class
        int id = R.id.btn_back;
        FrameLayout btnBack = rootView.findViewById(R.id.btn_back);
        if (btnBack != null) {
            // Each step records the ID it is about to look up, so a failed lookup leaves id
            // pointing at the missing view for the error below; a layout lacking spinner_industry,
            // for instance, yields a message ending in id/spinner_industry.
            id = R.id.btn_next;
            MaterialButton btnNext = rootView.findViewById(R.id.btn_next);
            if (btnNext != null) {
                id = R.id.input_event_tags;
                CustomEditText inputEventTags = rootView.findViewById(R.id.input_event_tags);
                if (inputEventTags != null) {
                    id = R.id.layout_header;
                    LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
                    if (layoutHeader != null) {
                        id = R.id.spinner_industry;
                        AppCompatSpinner spinnerIndustry = rootView.findViewById(R.id.spinner_industry);
                        // The cast in the return assumes the layout root is a ConstraintLayout.
                        if (spinnerIndustry != null)
                            return new FragmentEventDetailsBinding((ConstraintLayout)rootView, btnBack, btnNext, inputEventTags, layoutHeader, spinnerIndustry);
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; the exception carries the resolved resource
        // name rather than the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the ConstraintLayout root stored by bind, the view the caller should display or
     * attach.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
