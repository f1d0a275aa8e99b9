/*
 * Wraps the item_timezone layout: a LinearLayout root holding one required TextView, text_name.
 * Both inflate overloads end in bind, which looks up that child and stores it with the root, so a
 * row built by either path exposes the same two views.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemTimezoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textName;

    private ItemTimezoneBinding(LinearLayout rootView, TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTimezoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view itself when asked. Passing attachToParent true with a null parent fails at addView.
     */
    public static ItemTimezoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout without text_name fails here with the id's resource name in the message, so a
     * returned binding never holds a null textName.
     */
    public static ItemTimezoneBinding bind(View rootView) {
        TextView textName = rootView.findViewById(R.id.text_name);
        if (textName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemTimezoneBinding((LinearLayout) rootView, textName);
    }
}
