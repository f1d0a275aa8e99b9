/*
 * Shows a membership type's description as HTML with working links, or a fixed empty-membership
 * text when the type or its description is missing or empty. onCreate reads the type from the
 * arguments, initView binds the text view, and initData fills it.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipType;

public class MembershipDescribeFragment extends BaseFragment {
    public static final String TAG = MembershipDescribeFragment.class.getSimpleName();
    private MembershipType membershipType;

    private TextView txt_description;

    public static MembershipDescribeFragment newInstance(MembershipType membershipType) {
        Bundle args = new Bundle();
        args.putParcelable("membership_type", membershipType);
        MembershipDescribeFragment fragment = new MembershipDescribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        } else {
            membershipType = getArguments().getParcelable("membership_type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_describe;
    }


    @Override
    protected void initView(View view) {
        txt_description = rootView.findViewById(R.id.txt_description);
    }

    @Override
    protected void initData() {
        // A missing type and a null or empty description both end at the same fallback string.
        if (membershipType != null) {
            if (membershipType.description != null && !membershipType.description.isEmpty()) {
                txt_description.setText(Html.fromHtml(membershipType.description));
                // Without LinkMovementMethod, the links produced by Html.fromHtml would render but
                // not respond to taps.
                txt_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txt_description.setText(getResources().getString(R.string.empty_membership));
            }
        } else {
            txt_description.setText(getResources().getString(R.string.empty_membership));
        }

    }

}
