/*
 * Binds the fragment_eb_live_wall_comments layout, a RelativeLayout root with a RecyclerView, a
 * SmartRefreshLayout, a SocialMentionAutoComplete input and several ImageViews. It also holds
 * containers for an image preview and a document preview, and an included toolbar. inflate builds
 * the tree, and bind resolves nineteen ids in a fixed order, stopping at the first missing one to
 * throw with its resource name. The toolbar view is passed to AppBarLikesCommentsBinding.bind, so
 * callers reach it through a nested binding rather than a plain View.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEbLiveWallCommentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView buttonCamera;

  public final ImageView buttonDocument;

  public final ImageView buttonGallery;

  public final ImageView buttonSend;

  public final FrameLayout containerCommentInput;

  public final CardView containerDocumentComment;

  public final ConstraintLayout containerImageComment;

  public final RelativeLayout containerShadow;

  public final ConstraintLayout footerInput;

  public final ImageView imgCreateComment;

  public final ImageView imgDocPreviewComment;

  public final ImageView imgRemoveDocumentComment;

  public final ImageView imgRemoveImageComment;

  public final LinearLayout layoutCommentActions;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the app's SocialMentionAutoComplete, so the view under text_input_message must be of
   * that class. Any other type makes the assignment in bind throw ClassCastException.
   */
  public final SocialMentionAutoComplete textInputMessage;

  /**
   * Holds a binding rather than a View. The view found under toolbar_comments is wrapped by
   * AppBarLikesCommentsBinding.bind, and its children are reached through this object.
   */
  public final AppBarLikesCommentsBinding toolbarComments;

  public final AppCompatTextView txtDocPreviewComment;

  /**
   * Called only from bind once every lookup and the nested toolbar bind have completed, so no
   * field here is null.
   */
  private FragmentEbLiveWallCommentsBinding(RelativeLayout rootView, ImageView buttonCamera,
      ImageView buttonDocument, ImageView buttonGallery, ImageView buttonSend,
      FrameLayout containerCommentInput, CardView containerDocumentComment,
      ConstraintLayout containerImageComment, RelativeLayout containerShadow,
      ConstraintLayout footerInput, ImageView imgCreateComment, ImageView imgDocPreviewComment,
      ImageView imgRemoveDocumentComment, ImageView imgRemoveImageComment,
      LinearLayout layoutCommentActions, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SocialMentionAutoComplete textInputMessage, AppBarLikesCommentsBinding toolbarComments,
      AppCompatTextView txtDocPreviewComment) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonDocument = buttonDocument;
    this.buttonGallery = buttonGallery;
    this.buttonSend = buttonSend;
    this.containerCommentInput = containerCommentInput;
    this.containerDocumentComment = containerDocumentComment;
    this.containerImageComment = containerImageComment;
    this.containerShadow = containerShadow;
    this.footerInput = footerInput;
    this.imgCreateComment = imgCreateComment;
    this.imgDocPreviewComment = imgDocPreviewComment;
    this.imgRemoveDocumentComment = imgRemoveDocumentComment;
    this.imgRemoveImageComment = imgRemoveImageComment;
    this.layoutCommentActions = layoutCommentActions;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textInputMessage = textInputMessage;
    this.toolbarComments = toolbarComments;
    this.txtDocPreviewComment = txtDocPreviewComment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentEbLiveWallCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEbLiveWallCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params but returns the
    // layout root for bind. The addView below does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eb_live_wall_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEbLiveWallCommentsBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so the first gap decides the error. For
      // example, if both button_send and recycler_view are missing, id stays at button_send and
      // the later lookups never run.
      id = R.id.button_camera;
      ImageView buttonCamera = rootView.findViewById(id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_document;
      ImageView buttonDocument = rootView.findViewById(id);
      if (buttonDocument == null) {
        break missingId;
      }

      id = R.id.button_gallery;
      ImageView buttonGallery = rootView.findViewById(id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageView buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.container_comment_input;
      FrameLayout containerCommentInput = rootView.findViewById(id);
      if (containerCommentInput == null) {
        break missingId;
      }

      id = R.id.container_document_comment;
      CardView containerDocumentComment = rootView.findViewById(id);
      if (containerDocumentComment == null) {
        break missingId;
      }

      id = R.id.container_image_comment;
      ConstraintLayout containerImageComment = rootView.findViewById(id);
      if (containerImageComment == null) {
        break missingId;
      }

      id = R.id.container_shadow;
      RelativeLayout containerShadow = rootView.findViewById(id);
      if (containerShadow == null) {
        break missingId;
      }

      id = R.id.footer_input;
      ConstraintLayout footerInput = rootView.findViewById(id);
      if (footerInput == null) {
        break missingId;
      }

      id = R.id.img_create_comment;
      ImageView imgCreateComment = rootView.findViewById(id);
      if (imgCreateComment == null) {
        break missingId;
      }

      id = R.id.img_doc_preview_comment;
      ImageView imgDocPreviewComment = rootView.findViewById(id);
      if (imgDocPreviewComment == null) {
        break missingId;
      }

      id = R.id.img_remove_document_comment;
      ImageView imgRemoveDocumentComment = rootView.findViewById(id);
      if (imgRemoveDocumentComment == null) {
        break missingId;
      }

      id = R.id.img_remove_image_comment;
      ImageView imgRemoveImageComment = rootView.findViewById(id);
      if (imgRemoveImageComment == null) {
        break missingId;
      }

      id = R.id.layout_comment_actions;
      LinearLayout layoutCommentActions = rootView.findViewById(id);
      if (layoutCommentActions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_input_message;
      SocialMentionAutoComplete textInputMessage = rootView.findViewById(id);
      if (textInputMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_comments;
      // Found as a plain View, since its only use is as the argument to the nested bind on the
      // next line.
      View toolbarComments = rootView.findViewById(id);
      if (toolbarComments == null) {
        break missingId;
      }
      // Runs before txt_doc_preview_comment is checked. If this nested bind throws, that exception
      // leaves the method directly rather than through the missingId path below.
      AppBarLikesCommentsBinding binding_toolbarComments = AppBarLikesCommentsBinding.bind(toolbarComments);

      id = R.id.txt_doc_preview_comment;
      AppCompatTextView txtDocPreviewComment = rootView.findViewById(id);
      if (txtDocPreviewComment == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new FragmentEbLiveWallCommentsBinding((RelativeLayout) rootView, buttonCamera,
          buttonDocument, buttonGallery, buttonSend, containerCommentInput, containerDocumentComment,
          containerImageComment, containerShadow, footerInput, imgCreateComment, imgDocPreviewComment,
          imgRemoveDocumentComment, imgRemoveImageComment, layoutCommentActions, recyclerView,
          refreshLayout, textInputMessage, binding_toolbarComments, txtDocPreviewComment);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
