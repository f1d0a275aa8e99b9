/*
 * Wraps the item_industry layout, whose root must be a LinearLayout, and holds a direct reference
 * to its text view. Either inflate overload builds the view tree and hands its root to bind; bind
 * can also be called on a root the caller already has, and it throws a NullPointerException naming
 * the ID when the child view is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemIndustryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textName;

    private ItemIndustryBinding(LinearLayout rootView, TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemIndustryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only supplies layout parameters; the view is
     * then added by hand, which means parent must be non-null whenever attachToParent is true.
     */
    public static ItemIndustryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIndustryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            return new ItemIndustryBinding((LinearLayout) rootView, textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
