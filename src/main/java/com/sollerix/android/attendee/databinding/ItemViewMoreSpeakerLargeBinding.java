/*
 * Wraps the item_view_more_speaker_large layout, a LinearLayout root with one required TextView,
 * txt_more_speaker_no. The inflate overloads funnel into bind, which looks that child up and pairs
 * it with the root. The small variant uses the same child id, so the two bindings differ only in
 * the layout each inflates.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemViewMoreSpeakerLargeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtMoreSpeakerNo;

    private ItemViewMoreSpeakerLargeBinding(LinearLayout rootView, TextView txtMoreSpeakerNo) {
        this.rootView = rootView;
        this.txtMoreSpeakerNo = txtMoreSpeakerNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewMoreSpeakerLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewMoreSpeakerLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_more_speaker_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing txt_more_speaker_no throws NullPointerException carrying its resource name. A root
     * that is not a LinearLayout throws ClassCastException at the cast below.
     */
    public static ItemViewMoreSpeakerLargeBinding bind(View rootView) {
        TextView txtMoreSpeakerNo = rootView.findViewById(R.id.txt_more_speaker_no);
        if (txtMoreSpeakerNo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_more_speaker_no);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemViewMoreSpeakerLargeBinding((LinearLayout) rootView, txtMoreSpeakerNo);
    }
}
