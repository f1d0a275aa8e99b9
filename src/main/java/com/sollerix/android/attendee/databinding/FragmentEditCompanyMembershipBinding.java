/*
 * Gives typed access to the views of the company-membership editing layout, whose root is a
 * StatefulLayout. Either inflate overload builds the layout and hands the root to bind. bind
 * resolves fourteen children one after another, each lookup nested inside the success of the
 * previous one, then builds the binding in a single constructor call. If any lookup returns null,
 * the chain falls through to one shared exit that reports that view's resource name. The instance
 * is immutable once built: every field is final and is set only by the private constructor.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentEditCompanyMembershipBinding implements ViewBinding {
    public final SwitchCompat cbCompanyHideProfile;
    public final ImageView imgMembershipIcon;
    public final RoundedImageView imgOrgLogo;
    public final ImageView imgQrBig;
    public final ImageView imgQrSmall;
    public final LinearLayout layoutBtnWithQr;
    public final LinearLayout layoutEditCompanyContainer;
    /**
     * Not looked up as a child: bind fills it by casting the root itself, so it is the same object
     * getRoot returns and can never be reported as missing.
     */
    public final StatefulLayout stateful;
    public final TextView txtBtnRenew;
    public final TextView txtMembershipExpired;
    public final TextView txtMembershipStatus;
    public final AutoSplitTextView txtMembershipTitle;
    public final TextView txtOrgName;
    public final TextView txtRenewStatus;
    public final TextView txtUserName;
    /**
     * Kept private and exposed only through getRoot, whose covariant StatefulLayout return type
     * spares callers a cast.
     */
    private final StatefulLayout rootView;

    /**
     * Private, so bind is the only way to get an instance and every field is known non-null. The
     * argument order must match bind's call exactly, because several parameters share a type and a
     * swap would still compile.
     */
    private FragmentEditCompanyMembershipBinding(
            StatefulLayout rootView,
            SwitchCompat cbCompanyHideProfile,
            ImageView imgMembershipIcon,
            RoundedImageView imgOrgLogo,
            ImageView imgQrBig,
            ImageView imgQrSmall,
            LinearLayout layoutBtnWithQr,
            LinearLayout layoutEditCompanyContainer,
            StatefulLayout stateful,
            TextView txtBtnRenew,
            TextView txtMembershipExpired,
            TextView txtMembershipStatus,
            AutoSplitTextView txtMembershipTitle,
            TextView txtOrgName,
            TextView txtRenewStatus,
            TextView txtUserName
    ) {
        this.rootView = rootView;
        this.cbCompanyHideProfile = cbCompanyHideProfile;
        this.imgMembershipIcon = imgMembershipIcon;
        this.imgOrgLogo = imgOrgLogo;
        this.imgQrBig = imgQrBig;
        this.imgQrSmall = imgQrSmall;
        this.layoutBtnWithQr = layoutBtnWithQr;
        this.layoutEditCompanyContainer = layoutEditCompanyContainer;
        this.stateful = stateful;
        this.txtBtnRenew = txtBtnRenew;
        this.txtMembershipExpired = txtMembershipExpired;
        this.txtMembershipStatus = txtMembershipStatus;
        this.txtMembershipTitle = txtMembershipTitle;
        this.txtOrgName = txtOrgName;
        this.txtRenewStatus = txtRenewStatus;
        this.txtUserName = txtUserName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StatefulLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEditCompanyMembershipBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no parent layout params and
        // is not added anywhere; the caller must attach it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses false even when attaching, because true would make LayoutInflater return the
     * parent rather than the layout root that bind needs. When attachToParent is true the root is
     * added explicitly, so parent must then be non-null.
     */
    public static FragmentEditCompanyMembershipBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_edit_company_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditCompanyMembershipBinding bind(View rootView) {
        // id is updated before each lookup so that, after the nested chain falls through, it names
        // the first view that came back null. Views are checked in a fixed order, so when several
        // are missing only the earliest one in the chain is reported.
        int id = R.id.cb_company_hide_profile;
        // findViewById searches the root and all its descendants. If a view with this id exists
        // but is not a SwitchCompat, the cast throws ClassCastException rather than the
        // missing-view exception.
        SwitchCompat switchCompat = (SwitchCompat) rootView.findViewById(R.id.cb_company_hide_profile);
        if (switchCompat != null) {
            id = R.id.img_membership_icon;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.img_membership_icon);
            if (imageView != null) {
                id = R.id.img_org_logo;
                RoundedImageView roundedImageView = (RoundedImageView) rootView.findViewById(R.id.img_org_logo);
                if (roundedImageView != null) {
                    id = R.id.img_qr_big;
                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.img_qr_big);
                    if (imageView2 != null) {
                        id = R.id.img_qr_small;
                        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.img_qr_small);
                        if (imageView3 != null) {
                            id = R.id.layout_btn_with_qr;
                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_btn_with_qr);
                            if (linearLayout != null) {
                                id = R.id.layout_edit_company_container;
                                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.layout_edit_company_container);
                                if (linearLayout2 != null) {
                                    // Done here in the middle of the chain rather than by id
                                    // lookup. A root that is not a StatefulLayout throws
                                    // ClassCastException at this line, before the remaining text
                                    // views are checked.
                                    StatefulLayout statefulLayout = (StatefulLayout) rootView;
                                    id = R.id.txt_btn_renew;
                                    TextView textView = (TextView) rootView.findViewById(R.id.txt_btn_renew);
                                    if (textView != null) {
                                        id = R.id.txt_membership_expired;
                                        TextView textView2 = (TextView) rootView.findViewById(R.id.txt_membership_expired);
                                        if (textView2 != null) {
                                            id = R.id.txt_membership_status;
                                            TextView textView3 = (TextView) rootView.findViewById(R.id.txt_membership_status);
                                            if (textView3 != null) {
                                                id = R.id.txt_membership_title;
                                                AutoSplitTextView autoSplitTextView = (AutoSplitTextView) rootView.findViewById(R.id.txt_membership_title);
                                                if (autoSplitTextView != null) {
                                                    id = R.id.txt_org_name;
                                                    TextView textView4 = (TextView) rootView.findViewById(R.id.txt_org_name);
                                                    if (textView4 != null) {
                                                        id = R.id.txt_renew_status;
                                                        TextView textView5 = (TextView) rootView.findViewById(R.id.txt_renew_status);
                                                        if (textView5 != null) {
                                                            id = R.id.txt_user_name;
                                                            TextView textView6 = (TextView) rootView.findViewById(R.id.txt_user_name);
                                                            if (textView6 != null) {
                                                                // The root reaches the constructor twice, once as
                                                                // rootView and once as stateful, so both fields
                                                                // refer to the same view.
                                                                return new FragmentEditCompanyMembershipBinding(
                                                                        (StatefulLayout) rootView,
                                                                        switchCompat,
                                                                        imageView,
                                                                        roundedImageView,
                                                                        imageView2,
                                                                        imageView3,
                                                                        linearLayout,
                                                                        linearLayout2,
                                                                        statefulLayout,
                                                                        textView,
                                                                        textView2,
                                                                        textView3,
                                                                        autoSplitTextView,
                                                                        textView4,
                                                                        textView5,
                                                                        textView6
                                                                );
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
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry form; for a missing renew button that is the resource name of
        // txt_btn_renew.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name in the message, so a layout that
        // lacks a required view fails at bind time instead of later, when a field would be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
