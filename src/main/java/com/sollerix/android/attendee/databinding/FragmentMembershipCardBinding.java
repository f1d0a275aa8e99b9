/*
 * Gives typed access to the twelve required views of the fragment_membership_card layout, whose
 * root is a LinearLayout. Both inflate methods inflate the layout and then pass the root to bind.
 * bind looks up each view by ID in a fixed order and builds the holder only when all of them are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Built only by bind, through the private constructor; its public fields are final and point into
 * the one tree that was bound.
 */
public final class FragmentMembershipCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgMembershipIcon;

    /**
     * findViewById assigns its result to the declared type, so the view under img_org_logo must be
     * a RoundedImageView, or bind throws ClassCastException instead of the missing-view error.
     */
    public final RoundedImageView imgOrgLogo;

    public final ImageView imgQrBig;

    public final ImageView imgQrSmall;

    public final LinearLayout layoutBtnWithQr;

    public final TextView txtBtnRenew;

    public final TextView txtMembershipExpired;

    public final TextView txtMembershipStatus;

    /**
     * Declared as AutoSplitTextView, so the layout must hold that widget under
     * txt_membership_title; a plain TextView there makes bind throw ClassCastException.
     */
    public final AutoSplitTextView txtMembershipTitle;

    public final TextView txtOrgName;

    public final TextView txtRenewStatus;

    public final TextView txtUserName;

    /**
     * Stores the references only; bind has already checked each one for null.
     */
    private FragmentMembershipCardBinding(LinearLayout rootView, ImageView imgMembershipIcon,
            RoundedImageView imgOrgLogo, ImageView imgQrBig, ImageView imgQrSmall,
            LinearLayout layoutBtnWithQr, TextView txtBtnRenew, TextView txtMembershipExpired,
            TextView txtMembershipStatus, AutoSplitTextView txtMembershipTitle, TextView txtOrgName,
            TextView txtRenewStatus, TextView txtUserName) {
        this.rootView = rootView;
        this.imgMembershipIcon = imgMembershipIcon;
        this.imgOrgLogo = imgOrgLogo;
        this.imgQrBig = imgQrBig;
        this.imgQrSmall = imgQrSmall;
        this.layoutBtnWithQr = layoutBtnWithQr;
        this.txtBtnRenew = txtBtnRenew;
        this.txtMembershipExpired = txtMembershipExpired;
        this.txtMembershipStatus = txtMembershipStatus;
        this.txtMembershipTitle = txtMembershipTitle;
        this.txtOrgName = txtOrgName;
        this.txtRenewStatus = txtRenewStatus;
        this.txtUserName = txtUserName;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout.
     */
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * With no parent given, the root's own layout parameters are not resolved against any
     * container.
     */
    public static FragmentMembershipCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMembershipCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_membership_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout that contains all twelve IDs. Lookups are chained so that
     * each runs only if the previous one found its view.
     */
    public static FragmentMembershipCardBinding bind(View rootView) {
        // Always holds the ID currently being looked up. If txt_org_name is absent, for instance,
        // the chain stops there with id equal to R.id.txt_org_name, and that name appears in the
        // exception.
        int id;
        id = R.id.img_membership_icon;
        ImageView imgMembershipIcon = rootView.findViewById(id);
        if (imgMembershipIcon != null) {
            id = R.id.img_org_logo;
            RoundedImageView imgOrgLogo = rootView.findViewById(id);
            if (imgOrgLogo != null) {
                id = R.id.img_qr_big;
                ImageView imgQrBig = rootView.findViewById(id);
                if (imgQrBig != null) {
                    id = R.id.img_qr_small;
                    ImageView imgQrSmall = rootView.findViewById(id);
                    if (imgQrSmall != null) {
                        id = R.id.layout_btn_with_qr;
                        LinearLayout layoutBtnWithQr = rootView.findViewById(id);
                        if (layoutBtnWithQr != null) {
                            id = R.id.txt_btn_renew;
                            TextView txtBtnRenew = rootView.findViewById(id);
                            if (txtBtnRenew != null) {
                                id = R.id.txt_membership_expired;
                                TextView txtMembershipExpired = rootView.findViewById(id);
                                if (txtMembershipExpired != null) {
                                    id = R.id.txt_membership_status;
                                    TextView txtMembershipStatus = rootView.findViewById(id);
                                    if (txtMembershipStatus != null) {
                                        id = R.id.txt_membership_title;
                                        AutoSplitTextView txtMembershipTitle = rootView.findViewById(id);
                                        if (txtMembershipTitle != null) {
                                            id = R.id.txt_org_name;
                                            TextView txtOrgName = rootView.findViewById(id);
                                            if (txtOrgName != null) {
                                                id = R.id.txt_renew_status;
                                                TextView txtRenewStatus = rootView.findViewById(id);
                                                if (txtRenewStatus != null) {
                                                    id = R.id.txt_user_name;
                                                    TextView txtUserName = rootView.findViewById(id);
                                                    if (txtUserName != null) {
                                                        // Only reached when all twelve lookups succeeded;
                                                        // the cast needs the root itself to be a
                                                        // LinearLayout.
                                                        return new FragmentMembershipCardBinding((LinearLayout) rootView, imgMembershipIcon, imgOrgLogo, imgQrBig, imgQrSmall, layoutBtnWithQr, txtBtnRenew, txtMembershipExpired, txtMembershipStatus, txtMembershipTitle, txtOrgName, txtRenewStatus, txtUserName);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
