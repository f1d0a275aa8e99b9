/*
 * Binds the item_live_wall_post layout, whose root must be a LinearLayout, to fields for its
 * author, community, post image, document, link preview and action views. inflate creates the tree
 * and hands its root to bind, which looks up twenty child IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. containerItemPost is filled from the
 * root itself rather than by ID, so it and getRoot() return the same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionTextView;
import com.sollerix.android.attendee.ui.widget.LinkPreview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveWallPostBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView containerDocument;

    /**
     * Same LinearLayout as rootView, since bind assigns the root here and performs no ID search
     * for it.
     */
    public final LinearLayout containerItemPost;

    public final RelativeLayout containerShadowDiv;

    /**
     * Typed as plain View, so bind accepts any view class under this ID and callers get only View
     * methods from it.
     */
    public final View guideline;

    public final CircleImageView imageAvatar;

    public final CircleImageView imageOrgLogo;

    /**
     * Like guideline, typed as View, so any view class with this ID satisfies the lookup.
     */
    public final View imgDiv;

    public final ImageView imgDocPreview;

    public final ImageView imgDownloadDocument;

    public final ImageView imgPost;

    public final LinkPreview linkPreview;

    /**
     * Found by ID search, unlike containerItemPost, which is always the root.
     */
    public final LinearLayout subContainerItemPost;

    public final TextView textAgo;

    public final TextView textComment;

    public final TextView textCommunityName;

    public final TextView textLike;

    public final SocialMentionTextView textPost;

    public final TextView textShare;

    public final TextView textSubtitle;

    public final TextView textUsername;

    public final AppCompatTextView txtDocPreview;

    private ItemLiveWallPostBinding(LinearLayout rootView, CardView containerDocument,
            LinearLayout containerItemPost, RelativeLayout containerShadowDiv, View guideline,
            CircleImageView imageAvatar, CircleImageView imageOrgLogo, View imgDiv, ImageView imgDocPreview,
            ImageView imgDownloadDocument, ImageView imgPost, LinkPreview linkPreview,
            LinearLayout subContainerItemPost, TextView textAgo, TextView textComment, TextView textCommunityName,
            TextView textLike, SocialMentionTextView textPost, TextView textShare, TextView textSubtitle,
            TextView textUsername, AppCompatTextView txtDocPreview) {
        this.rootView = rootView;
        this.containerDocument = containerDocument;
        this.containerItemPost = containerItemPost;
        this.containerShadowDiv = containerShadowDiv;
        this.guideline = guideline;
        this.imageAvatar = imageAvatar;
        this.imageOrgLogo = imageOrgLogo;
        this.imgDiv = imgDiv;
        this.imgDocPreview = imgDocPreview;
        this.imgDownloadDocument = imgDownloadDocument;
        this.imgPost = imgPost;
        this.linkPreview = linkPreview;
        this.subContainerItemPost = subContainerItemPost;
        this.textAgo = textAgo;
        this.textComment = textComment;
        this.textCommunityName = textCommunityName;
        this.textLike = textLike;
        this.textPost = textPost;
        this.textShare = textShare;
        this.textSubtitle = textSubtitle;
        this.textUsername = textUsername;
        this.txtDocPreview = txtDocPreview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to generate layout parameters from, so the
     * root's layout_ attributes are not applied when it is inflated.
     */
    public static ItemLiveWallPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always passed as false to the inflater, and addView is called only when
     * attachToParent is true; parent must therefore be non-null whenever attachToParent is true.
     */
    public static ItemLiveWallPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_wall_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveWallPostBinding bind(View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves it naming the missing view. If
        // img_post and text_share were both missing, img_post would be reported, because its
        // lookup comes first and stops the search.
        missingId: {
            id = R.id.container_document;
            CardView containerDocument = rootView.findViewById(id);
            if (containerDocument == null) {
                break missingId;
            }

            // The root is used directly, so this step cannot break to the error path; a root that
            // is not a LinearLayout makes this cast throw ClassCastException before the remaining
            // nineteen lookups run.
            LinearLayout containerItemPost = (LinearLayout) rootView;

            id = R.id.container_shadow_div;
            // Each generic lookup is cast to its declared type on assignment, so a view with this
            // ID that is not a RelativeLayout throws ClassCastException rather than the
            // missing-view message.
            RelativeLayout containerShadowDiv = rootView.findViewById(id);
            if (containerShadowDiv == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            CircleImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.image_org_logo;
            CircleImageView imageOrgLogo = rootView.findViewById(id);
            if (imageOrgLogo == null) {
                break missingId;
            }

            id = R.id.img_div;
            View imgDiv = rootView.findViewById(id);
            if (imgDiv == null) {
                break missingId;
            }

            id = R.id.img_doc_preview;
            ImageView imgDocPreview = rootView.findViewById(id);
            if (imgDocPreview == null) {
                break missingId;
            }

            id = R.id.img_download_document;
            ImageView imgDownloadDocument = rootView.findViewById(id);
            if (imgDownloadDocument == null) {
                break missingId;
            }

            id = R.id.img_post;
            ImageView imgPost = rootView.findViewById(id);
            if (imgPost == null) {
                break missingId;
            }

            id = R.id.link_preview;
            LinkPreview linkPreview = rootView.findViewById(id);
            if (linkPreview == null) {
                break missingId;
            }

            id = R.id.sub_container_item_post;
            LinearLayout subContainerItemPost = rootView.findViewById(id);
            if (subContainerItemPost == null) {
                break missingId;
            }

            id = R.id.text_ago;
            TextView textAgo = rootView.findViewById(id);
            if (textAgo == null) {
                break missingId;
            }

            id = R.id.text_comment;
            TextView textComment = rootView.findViewById(id);
            if (textComment == null) {
                break missingId;
            }

            id = R.id.text_community_name;
            TextView textCommunityName = rootView.findViewById(id);
            if (textCommunityName == null) {
                break missingId;
            }

            id = R.id.text_like;
            TextView textLike = rootView.findViewById(id);
            if (textLike == null) {
                break missingId;
            }

            id = R.id.text_post;
            // Only presence is checked; a view with this ID must also be a SocialMentionTextView
            // or the assignment cast fails.
            SocialMentionTextView textPost = rootView.findViewById(id);
            if (textPost == null) {
                break missingId;
            }

            id = R.id.text_share;
            TextView textShare = rootView.findViewById(id);
            if (textShare == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = rootView.findViewById(id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_username;
            TextView textUsername = rootView.findViewById(id);
            if (textUsername == null) {
                break missingId;
            }

            id = R.id.txt_doc_preview;
            AppCompatTextView txtDocPreview = rootView.findViewById(id);
            if (txtDocPreview == null) {
                break missingId;
            }

            // rootView and containerItemPost receive the same object here, which is why both
            // fields refer to one view.
            return new ItemLiveWallPostBinding((LinearLayout) rootView, containerDocument, containerItemPost,
                    containerShadowDiv, guideline, imageAvatar, imageOrgLogo, imgDiv, imgDocPreview,
                    imgDownloadDocument, imgPost, linkPreview, subContainerItemPost, textAgo, textComment,
                    textCommunityName, textLike, textPost, textShare, textSubtitle, textUsername,
                    txtDocPreview);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null;
        // getResourceName gives its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
