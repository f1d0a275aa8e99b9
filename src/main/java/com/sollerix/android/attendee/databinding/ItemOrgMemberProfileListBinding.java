/*
 * Binds the item_org_member_profile_list layout, a LinearLayout root with two required text views.
 * The inflate overloads create the tree and hand it to bind. bind finds each text view by id and
 * either returns a binding with both set or throws a NullPointerException naming the first one it
 * could not find.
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

public final class ItemOrgMemberProfileListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompleteMemberProfile;

    @NonNull
    public final TextView tvOrgName;

    /**
     * Private, so instances come only from bind with both text views already found.
     */
    private ItemOrgMemberProfileListBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvCompleteMemberProfile, @NonNull TextView tvOrgName) {
        this.rootView = rootView;
        this.tvCompleteMemberProfile = tvCompleteMemberProfile;
        this.tvOrgName = tvOrgName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgMemberProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are generated for the root, and its XML layout
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgMemberProfileListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the item root itself. That root is what gets
        // added to the parent below and passed to bind.
        View root = inflater.inflate(R.layout.item_org_member_profile_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgMemberProfileListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Order matters only for the error message. A layout missing both views reports
            // tv_complete_member_profile, because it is checked first and id is assigned before
            // the lookup.
            id = R.id.tv_complete_member_profile;
            TextView tvCompleteMemberProfile = rootView.findViewById(id);
            if (tvCompleteMemberProfile == null) {
                break missingId;
            }

            id = R.id.tv_org_name;
            TextView tvOrgName = rootView.findViewById(id);
            if (tvOrgName == null) {
                break missingId;
            }

            // Both views were found. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new ItemOrgMemberProfileListBinding((LinearLayout) rootView,
                    tvCompleteMemberProfile, tvOrgName);
        }
        // Only a break leads here. getResourceName resolves the id held at the time of the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
