/*
 * Binds the item_organizer_sponsor_collaborator layout, a LinearLayout root with a
 * RoundedImageView from the makeramen library and a text view. The inflate overloads create the
 * tree and call bind. bind checks each child by id and returns a binding only when both resolve,
 * so neither public field is ever null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrganizerSponsorCollaboratorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the library's RoundedImageView, so the layout must use that class, or a
     * subclass, for this id.
     */
    @NonNull
    public final RoundedImageView imgSponsorIcon;

    @NonNull
    public final TextView txtSponsorName;

    /**
     * Private, so only bind constructs instances, after both checks.
     */
    private ItemOrganizerSponsorCollaboratorBinding(@NonNull LinearLayout rootView,
                                                    @NonNull RoundedImageView imgSponsorIcon, @NonNull TextView txtSponsorName) {
        this.rootView = rootView;
        this.imgSponsorIcon = imgSponsorIcon;
        this.txtSponsorName = txtSponsorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizerSponsorCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizerSponsorCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Adding it is the separate step below, which
        // runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_organizer_sponsor_collaborator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizerSponsorCollaboratorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // img_sponsor_icon is checked first, so a layout lacking both children reports that
            // id. id is assigned ahead of each lookup so that a break keeps the failing value.
            id = R.id.img_sponsor_icon;
            RoundedImageView imgSponsorIcon = rootView.findViewById(id);
            if (imgSponsorIcon == null) {
                break missingId;
            }

            id = R.id.txt_sponsor_name;
            TextView txtSponsorName = rootView.findViewById(id);
            if (txtSponsorName == null) {
                break missingId;
            }

            // Both children are present. The root is cast to LinearLayout, which throws if it is
            // another class.
            return new ItemOrganizerSponsorCollaboratorBinding((LinearLayout) rootView,
                    imgSponsorIcon, txtSponsorName);
        }
        // Only a break reaches this line. The message carries the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
