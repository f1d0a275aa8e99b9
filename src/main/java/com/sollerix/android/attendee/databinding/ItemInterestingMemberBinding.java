/*
 * Holds references to the four views of the item_interesting_member layout, whose root must be a
 * ConstraintLayout, so callers reach them without repeated lookups. The inflate overloads create
 * the view tree and pass its root to bind. bind searches for each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInterestingMemberBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton btnShareCard;

    public final RoundedImageView ivDirectoryHead;

    public final AppCompatTextView txtDirectoryPosition;

    public final AppCompatTextView txtIndividualName;

    private ItemInterestingMemberBinding(ConstraintLayout rootView, AppCompatButton btnShareCard,
            RoundedImageView ivDirectoryHead, AppCompatTextView txtDirectoryPosition,
            AppCompatTextView txtIndividualName) {
        this.rootView = rootView;
        this.btnShareCard = btnShareCard;
        this.ivDirectoryHead = ivDirectoryHead;
        this.txtDirectoryPosition = txtDirectoryPosition;
        this.txtIndividualName = txtIndividualName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInterestingMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets the parent provide layout parameters without adding
     * the view; addView is then called only when attachToParent is true, so a null parent works
     * only together with false.
     */
    public static ItemInterestingMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_interesting_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInterestingMemberBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so leaving this block early keeps the ID of the
        // view that was not found. For example, if the button and image exist but
        // txt_directory_position does not, id holds that ID when control reaches the error path
        // below.
        missingId: {
            id = R.id.btn_share_card;
            AppCompatButton btnShareCard = rootView.findViewById(id);
            if (btnShareCard == null) {
                break missingId;
            }

            id = R.id.iv_directory_head;
            RoundedImageView ivDirectoryHead = rootView.findViewById(id);
            if (ivDirectoryHead == null) {
                break missingId;
            }

            id = R.id.txt_directory_position;
            AppCompatTextView txtDirectoryPosition = rootView.findViewById(id);
            if (txtDirectoryPosition == null) {
                break missingId;
            }

            id = R.id.txt_individual_name;
            AppCompatTextView txtIndividualName = rootView.findViewById(id);
            if (txtIndividualName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // every child lookup succeeded.
            return new ItemInterestingMemberBinding((ConstraintLayout) rootView, btnShareCard, ivDirectoryHead,
                    txtDirectoryPosition, txtIndividualName);
        }
        // getResourceName turns the numeric ID into its readable package:id/entry form, so the
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
