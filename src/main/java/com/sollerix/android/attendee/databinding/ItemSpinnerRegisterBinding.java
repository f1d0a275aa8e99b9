/*
 * Wraps the item_spinner_register layout, whose root is itself a TextView, so the binding holds no
 * child references and getRoot is the only view it exposes. Callers get an instance from one of
 * the two inflate overloads or by passing an existing view to bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import java.util.Objects;

public final class ItemSpinnerRegisterBinding implements ViewBinding {
    private final TextView rootView;

    private ItemSpinnerRegisterBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemSpinnerRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpinnerRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView fails at once with a NullPointerException whose message is "rootView". A
     * root that is not a TextView throws ClassCastException at the cast.
     */
    public static ItemSpinnerRegisterBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemSpinnerRegisterBinding((TextView) rootView);
    }
}
