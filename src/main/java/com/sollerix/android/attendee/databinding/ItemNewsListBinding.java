/*
 * Binds the item_news_list row layout, a LinearLayout root holding one image view and four text
 * views. Callers either inflate, which builds the view tree and then calls bind, or call bind on a
 * tree they already have. bind looks up each child by id and builds the binding only when all five
 * are present, so every public field is non-null once an instance exists.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemNewsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgOrgLogo;

    @NonNull
    public final TextView txtOrgName;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private so that instances come only from bind, after every view has been checked.
     */
    private ItemNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOrgLogo,
                                @NonNull TextView txtOrgName, @NonNull TextView txtTag, @NonNull TextView txtTime,
                                @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgOrgLogo = imgOrgLogo;
        this.txtOrgName = txtOrgName;
        this.txtTag = txtTag;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater turn the root's XML layout
        // attributes into the parent's params type. The explicit addView below then inserts the
        // view when requested.
        View root = inflater.inflate(R.layout.item_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. For example, if txt_tag is missing, id is left at R.id.txt_tag, the message
            // names that view, and the two views already found are discarded.
            id = R.id.img_org_logo;
            ImageView imgOrgLogo = rootView.findViewById(id);
            if (imgOrgLogo == null) {
                break missingId;
            }

            id = R.id.txt_org_name;
            TextView txtOrgName = rootView.findViewById(id);
            if (txtOrgName == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            TextView txtTag = rootView.findViewById(id);
            if (txtTag == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new ItemNewsListBinding((LinearLayout) rootView, imgOrgLogo, txtOrgName, txtTag,
                    txtTime, txtTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
