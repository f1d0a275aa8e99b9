/*
 * Binds the dummy_group_card layout, whose ConstraintLayout root is also exposed as the
 * linearLayout field. The other fields hold an avatar, three TextViews and a divider. inflate
 * builds the tree and hands the root to bind. bind verifies four children by ID, reuses the root
 * for linearLayout, and constructs the holder once every check passes. A missing child is reported
 * with a NullPointerException naming its ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DummyGroupCardBinding implements ViewBinding {
    public final CircleImageView imageAvatar;
    /**
     * Refers to the same object as rootView; bind passes the root for both, so changes through
     * either field affect one view.
     */
    public final ConstraintLayout linearLayout;
    private final ConstraintLayout rootView;
    public final TextView textAgo;
    public final TextView textContent;
    public final TextView textUsername;
    /**
     * Plain View type, so any view class under view_divider satisfies the lookup.
     */
    public final View viewDivider;

    private DummyGroupCardBinding(ConstraintLayout rootView, CircleImageView imageAvatar, ConstraintLayout linearLayout, TextView textAgo, TextView textContent, TextView textUsername, View viewDivider) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.linearLayout = linearLayout;
        this.textAgo = textAgo;
        this.textContent = textContent;
        this.textUsername = textUsername;
        this.viewDivider = viewDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DummyGroupCardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and returns the unattached root's binding.
        return inflate(inflater, null, false);
    }

    public static DummyGroupCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, as addView is then called on it.
        View root = inflater.inflate(R.layout.dummy_group_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DummyGroupCardBinding bind(View rootView) {
        // id names the view being checked, so a failed lookup is reported by that ID; for example,
        // if text_content is absent, the message names R.id.text_content.
        int id = R.id.image_avatar;
        CircleImageView imageAvatar = (CircleImageView) rootView.findViewById(R.id.image_avatar);
        if (imageAvatar != null) {
            // The root itself becomes linearLayout with no lookup and no null check. The cast runs
            // only after image_avatar is found and throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;
            id = R.id.text_ago;
            TextView textAgo = (TextView) rootView.findViewById(R.id.text_ago);
            if (textAgo != null) {
                id = R.id.text_content;
                TextView textContent = (TextView) rootView.findViewById(R.id.text_content);
                if (textContent != null) {
                    id = R.id.text_username;
                    TextView textUsername = (TextView) rootView.findViewById(R.id.text_username);
                    if (textUsername != null) {
                        id = R.id.view_divider;
                        View viewDivider = rootView.findViewById(R.id.view_divider);
                        if (viewDivider != null) {
                            // linearLayout is passed twice, as the root and as the linearLayout
                            // field.
                            return new DummyGroupCardBinding(linearLayout, imageAvatar, linearLayout, textAgo, textContent, textUsername, viewDivider);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName turns id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
