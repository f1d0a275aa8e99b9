/*
 * Gives typed, final access to the views of the content_eb_community_live_wall_create_post layout,
 * whose RelativeLayout root carries sixteen children looked up by id. The inflate overloads build
 * the tree and pass it to bind. bind checks each child in field order and constructs the binding
 * only after all are found; otherwise it throws with the first missing id. The containerPost field
 * is not a child but the root view itself, so containerPost and getRoot() return the same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete;
import com.sollerix.android.attendee.ui.widget.LinkPreview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentEbCommunityLiveWallCreatePostBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnAt;

  public final ImageView btnCamera;

  public final ImageView btnDocument;

  public final ImageView btnGallery;

  public final CardView containerDocumentPost;

  public final RelativeLayout containerFooter;

  /**
   * This is the same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  public final RelativeLayout containerPost;

  public final RelativeLayout containerShadow;

  public final CircleImageView imageAvatar;

  public final ImageView imgDocPreviewPost;

  public final ImageView imgPost;

  public final ImageView imgRemoveDocumentPost;

  /**
   * The field is typed as SocialMentionAutoComplete, so the view with id input_post must be of
   * that class, or the assignment in bind fails with ClassCastException.
   */
  public final SocialMentionAutoComplete inputPost;

  public final LinkPreview linkPreview;

  public final TextView textSubtitle;

  public final TextView textUsername;

  public final AppCompatTextView txtDocPreviewPost;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * is non-null.
   */
  private ContentEbCommunityLiveWallCreatePostBinding(RelativeLayout rootView, ImageView btnAt,
      ImageView btnCamera, ImageView btnDocument, ImageView btnGallery,
      CardView containerDocumentPost, RelativeLayout containerFooter, RelativeLayout containerPost,
      RelativeLayout containerShadow, CircleImageView imageAvatar, ImageView imgDocPreviewPost,
      ImageView imgPost, ImageView imgRemoveDocumentPost, SocialMentionAutoComplete inputPost,
      LinkPreview linkPreview, TextView textSubtitle, TextView textUsername,
      AppCompatTextView txtDocPreviewPost) {
    this.rootView = rootView;
    this.btnAt = btnAt;
    this.btnCamera = btnCamera;
    this.btnDocument = btnDocument;
    this.btnGallery = btnGallery;
    this.containerDocumentPost = containerDocumentPost;
    this.containerFooter = containerFooter;
    this.containerPost = containerPost;
    this.containerShadow = containerShadow;
    this.imageAvatar = imageAvatar;
    this.imgDocPreviewPost = imgDocPreviewPost;
    this.imgPost = imgPost;
    this.imgRemoveDocumentPost = imgRemoveDocumentPost;
    this.inputPost = inputPost;
    this.linkPreview = linkPreview;
    this.textSubtitle = textSubtitle;
    this.textUsername = textUsername;
    this.txtDocPreviewPost = txtDocPreviewPost;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, since no parent is given and attachToParent is false.
   */
  public static ContentEbCommunityLiveWallCreatePostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEbCommunityLiveWallCreatePostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout parameters here; adding is left to the check below so it
    // happens once. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_eb_community_live_wall_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEbCommunityLiveWallCreatePostBinding bind(View rootView) {
    // On the first missing view, its id is kept and reported in the exception below.
    int id;
    missingId: {
      // Lookups follow field order; if both btn_at and input_post are absent, the message names
      // btn_at because the block is left at the first failure.
      ImageView btnAt = rootView.findViewById(R.id.btn_at);
      if (btnAt == null) {
        id = R.id.btn_at;
        break missingId;
      }
      ImageView btnCamera = rootView.findViewById(R.id.btn_camera);
      if (btnCamera == null) {
        id = R.id.btn_camera;
        break missingId;
      }
      ImageView btnDocument = rootView.findViewById(R.id.btn_document);
      if (btnDocument == null) {
        id = R.id.btn_document;
        break missingId;
      }
      ImageView btnGallery = rootView.findViewById(R.id.btn_gallery);
      if (btnGallery == null) {
        id = R.id.btn_gallery;
        break missingId;
      }
      CardView containerDocumentPost = rootView.findViewById(R.id.container_document_post);
      if (containerDocumentPost == null) {
        id = R.id.container_document_post;
        break missingId;
      }
      RelativeLayout containerFooter = rootView.findViewById(R.id.container_footer);
      if (containerFooter == null) {
        id = R.id.container_footer;
        break missingId;
      }
      // The root is taken as containerPost without a null check. This cast runs only after the
      // first six lookups succeed, so a root that is not a RelativeLayout shows up here as
      // ClassCastException only when those views exist; otherwise the missing-id exception comes
      // first.
      RelativeLayout containerPost = (RelativeLayout) rootView;
      RelativeLayout containerShadow = rootView.findViewById(R.id.container_shadow);
      if (containerShadow == null) {
        id = R.id.container_shadow;
        break missingId;
      }
      CircleImageView imageAvatar = rootView.findViewById(R.id.image_avatar);
      if (imageAvatar == null) {
        id = R.id.image_avatar;
        break missingId;
      }
      ImageView imgDocPreviewPost = rootView.findViewById(R.id.img_doc_preview_post);
      if (imgDocPreviewPost == null) {
        id = R.id.img_doc_preview_post;
        break missingId;
      }
      ImageView imgPost = rootView.findViewById(R.id.img_post);
      if (imgPost == null) {
        id = R.id.img_post;
        break missingId;
      }
      ImageView imgRemoveDocumentPost = rootView.findViewById(R.id.img_remove_document_post);
      if (imgRemoveDocumentPost == null) {
        id = R.id.img_remove_document_post;
        break missingId;
      }
      SocialMentionAutoComplete inputPost = rootView.findViewById(R.id.input_post);
      if (inputPost == null) {
        id = R.id.input_post;
        break missingId;
      }
      LinkPreview linkPreview = rootView.findViewById(R.id.link_preview);
      if (linkPreview == null) {
        id = R.id.link_preview;
        break missingId;
      }
      TextView textSubtitle = rootView.findViewById(R.id.text_subtitle);
      if (textSubtitle == null) {
        id = R.id.text_subtitle;
        break missingId;
      }
      TextView textUsername = rootView.findViewById(R.id.text_username);
      if (textUsername == null) {
        id = R.id.text_username;
        break missingId;
      }
      // The field is an AppCompatTextView, so a plain TextView declared as txt_doc_preview_post
      // would fail this assignment with ClassCastException.
      AppCompatTextView txtDocPreviewPost = rootView.findViewById(R.id.txt_doc_preview_post);
      if (txtDocPreviewPost == null) {
        id = R.id.txt_doc_preview_post;
        break missingId;
      }
      // This is reached only when all sixteen lookups succeeded. rootView is passed both as the
      // root and, through containerPost, as a field.
      return new ContentEbCommunityLiveWallCreatePostBinding((RelativeLayout) rootView, btnAt,
          btnCamera, btnDocument, btnGallery, containerDocumentPost, containerFooter, containerPost,
          containerShadow, imageAvatar, imgDocPreviewPost, imgPost, imgRemoveDocumentPost, inputPost,
          linkPreview, textSubtitle, textUsername, txtDocPreviewPost);
    }
    // getResourceName gives the package:type/name form of the recorded id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
