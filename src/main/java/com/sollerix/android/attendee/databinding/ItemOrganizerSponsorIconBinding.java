/*
 * Binds the item_organizer_sponsor_icon layout, a RelativeLayout root with an image view and a
 * text view. inflate creates the tree and delegates to bind. bind verifies both ids in order and
 * returns a binding only when both are found, otherwise it throws naming the first missing one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrganizerSponsorIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView, so any subclass, such as a rounded image view, also satisfies the
     * lookup.
     */
    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView txtOrgName;

    /**
     * Private so that only bind, after both lookups succeed, builds an instance.
     */
    private ItemOrganizerSponsorIconBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgLogo, @NonNull TextView txtOrgName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.txtOrgName = txtOrgName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizerSponsorIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizerSponsorIconBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater apply the root's layout attributes as the parent's params
        // type. The root is attached below only on request, and is always what bind receives.
        View root = inflater.inflate(R.layout.item_organizer_sponsor_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizerSponsorIconBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // If img_logo is missing, the break happens here with id still equal to R.id.img_logo,
            // and txt_org_name is never looked up.
            id = R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txt_org_name;
            TextView txtOrgName = rootView.findViewById(id);
            if (txtOrgName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ItemOrganizerSponsorIconBinding((RelativeLayout) rootView, imgLogo,
                    txtOrgName);
        }
        // Reached only through a break. getResourceName turns the stored id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
