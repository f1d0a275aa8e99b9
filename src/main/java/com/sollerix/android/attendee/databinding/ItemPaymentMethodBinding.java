/*
 * Binds the item_payment_method layout to typed fields for a card number, a card logo, an edit
 * icon, a card name, a card type, an expiry date and a primary label, all inside a RelativeLayout
 * root. inflate creates the tree detached, attaches it if requested, and passes the root to bind.
 * bind resolves the seven children by ID one after another. The first one missing aborts the
 * binding with a NullPointerException that carries its resource name.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as a TextView. A view with the ID card_no of an unrelated class makes bind fail with a
     * ClassCastException at the assignment.
     */
    public final TextView cardNo;

    public final ImageView imgCardLogo;

    public final ImageView imgEditPayment;

    /**
     * Holds the root view itself, not a descendant, so it is the same object that getRoot returns.
     */
    public final RelativeLayout linearlayoutMembershipItem;

    public final TextView txtCardName;

    public final TextView txtCardType;

    public final TextView txtExpireDate;

    public final TextView txtPrimary;

    private ItemPaymentMethodBinding(RelativeLayout rootView, TextView cardNo,
            ImageView imgCardLogo, ImageView imgEditPayment, RelativeLayout linearlayoutMembershipItem,
            TextView txtCardName, TextView txtCardType, TextView txtExpireDate,
            TextView txtPrimary) {
        this.rootView = rootView;
        this.cardNo = cardNo;
        this.imgCardLogo = imgCardLogo;
        this.imgEditPayment = imgEditPayment;
        this.linearlayoutMembershipItem = linearlayoutMembershipItem;
        this.txtCardName = txtCardName;
        this.txtCardType = txtCardType;
        this.txtExpireDate = txtExpireDate;
        this.txtPrimary = txtPrimary;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, which bind expects.
        View root = inflater.inflate(R.layout.item_payment_method, parent, false);
        // Calling with true requires a non-null parent. Otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentMethodBinding bind(View rootView) {
        int id;
        missingId: {
            // The seven lookups are checked in this fixed order. With both card_no and txt_primary
            // missing, the error names card_no.
            TextView cardNo = rootView.findViewById(R.id.card_no);
            if (cardNo == null) {
                id = R.id.card_no;
                break missingId;
            }
            ImageView imgCardLogo = rootView.findViewById(R.id.img_card_logo);
            if (imgCardLogo == null) {
                id = R.id.img_card_logo;
                break missingId;
            }
            ImageView imgEditPayment = rootView.findViewById(R.id.img_edit_payment);
            if (imgEditPayment == null) {
                id = R.id.img_edit_payment;
                break missingId;
            }
            // The root is cast after three successful lookups. If card_no is missing and the root
            // is also the wrong type, the card_no NullPointerException is thrown first.
            RelativeLayout linearlayoutMembershipItem = (RelativeLayout) rootView;
            TextView txtCardName = rootView.findViewById(R.id.txt_card_name);
            if (txtCardName == null) {
                id = R.id.txt_card_name;
                break missingId;
            }
            TextView txtCardType = rootView.findViewById(R.id.txt_card_type);
            if (txtCardType == null) {
                id = R.id.txt_card_type;
                break missingId;
            }
            TextView txtExpireDate = rootView.findViewById(R.id.txt_expire_date);
            if (txtExpireDate == null) {
                id = R.id.txt_expire_date;
                break missingId;
            }
            TextView txtPrimary = rootView.findViewById(R.id.txt_primary);
            if (txtPrimary == null) {
                id = R.id.txt_primary;
                break missingId;
            }
            // At this point all seven looked-up views are non-null. The root is cast again here,
            // so the rootView field and linearlayoutMembershipItem end up holding the same object.
            return new ItemPaymentMethodBinding((RelativeLayout) rootView, cardNo, imgCardLogo,
                    imgEditPayment, linearlayoutMembershipItem, txtCardName, txtCardType,
                    txtExpireDate, txtPrimary);
        }
        // Only reached through a break. getResourceName turns the recorded integer ID into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
