/*
 * Binds the item_live_wall_comment layout, whose root must be a LinearLayout, to fields for its
 * avatar, text, image, document and link preview views. inflate creates the tree and passes its
 * root to bind, which looks up fourteen child IDs in a fixed order and throws a
 * NullPointerException naming the first one that is missing. containerMainComment is not looked up
 * at all: bind assigns the root to it, so it and getRoot() return the same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionTextView;
import com.sollerix.android.attendee.ui.widget.LinkPreview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveWallCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView containerDocument;

    /**
     * Refers to the same LinearLayout as rootView; it is filled from the root itself, never from
     * an ID search.
     */
    public final LinearLayout containerMainComment;

    public final LinearLayout containerUserComment;

    public final CircleImageView imageAvatar;

    public final ImageView imgComment;

    public final ImageView imgDocPreview;

    public final ImageView imgDownloadDocument;

    public final LinkPreview linkPreview;

    public final TextView textAgo;

    public final TextView textLike;

    public final SocialMentionTextView textPost;

    public final TextView textReply;

    public final TextView textSubtitle;

    public final TextView textUsername;

    public final AppCompatTextView txtDocPreview;

    private ItemLiveWallCommentBinding(LinearLayout rootView, CardView containerDocument,
            LinearLayout containerMainComment, LinearLayout containerUserComment, CircleImageView imageAvatar,
            ImageView imgComment, ImageView imgDocPreview, ImageView imgDownloadDocument, LinkPreview linkPreview,
            TextView textAgo, TextView textLike, SocialMentionTextView textPost, TextView textReply,
            TextView textSubtitle, TextView textUsername, AppCompatTextView txtDocPreview) {
        this.rootView = rootView;
        this.containerDocument = containerDocument;
        this.containerMainComment = containerMainComment;
        this.containerUserComment = containerUserComment;
        this.imageAvatar = imageAvatar;
        this.imgComment = imgComment;
        this.imgDocPreview = imgDocPreview;
        this.imgDownloadDocument = imgDownloadDocument;
        this.linkPreview = linkPreview;
        this.textAgo = textAgo;
        this.textLike = textLike;
        this.textPost = textPost;
        this.textReply = textReply;
        this.textSubtitle = textSubtitle;
        this.textUsername = textUsername;
        this.txtDocPreview = txtDocPreview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLiveWallCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout parameters without adding the
     * view; the view is added afterwards only when attachToParent is true, so parent must be
     * non-null in that case.
     */
    public static ItemLiveWallCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_wall_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveWallCommentBinding bind(View rootView) {
        int id;
        // Every lookup first stores its ID in id, so breaking out of this block leaves id naming
        // the view that was missing. If both text_like and text_reply were absent, only text_like
        // would be reported, because it is checked first.
        missingId: {
            id = R.id.container_document;
            CardView containerDocument = rootView.findViewById(id);
            if (containerDocument == null) {
                break missingId;
            }

            // No search or null check is needed because the root is used directly; if the root is
            // not a LinearLayout, this cast throws ClassCastException before any of the later
            // lookups run.
            LinearLayout containerMainComment = (LinearLayout) rootView;

            id = R.id.container_user_comment;
            LinearLayout containerUserComment = rootView.findViewById(id);
            if (containerUserComment == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            CircleImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.img_comment;
            ImageView imgComment = rootView.findViewById(id);
            if (imgComment == null) {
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

            id = R.id.link_preview;
            // The generic findViewById result is cast to the declared type on assignment, so a
            // view that has this ID but another class fails with ClassCastException instead of the
            // missing-view message.
            LinkPreview linkPreview = rootView.findViewById(id);
            if (linkPreview == null) {
                break missingId;
            }

            id = R.id.text_ago;
            TextView textAgo = rootView.findViewById(id);
            if (textAgo == null) {
                break missingId;
            }

            id = R.id.text_like;
            TextView textLike = rootView.findViewById(id);
            if (textLike == null) {
                break missingId;
            }

            id = R.id.text_post;
            // Checked only for presence like the other views; a plain TextView under this ID would
            // fail the cast to SocialMentionTextView.
            SocialMentionTextView textPost = rootView.findViewById(id);
            if (textPost == null) {
                break missingId;
            }

            id = R.id.text_reply;
            TextView textReply = rootView.findViewById(id);
            if (textReply == null) {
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

            // rootView and containerMainComment are passed the same object here, which is how the
            // two fields end up sharing one view.
            return new ItemLiveWallCommentBinding((LinearLayout) rootView, containerDocument, containerMainComment,
                    containerUserComment, imageAvatar, imgComment, imgDocPreview, imgDownloadDocument, linkPreview,
                    textAgo, textLike, textPost, textReply, textSubtitle, textUsername, txtDocPreview);
        }
        // Reached only after a break, so id always holds a looked-up ID here; getResourceName
        // converts it to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
