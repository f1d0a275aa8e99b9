/*
 * Binds the notification_fragment_list_item layout: a LinearLayout root with seven required
 * children. These are a btn_delete_notif ImageView, a btn_item_click CardView, detail and time
 * TextViews, a RelativeLayout ending in _response, and two ImageViews whose ids end in _yes and
 * _no. Each inflate overload inflates the layout and hands the root to bind. bind finds every
 * child by id and builds the binding only when all are present, throwing otherwise.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class NotificationFragmentListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnDeleteNotif;

    public final CardView btnItemClick;

    public final TextView notificationFragmentListItemDetail;

    public final ImageView notificationFragmentListItemNo;

    public final RelativeLayout notificationFragmentListItemResponse;

    public final TextView notificationFragmentListItemTime;

    public final ImageView notificationFragmentListItemYes;

    /**
     * Three parameters are ImageViews and two are TextViews, so the compiler cannot catch a swap
     * among them. The order must match the call in bind.
     */
    private NotificationFragmentListItemBinding(LinearLayout rootView, ImageView btnDeleteNotif,
            CardView btnItemClick, TextView notificationFragmentListItemDetail, ImageView notificationFragmentListItemNo,
            RelativeLayout notificationFragmentListItemResponse, TextView notificationFragmentListItemTime,
            ImageView notificationFragmentListItemYes) {
        this.rootView = rootView;
        this.btnDeleteNotif = btnDeleteNotif;
        this.btnItemClick = btnItemClick;
        this.notificationFragmentListItemDetail = notificationFragmentListItemDetail;
        this.notificationFragmentListItemNo = notificationFragmentListItemNo;
        this.notificationFragmentListItemResponse = notificationFragmentListItemResponse;
        this.notificationFragmentListItemTime = notificationFragmentListItemTime;
        this.notificationFragmentListItemYes = notificationFragmentListItemYes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationFragmentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. The view joins it through
     * addView, and only when attachToParent is true, which then requires a non-null parent.
     */
    public static NotificationFragmentListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_fragment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationFragmentListItemBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break ends this block at the first missing child and falls through to the throw with
        // id still naming it. For example, if notification_fragment_list_item_time is absent, five
        // lookups succeed, id holds that id, and notification_fragment_list_item_yes is never
        // checked.
        missingId: {
            id = R.id.btn_delete_notif;
            ImageView btnDeleteNotif = rootView.findViewById(id);
            if (btnDeleteNotif == null) {
                break missingId;
            }

            id = R.id.btn_item_click;
            // The result is stored as a CardView. A view of another class under btn_item_click
            // throws ClassCastException at this assignment rather than being treated as missing.
            CardView btnItemClick = rootView.findViewById(id);
            if (btnItemClick == null) {
                break missingId;
            }

            id = R.id.notification_fragment_list_item_detail;
            TextView notificationFragmentListItemDetail = rootView.findViewById(id);
            if (notificationFragmentListItemDetail == null) {
                break missingId;
            }

            id = R.id.notification_fragment_list_item_no;
            ImageView notificationFragmentListItemNo = rootView.findViewById(id);
            if (notificationFragmentListItemNo == null) {
                break missingId;
            }

            id = R.id.notification_fragment_list_item_response;
            RelativeLayout notificationFragmentListItemResponse = rootView.findViewById(id);
            if (notificationFragmentListItemResponse == null) {
                break missingId;
            }

            id = R.id.notification_fragment_list_item_time;
            TextView notificationFragmentListItemTime = rootView.findViewById(id);
            if (notificationFragmentListItemTime == null) {
                break missingId;
            }

            id = R.id.notification_fragment_list_item_yes;
            ImageView notificationFragmentListItemYes = rootView.findViewById(id);
            if (notificationFragmentListItemYes == null) {
                break missingId;
            }

            // This line is reached only when all seven children were found. The root itself must
            // be a LinearLayout or the cast throws.
            return new NotificationFragmentListItemBinding((LinearLayout) rootView, btnDeleteNotif, btnItemClick,
                    notificationFragmentListItemDetail, notificationFragmentListItemNo,
                    notificationFragmentListItemResponse, notificationFragmentListItemTime,
                    notificationFragmentListItemYes);
        }
        // getResourceName converts the failing id into its package:type/entry name, so the message
        // pinpoints the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
