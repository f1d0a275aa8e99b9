/*
 * Binds the fragment_membership_company_profile layout, whose root is a ScrollView, to eleven
 * typed fields covering a card, an avatar image, row containers, two plain divider views and the
 * text fields for name and dates. inflate builds the tree and passes it to bind, which finds each
 * required view by ID in a fixed order. The holder is created only when every view is present;
 * otherwise bind throws with the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Created only through bind; the fields are final and point into one view tree.
 */
public final class FragmentMembershipCompanyProfileBinding implements ViewBinding {
    private final ScrollView rootView;

    public final CardView cardViewMember;

    public final CircleImageView ivAttendeeHead;

    public final LinearLayout linContainFieldCustom;

    public final LinearLayout linJoinDate;

    public final LinearLayout linUpdateDate;

    /**
     * Declared as plain View, so any view type under member_since_line satisfies bind; only its
     * presence is checked.
     */
    public final View memberSinceLine;

    public final TextView tvAttendeeName;

    public final TextView txtMemberInfoApplicationDate;

    public final TextView txtMemberInfoUpdateDate;

    public final TextView txtMemberVisibleInDirectory;

    /**
     * Like memberSinceLine, any view type is accepted here as long as the ID exists.
     */
    public final View updateLine;

    /**
     * Stores the checked references; nulls cannot reach here because bind tests each one first.
     */
    private FragmentMembershipCompanyProfileBinding(ScrollView rootView, CardView cardViewMember,
            CircleImageView ivAttendeeHead, LinearLayout linContainFieldCustom,
            LinearLayout linJoinDate, LinearLayout linUpdateDate, View memberSinceLine,
            TextView tvAttendeeName, TextView txtMemberInfoApplicationDate,
            TextView txtMemberInfoUpdateDate, TextView txtMemberVisibleInDirectory,
            View updateLine) {
        this.rootView = rootView;
        this.cardViewMember = cardViewMember;
        this.ivAttendeeHead = ivAttendeeHead;
        this.linContainFieldCustom = linContainFieldCustom;
        this.linJoinDate = linJoinDate;
        this.linUpdateDate = linUpdateDate;
        this.memberSinceLine = memberSinceLine;
        this.tvAttendeeName = tvAttendeeName;
        this.txtMemberInfoApplicationDate = txtMemberInfoApplicationDate;
        this.txtMemberInfoUpdateDate = txtMemberInfoUpdateDate;
        this.txtMemberVisibleInDirectory = txtMemberVisibleInDirectory;
        this.updateLine = updateLine;
    }

    /**
     * Returns the root typed as ScrollView; getRoot returns the same object as a View.
     */
    public ScrollView getRoot_2() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container.
     */
    public static FragmentMembershipCompanyProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMembershipCompanyProfileBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters for the root; attaching, if asked, is
        // done by addView below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_membership_company_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ScrollView root that contains all eleven IDs; each lookup runs only after the
     * previous one succeeded.
     */
    public static FragmentMembershipCompanyProfileBinding bind(View rootView) {
        // Updated before every lookup, so a failure reports the view that was actually absent; if
        // lin_update_date is missing, id is R.id.lin_update_date when the chain falls through.
        int id;
        id = R.id.card_view_member;
        CardView cardViewMember = rootView.findViewById(id);
        if (cardViewMember != null) {
            id = R.id.iv_attendee_head;
            CircleImageView ivAttendeeHead = rootView.findViewById(id);
            if (ivAttendeeHead != null) {
                id = R.id.lin_contain_field_custom;
                LinearLayout linContainFieldCustom = rootView.findViewById(id);
                if (linContainFieldCustom != null) {
                    id = R.id.lin_join_date;
                    LinearLayout linJoinDate = rootView.findViewById(id);
                    if (linJoinDate != null) {
                        id = R.id.lin_update_date;
                        LinearLayout linUpdateDate = rootView.findViewById(id);
                        if (linUpdateDate != null) {
                            id = R.id.member_since_line;
                            View memberSinceLine = rootView.findViewById(id);
                            if (memberSinceLine != null) {
                                id = R.id.tv_attendee_name;
                                TextView tvAttendeeName = rootView.findViewById(id);
                                if (tvAttendeeName != null) {
                                    id = R.id.txt_member_info_application_date;
                                    TextView txtMemberInfoApplicationDate = rootView.findViewById(id);
                                    if (txtMemberInfoApplicationDate != null) {
                                        id = R.id.txt_member_info_update_date;
                                        TextView txtMemberInfoUpdateDate = rootView.findViewById(id);
                                        if (txtMemberInfoUpdateDate != null) {
                                            id = R.id.txt_member_visible_in_directory;
                                            TextView txtMemberVisibleInDirectory = rootView.findViewById(id);
                                            if (txtMemberVisibleInDirectory != null) {
                                                id = R.id.update_line;
                                                View updateLine = rootView.findViewById(id);
                                                if (updateLine != null) {
                                                    // The cast requires the bound root to be a
                                                    // ScrollView and throws ClassCastException
                                                    // otherwise.
                                                    return new FragmentMembershipCompanyProfileBinding((ScrollView) rootView, cardViewMember, ivAttendeeHead, linContainFieldCustom, linJoinDate, linUpdateDate, memberSinceLine, tvAttendeeName, txtMemberInfoApplicationDate, txtMemberInfoUpdateDate, txtMemberVisibleInDirectory, updateLine);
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
        // Converts the missing integer ID to its package:type/entry name, so the thrown message
        // names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
