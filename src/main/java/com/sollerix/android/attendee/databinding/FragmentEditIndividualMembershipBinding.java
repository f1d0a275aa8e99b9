/*
 * Gives typed access to the views of the individual-membership editing layout, whose root is a
 * StatefulLayout. It follows the same route as the company variant. inflate builds the layout and
 * passes the root to bind, which resolves eighteen children in a fixed nested order. Each success
 * opens the next lookup, and a single constructor call is made only when all of them are present.
 * Any null result drops to one shared exit that names the first missing view. Beyond the company
 * layout, it also binds a hidden-membership group, a company-hidden icon, the card container and a
 * plain covering view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentEditIndividualMembershipBinding implements ViewBinding {
    public final SwitchCompat cbIndividualHideProfile;
    public final ImageView imgMembershipIcon;
    public final RoundedImageView imgOrgLogo;
    public final ImageView imgQrBig;
    public final ImageView imgQrSmall;
    /**
     * Resolved after the two QR images and before the button row. Its position in bind decides
     * which id is reported if several views are missing together.
     */
    public final ImageView ivCompanyHidden;
    public final LinearLayout layoutBtnWithQr;
    public final LinearLayout layoutEditMembershipContainer;
    public final LinearLayout layoutHiddenMembership;
    public final RelativeLayout membershipCardRel;
    /**
     * Filled by casting the root rather than by lookup, so it is the same object as getRoot's
     * result and is never the view named in the missing-view message.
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
     * Typed as plain View and fetched without a cast, so any widget carrying this id satisfies
     * bind. It is also the last check, so it is reported only when every earlier view was found.
     */
    public final View viewCoverCb;
    /**
     * Private and read through getRoot, which returns the root as StatefulLayout so callers need
     * no cast.
     */
    private final StatefulLayout rootView;

    /**
     * Private, so instances come only from bind, with every field non-null. Several parameters
     * share a type (four ImageViews, three LinearLayouts, five TextViews), so the order in bind's
     * call must match this list exactly; a swap would compile and silently bind the wrong widget.
     */
    private FragmentEditIndividualMembershipBinding(
            StatefulLayout rootView,
            SwitchCompat cbIndividualHideProfile,
            ImageView imgMembershipIcon,
            RoundedImageView imgOrgLogo,
            ImageView imgQrBig,
            ImageView imgQrSmall,
            ImageView ivCompanyHidden,
            LinearLayout layoutBtnWithQr,
            LinearLayout layoutEditMembershipContainer,
            LinearLayout layoutHiddenMembership,
            RelativeLayout membershipCardRel,
            StatefulLayout stateful,
            TextView txtBtnRenew,
            TextView txtMembershipExpired,
            TextView txtMembershipStatus,
            AutoSplitTextView txtMembershipTitle,
            TextView txtOrgName,
            TextView txtRenewStatus,
            TextView txtUserName,
            View viewCoverCb
    ) {
        this.rootView = rootView;
        this.cbIndividualHideProfile = cbIndividualHideProfile;
        this.imgMembershipIcon = imgMembershipIcon;
        this.imgOrgLogo = imgOrgLogo;
        this.imgQrBig = imgQrBig;
        this.imgQrSmall = imgQrSmall;
        this.ivCompanyHidden = ivCompanyHidden;
        this.layoutBtnWithQr = layoutBtnWithQr;
        this.layoutEditMembershipContainer = layoutEditMembershipContainer;
        this.layoutHiddenMembership = layoutHiddenMembership;
        this.membershipCardRel = membershipCardRel;
        this.stateful = stateful;
        this.txtBtnRenew = txtBtnRenew;
        this.txtMembershipExpired = txtMembershipExpired;
        this.txtMembershipStatus = txtMembershipStatus;
        this.txtMembershipTitle = txtMembershipTitle;
        this.txtOrgName = txtOrgName;
        this.txtRenewStatus = txtRenewStatus;
        this.txtUserName = txtUserName;
        this.viewCoverCb = viewCoverCb;
    }

    /**
     * The same view as the stateful field; both come from the object bind was given.
     */
    @Override // androidx.viewbinding.ViewBinding
    public StatefulLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent with attachToParent false leaves the root without a parent and without parent
     * layout params until the caller attaches it.
     */
    public static FragmentEditIndividualMembershipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses false for the attach flag, because true would make LayoutInflater
     * return the parent instead of the layout root that bind must receive.
     */
    public static FragmentEditIndividualMembershipBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_edit_individual_membership, parent, false);
        // The root is attached by hand here, so passing true with a null parent throws before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditIndividualMembershipBinding bind(View rootView) {
        // id always names the view currently being sought. When a lookup returns null, the nesting
        // skips every later lookup and carries that id to the shared failure exit. For example, if
        // the hidden-membership layout is absent, id stops at R.id.layout_hidden_membership, and
        // views after it are never searched.
        int id = R.id.cb_individual_hide_profile;
        // findViewById searches the root and all its descendants. A view with this id of another
        // class triggers ClassCastException here, not the missing-view exception.
        SwitchCompat switchCompat = (SwitchCompat) rootView.findViewById(R.id.cb_individual_hide_profile);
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
                            id = R.id.iv_company_hidden;
                            ImageView imageView4 = (ImageView) rootView.findViewById(R.id.iv_company_hidden);
                            if (imageView4 != null) {
                                id = R.id.layout_btn_with_qr;
                                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_btn_with_qr);
                                if (linearLayout != null) {
                                    id = R.id.layout_edit_membership_container;
                                    LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.layout_edit_membership_container);
                                    if (linearLayout2 != null) {
                                        id = R.id.layout_hidden_membership;
                                        LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.layout_hidden_membership);
                                        if (linearLayout3 != null) {
                                            id = R.id.membership_card_rel;
                                            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.membership_card_rel);
                                            if (relativeLayout != null) {
                                                // Placed after the card container check. If the root
                                                // is not a StatefulLayout, this cast throws
                                                // ClassCastException before any of the text views
                                                // are looked up.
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
                                                                            id = R.id.view_cover_cb;
                                                                            // No cast is applied because the field is a plain
                                                                            // View; only absence can fail this step.
                                                                            View view = rootView.findViewById(R.id.view_cover_cb);
                                                                            if (view != null) {
                                                                                // The root appears twice in this call, as rootView
                                                                                // and as stateful. The remaining arguments follow
                                                                                // the declaration order of the fields.
                                                                                return new FragmentEditIndividualMembershipBinding(
                                                                                        (StatefulLayout) rootView,
                                                                                        switchCompat,
                                                                                        imageView,
                                                                                        roundedImageView,
                                                                                        imageView2,
                                                                                        imageView3,
                                                                                        imageView4,
                                                                                        linearLayout,
                                                                                        linearLayout2,
                                                                                        linearLayout3,
                                                                                        relativeLayout,
                                                                                        statefulLayout,
                                                                                        textView,
                                                                                        textView2,
                                                                                        textView3,
                                                                                        autoSplitTextView,
                                                                                        textView4,
                                                                                        textView5,
                                                                                        textView6,
                                                                                        view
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
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName returns the full
        // package:type/entry form of the id recorded last, for example the resource name of
        // txt_user_name if that view alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name, so a layout without a
        // required view fails as soon as it is bound instead of when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
