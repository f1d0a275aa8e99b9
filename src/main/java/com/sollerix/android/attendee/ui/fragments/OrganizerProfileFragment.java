/*
 * Shows the profile of one organizer or sponsor passed as a Collaborator in the arguments.
 * initView reads the collaborator and fills logo, name, description and website. The logo falls
 * back to a drawn initial, and a website click opens the browser. onResume sets the activity title
 * each time the screen comes back, using the collaborator field that initView set. initData has
 * nothing to do.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Collaborator;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.squareup.picasso.Picasso;

/**
 * The profile of one organizer or sponsor of an event (from OrganizerSponsorListFragment): its
 * logo (or initial), name, description and website, which opens in the browser.
 */
public class OrganizerProfileFragment extends BaseFragment {

    private Collaborator collaborator;

    public static OrganizerProfileFragment newInstance(Collaborator collaborator, boolean isOrganizer, String name) {
        OrganizerProfileFragment fragment = new OrganizerProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("collaborator", collaborator);
        args.putBoolean("IS_ORGANIZER", isOrganizer);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organizer_profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mParent != null) {
            boolean isOrganizer = requireArguments().getBoolean("IS_ORGANIZER");
            String name = requireArguments().getString("name");
            // An organizer, or an empty passed name, shows the collaborator's own name. Otherwise
            // the passed name is the title, for example a sponsor group heading.
            mParent.setTitle(isOrganizer || TextUtils.isEmpty(name) ? collaborator.name : name);
        }
    }

    @Override
    protected void initView(View parent) {
        // The collaborator is dereferenced right away, so the arguments must contain one.
        collaborator = requireArguments().getParcelable("collaborator");
        RoundedImageView icon = parent.findViewById(R.id.img_org_icon);
        ((TextView) parent.findViewById(R.id.txt_org_name)).setText(collaborator.name);
        ((TextView) parent.findViewById(R.id.txt_org_about)).setText(
                collaborator.description != null ? Html.fromHtml(collaborator.description) : "");
        // The upper-cased initial feeds the fallback drawable below.
        String firstLetter = CommonUtil.getNameInitial(collaborator.name, "").toUpperCase();
        // An 80 by 80 rectangle with the initial. It serves as Picasso's placeholder and error
        // image, and as the logo when there is no icon.
        TextDrawable drawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig()
                .buildRect(firstLetter, ContextCompat.getColor(requireContext(), R.color.eb_col_14));
        if (collaborator.icon != null && !TextUtils.isEmpty(collaborator.icon.uri)) {
            Picasso.get().load(ImageUtils.getShownUrl(requireContext(), collaborator.icon.uri))
                    .placeholder(drawable).error(drawable).into(icon);
        } else {
            icon.setImageDrawable(drawable);
        }
        View website = parent.findViewById(R.id.cardview_website);
        // With no website, the whole card is hidden and gets no click listener.
        if (TextUtils.isEmpty(collaborator.website)) {
            website.setVisibility(View.GONE);
        } else {
            ((TextView) parent.findViewById(R.id.txt_org_website)).setText(collaborator.website);
            website.setOnClickListener(v -> {
                String url = collaborator.website.startsWith("http") ? collaborator.website : "http://" + collaborator.website;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            });
        }
    }

    @Override
    protected void initData() {
    }
}
