/*
 * Holds typed references to the twenty views of the content_eb_live_wall_detail layout, so callers
 * reach them as final fields instead of repeating id lookups. Either inflate overload inflates
 * that layout and passes the result to bind. bind looks up each view by id in a fixed order,
 * beneath a RelativeLayout root. It then either builds an instance holding every view or throws a
 * NullPointerException naming the first id it could not find, so an instance never holds a null
 * field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ContentEbLiveWallDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnDocument;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final FrameLayout containerCommentInput;

  @NonNull
  public final CardView containerDocumentComment;

  @NonNull
  public final ConstraintLayout containerImageComment;

  @NonNull
  public final RelativeLayout containerShadow;

  @NonNull
  public final ConstraintLayout footerInput;

  @NonNull
  public final ImageView imgCreateComment;

  /**
   * Typed as plain View, so a view of any class under the img_div1 id satisfies bind.
   */
  @NonNull
  public final View imgDiv1;

  @NonNull
  public final ImageView imgDocPreviewComment;

  @NonNull
  public final ImageView imgRemoveDocumentComment;

  @NonNull
  public final ImageView imgRemoveImageComment;

  @NonNull
  public final LinearLayout layoutCommentActions;

  @NonNull
  public final NestedScrollView nestedScrollViewComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as SocialMentionAutoComplete, so the view under text_input_message must be that class
   * or a subclass.
   */
  @NonNull
  public final SocialMentionAutoComplete textInputMessage;

  @NonNull
  public final AppCompatTextView txtDocPreviewComment;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments unchanged and
   * checks none of them, relying on bind having already rejected nulls.
   */
  private ContentEbLiveWallDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView btnDocument, @NonNull ImageView btnGallery,
      @NonNull ImageView buttonSend, @NonNull FrameLayout containerCommentInput,
      @NonNull CardView containerDocumentComment, @NonNull ConstraintLayout containerImageComment,
      @NonNull RelativeLayout containerShadow, @NonNull ConstraintLayout footerInput,
      @NonNull ImageView imgCreateComment, @NonNull View imgDiv1,
      @NonNull ImageView imgDocPreviewComment, @NonNull ImageView imgRemoveDocumentComment,
      @NonNull ImageView imgRemoveImageComment, @NonNull LinearLayout layoutCommentActions,
      @NonNull NestedScrollView nestedScrollViewComment, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SocialMentionAutoComplete textInputMessage,
      @NonNull AppCompatTextView txtDocPreviewComment) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDocument = btnDocument;
    this.btnGallery = btnGallery;
    this.buttonSend = buttonSend;
    this.containerCommentInput = containerCommentInput;
    this.containerDocumentComment = containerDocumentComment;
    this.containerImageComment = containerImageComment;
    this.containerShadow = containerShadow;
    this.footerInput = footerInput;
    this.imgCreateComment = imgCreateComment;
    this.imgDiv1 = imgDiv1;
    this.imgDocPreviewComment = imgDocPreviewComment;
    this.imgRemoveDocumentComment = imgRemoveDocumentComment;
    this.imgRemoveImageComment = imgRemoveImageComment;
    this.layoutCommentActions = layoutCommentActions;
    this.nestedScrollViewComment = nestedScrollViewComment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textInputMessage = textInputMessage;
    this.txtDocPreviewComment = txtDocPreviewComment;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no parent-based LayoutParams, and the
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ContentEbLiveWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEbLiveWallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build LayoutParams for the root from parent
    // without attaching it; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.content_eb_live_wall_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentEbLiveWallDetailBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first view that was not found.
    int id;
    missingId: {
      // id is overwritten before every lookup, so with btn_camera present but btn_document and
      // btn_gallery both absent, the break happens at btn_document and only that id is reported.
      id = R.id.btn_camera;
      // findViewById returns the view cast to the declared local type, so a view present under
      // this id but of another class throws ClassCastException here instead of taking the break.
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_document;
      ImageView btnDocument = rootView.findViewById(id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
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

      id = R.id.img_div1;
      View imgDiv1 = rootView.findViewById(id);
      if (imgDiv1 == null) {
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

      id = R.id.nested_scrollView_comment;
      NestedScrollView nestedScrollViewComment = rootView.findViewById(id);
      if (nestedScrollViewComment == null) {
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

      id = R.id.txt_doc_preview_comment;
      AppCompatTextView txtDocPreviewComment = rootView.findViewById(id);
      if (txtDocPreviewComment == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the RelativeLayout cast still throws
      // ClassCastException if bind was handed a root of another type.
      return new ContentEbLiveWallDetailBinding((RelativeLayout) rootView, btnCamera, btnDocument,
          btnGallery, buttonSend, containerCommentInput, containerDocumentComment,
          containerImageComment, containerShadow, footerInput, imgCreateComment, imgDiv1,
          imgDocPreviewComment, imgRemoveDocumentComment, imgRemoveImageComment,
          layoutCommentActions, nestedScrollViewComment, recyclerView, refreshLayout,
          textInputMessage, txtDocPreviewComment);
    }
    // id holds the lookup that just failed, and getResourceName gives its full package:type/entry
    // name, for example one ending in id/btn_document.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves before any instance is built, so views found before the failure are not
    // kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
