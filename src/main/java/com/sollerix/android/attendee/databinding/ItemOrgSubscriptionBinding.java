/*
 * Binds the item_org_subscription layout, a ConstraintLayout root holding a Material switch and a
 * text view. inflate builds the tree and passes it to bind. bind verifies both children by id, in
 * order, and throws on the first one missing, so a returned binding always has both fields set.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemOrgSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as SwitchMaterial, so the view with this id must be that class or a subclass. Any
     * other class fails at the generic findViewById assignment with ClassCastException.
     */
    @NonNull
    public final SwitchMaterial imgToggle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so only bind creates instances after its checks.
     */
    private ItemOrgSubscriptionBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SwitchMaterial imgToggle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgToggle = imgToggle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added to the parent afterwards, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_org_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgSubscriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it naming the view that was
            // missing. If both are absent, img_toggle is reported.
            id = R.id.img_toggle;
            SwitchMaterial imgToggle = rootView.findViewById(id);
            if (imgToggle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new ItemOrgSubscriptionBinding((ConstraintLayout) rootView, imgToggle, txtTitle);
        }
        // Only a break reaches here. The resource name of the failed id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
