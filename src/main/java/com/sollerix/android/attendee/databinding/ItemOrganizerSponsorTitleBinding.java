/*
 * Binds the views of the item_organizer_sponsor_title layout to typed fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by ID and either returns a binding holding them or throws, naming the first child it could not
 * find. The root must be a RelativeLayout.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrganizerSponsorTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnInfo;

    public final TextView txtTitle;

    private ItemOrganizerSponsorTitleBinding(RelativeLayout rootView, ImageView btnInfo,
            TextView txtTitle) {
        this.rootView = rootView;
        this.btnInfo = btnInfo;
        this.txtTitle = txtTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemOrganizerSponsorTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind receives the layout's own root. Attaching
        // is done separately below. A non-null parent still supplies the layout params during
        // inflation.
        View root = inflater.inflate(R.layout.item_organizer_sponsor_title, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. Passing true with a null parent fails at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrganizerSponsorTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrganizerSponsorTitleBinding bind(View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of this labeled block, so the lookup
        // order decides which ID is reported. If both views are missing, btn_info is named.
        missingId: {
            ImageView btnInfo = rootView.findViewById(R.id.btn_info);
            if (btnInfo == null) {
                id = R.id.btn_info;
                break missingId;
            }
            TextView txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                id = R.id.txt_title;
                break missingId;
            }
            return new ItemOrganizerSponsorTitleBinding((RelativeLayout) rootView, btnInfo,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
