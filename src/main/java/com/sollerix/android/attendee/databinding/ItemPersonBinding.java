/*
 * Binds the item_person layout, whose whole tree is a single MaterialTextView, so the root is the
 * only bound view. inflate builds the view detached, attaches it if asked, and lets bind wrap it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ItemPersonBinding implements ViewBinding {
    private final MaterialTextView rootView;

    /**
     * The same object as rootView, exposed as a public field.
     */
    public final MaterialTextView textView;

    private ItemPersonBinding(MaterialTextView rootView, MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPersonBinding bind(View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView". Because no ID
        // lookups are made, this is the only null check.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the given root is not a MaterialTextView.
        MaterialTextView textView = (MaterialTextView) rootView;

        return new ItemPersonBinding((MaterialTextView) rootView, textView);
    }
}
