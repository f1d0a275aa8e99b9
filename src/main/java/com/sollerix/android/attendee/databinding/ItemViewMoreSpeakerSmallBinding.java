/*
 * Wraps the item_view_more_speaker_small layout, a LinearLayout root with the single required
 * TextView txt_more_speaker_no. Callers obtain it through inflate, which inflates and then binds,
 * or through bind on a view they already hold; both paths yield the root and that one child.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemViewMoreSpeakerSmallBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtMoreSpeakerNo;

    private ItemViewMoreSpeakerSmallBinding(LinearLayout rootView, TextView txtMoreSpeakerNo) {
        this.rootView = rootView;
        this.txtMoreSpeakerNo = txtMoreSpeakerNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewMoreSpeakerSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since otherwise addView is called on
     * it. The inflater never attaches the view itself; only the explicit addView does.
     */
    public static ItemViewMoreSpeakerSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_more_speaker_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the child inside rootView and throws before constructing anything if it is absent,
     * so a returned binding never holds a null field.
     */
    public static ItemViewMoreSpeakerSmallBinding bind(View rootView) {
        TextView txtMoreSpeakerNo = rootView.findViewById(R.id.txt_more_speaker_no);
        if (txtMoreSpeakerNo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_more_speaker_no);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemViewMoreSpeakerSmallBinding((LinearLayout) rootView, txtMoreSpeakerNo);
    }
}
