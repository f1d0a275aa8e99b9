/*
 * Binds the eb_tool_bar layout, whose root is itself the Toolbar, so bind needs no child lookups
 * and exposes the root both as getRoot and as the toolbar field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import java.util.Objects;

public final class EbToolBarBinding implements ViewBinding {
    private final Toolbar rootView;
    /**
     * Same object as rootView; bind passes the one Toolbar for both.
     */
    public final Toolbar toolbar;

    private EbToolBarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static EbToolBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EbToolBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.eb_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EbToolBarBinding bind(View rootView) {
        // A null rootView throws a NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not a Toolbar.
        Toolbar toolbar = (Toolbar) rootView;
        return new EbToolBarBinding(toolbar, toolbar);
    }
}
