/*
 * Binds the membershiptype_row layout: a LinearLayout root with eleven required children, one
 * plain View (fuckLine) and ten TextViews whose ids all start with membershiptype_. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child in a fixed
 * order and either returns a fully populated binding or throws for the first id it cannot find.
 * The constructor is private, so inflate and bind are the only ways to get an instance, and its
 * references never change afterwards.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class MembershiptypeRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View fuckLine;

    public final TextView membershiptypeAlready;

    public final TextView membershiptypeBtn;

    public final TextView membershiptypeDescription;

    public final TextView membershiptypeDescriptionContent;

    public final TextView membershiptypeDuration;

    public final TextView membershiptypeLimit;

    public final TextView membershiptypeMoney1;

    public final TextView membershiptypeMoney2;

    public final TextView membershiptypeMoneyCount;

    public final TextView membershiptypeName;

    /**
     * The argument order must match the call in bind exactly. Ten parameters share the TextView
     * type, so swapping two would still compile but point fields at the wrong views.
     */
    private MembershiptypeRowBinding(LinearLayout rootView, View fuckLine, TextView membershiptypeAlready,
            TextView membershiptypeBtn, TextView membershiptypeDescription, TextView membershiptypeDescriptionContent,
            TextView membershiptypeDuration, TextView membershiptypeLimit, TextView membershiptypeMoney1,
            TextView membershiptypeMoney2, TextView membershiptypeMoneyCount, TextView membershiptypeName) {
        this.rootView = rootView;
        this.fuckLine = fuckLine;
        this.membershiptypeAlready = membershiptypeAlready;
        this.membershiptypeBtn = membershiptypeBtn;
        this.membershiptypeDescription = membershiptypeDescription;
        this.membershiptypeDescriptionContent = membershiptypeDescriptionContent;
        this.membershiptypeDuration = membershiptypeDuration;
        this.membershiptypeLimit = membershiptypeLimit;
        this.membershiptypeMoney1 = membershiptypeMoney1;
        this.membershiptypeMoney2 = membershiptypeMoney2;
        this.membershiptypeMoneyCount = membershiptypeMoneyCount;
        this.membershiptypeName = membershiptypeName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MembershiptypeRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout parameters apply, then attaches manually
     * when attachToParent is true. A null parent with true fails at addView.
     */
    public static MembershiptypeRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.membershiptype_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MembershiptypeRowBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order below and stop at the first null; the break skips the return,
        // so control falls to the throw with id still set to the failing lookup. For example, if
        // membershiptype_limit is absent, six lookups succeed, id is R.id.membershiptype_limit,
        // and that is the only id reported, even if the money and name views are missing as well.
        missingId: {
            id = R.id.fuck_line;
            // fuckLine is typed as View, so any view class with this id passes. The TextView
            // lookups below throw ClassCastException if their id belongs to a view that is not a
            // TextView.
            View fuckLine = rootView.findViewById(id);
            if (fuckLine == null) {
                break missingId;
            }

            id = R.id.membershiptype_already;
            TextView membershiptypeAlready = rootView.findViewById(id);
            if (membershiptypeAlready == null) {
                break missingId;
            }

            id = R.id.membershiptype_btn;
            TextView membershiptypeBtn = rootView.findViewById(id);
            if (membershiptypeBtn == null) {
                break missingId;
            }

            id = R.id.membershiptype_description;
            TextView membershiptypeDescription = rootView.findViewById(id);
            if (membershiptypeDescription == null) {
                break missingId;
            }

            id = R.id.membershiptype_description_content;
            TextView membershiptypeDescriptionContent = rootView.findViewById(id);
            if (membershiptypeDescriptionContent == null) {
                break missingId;
            }

            id = R.id.membershiptype_duration;
            TextView membershiptypeDuration = rootView.findViewById(id);
            if (membershiptypeDuration == null) {
                break missingId;
            }

            id = R.id.membershiptype_limit;
            TextView membershiptypeLimit = rootView.findViewById(id);
            if (membershiptypeLimit == null) {
                break missingId;
            }

            id = R.id.membershiptype_money1;
            TextView membershiptypeMoney1 = rootView.findViewById(id);
            if (membershiptypeMoney1 == null) {
                break missingId;
            }

            id = R.id.membershiptype_money2;
            TextView membershiptypeMoney2 = rootView.findViewById(id);
            if (membershiptypeMoney2 == null) {
                break missingId;
            }

            id = R.id.membershiptype_money_count;
            TextView membershiptypeMoneyCount = rootView.findViewById(id);
            if (membershiptypeMoneyCount == null) {
                break missingId;
            }

            id = R.id.membershiptype_name;
            TextView membershiptypeName = rootView.findViewById(id);
            if (membershiptypeName == null) {
                break missingId;
            }

            // This line is reached only after all eleven lookups pass. The root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new MembershiptypeRowBinding((LinearLayout) rootView, fuckLine, membershiptypeAlready,
                    membershiptypeBtn, membershiptypeDescription, membershiptypeDescriptionContent,
                    membershiptypeDuration, membershiptypeLimit, membershiptypeMoney1, membershiptypeMoney2,
                    membershiptypeMoneyCount, membershiptypeName);
        }
        // The numeric id left by the failed lookup becomes its package:type/entry resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
