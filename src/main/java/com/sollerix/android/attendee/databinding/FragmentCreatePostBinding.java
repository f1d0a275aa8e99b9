/*
 * Wraps the inflated create-post layout and exposes its views as typed final fields, so callers
 * reach each one without looking it up again. Both inflate overloads pass the new view tree to
 * bind. bind finds every required ID under the root and hands the views to the private constructor
 * in one call. The fields are set once, so a binding stays tied to the one view tree it was built
 * from. If the layout lacks any expected ID, bind throws rather than returning a partly filled
 * binding.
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
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete;
import com.sollerix.android.attendee.ui.widget.LinkPreview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot; bind casts it to LinearLayout, so the
   * layout must keep a LinearLayout at its root.
   */
  private final LinearLayout rootView;

  public final ImageView btnCamera;

  public final ImageView btnClose;

  public final ImageView btnDocument;

  public final ImageView btnGallery;

  public final TextView btnPost;

  public final TextView btnSelectedCommunity;

  public final TextView btnSelectedOrg;

  public final CardView containerDocumentPost;

  public final LinearLayout containerFooter;

  public final RelativeLayout containerPost;

  public final RelativeLayout containerShadow;

  public final CircleImageView imageAvatar;

  public final ImageView imgDocPreviewPost;

  public final ImageView imgPost;

  public final ImageView imgRemoveDocumentPost;

  public final SocialMentionAutoComplete inputPost;

  public final LinkPreview linkPreview;

  public final TextView textSubtitle;

  public final TextView textUsername;

  public final AppCompatTextView txtDocPreviewPost;

  /**
   * Private so that bind is the only way to build a binding; it only stores references and checks
   * none, because bind has already rejected every null.
   */
  private FragmentCreatePostBinding(LinearLayout rootView, ImageView btnCamera, ImageView btnClose,
      ImageView btnDocument, ImageView btnGallery, TextView btnPost,
      TextView btnSelectedCommunity, TextView btnSelectedOrg, CardView containerDocumentPost,
      LinearLayout containerFooter, RelativeLayout containerPost, RelativeLayout containerShadow,
      CircleImageView imageAvatar, ImageView imgDocPreviewPost, ImageView imgPost,
      ImageView imgRemoveDocumentPost, SocialMentionAutoComplete inputPost, LinkPreview linkPreview,
      TextView textSubtitle, TextView textUsername, AppCompatTextView txtDocPreviewPost) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnDocument = btnDocument;
    this.btnGallery = btnGallery;
    this.btnPost = btnPost;
    this.btnSelectedCommunity = btnSelectedCommunity;
    this.btnSelectedOrg = btnSelectedOrg;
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

  /**
   * Returns the same view that bind received; every public field was found by searching under it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree: no parent is given, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  public static FragmentCreatePostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then dereferenced; with
   * false it may be null and is used only for layout params.
   */
  public static FragmentCreatePostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: with true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind's cast and lookups would then
    // act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // Attaching happens only after inflation, so root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in a fixed order and returns a binding only if all
   * are found. For example, if btn_post is absent, the first four lookups succeed, the fifth
   * breaks out, and the exception names btn_post; later IDs are never searched. A view found with
   * the wrong class fails its typed assignment with ClassCastException.
   */
  public static FragmentCreatePostBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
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

      id = R.id.btn_post;
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_selected_community;
      TextView btnSelectedCommunity = rootView.findViewById(id);
      if (btnSelectedCommunity == null) {
        break missingId;
      }

      id = R.id.btn_selected_org;
      TextView btnSelectedOrg = rootView.findViewById(id);
      if (btnSelectedOrg == null) {
        break missingId;
      }

      id = R.id.container_document_post;
      CardView containerDocumentPost = rootView.findViewById(id);
      if (containerDocumentPost == null) {
        break missingId;
      }

      id = R.id.container_footer;
      LinearLayout containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.container_post;
      RelativeLayout containerPost = rootView.findViewById(id);
      if (containerPost == null) {
        break missingId;
      }

      id = R.id.container_shadow;
      RelativeLayout containerShadow = rootView.findViewById(id);
      if (containerShadow == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.img_doc_preview_post;
      ImageView imgDocPreviewPost = rootView.findViewById(id);
      if (imgDocPreviewPost == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = rootView.findViewById(id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_remove_document_post;
      ImageView imgRemoveDocumentPost = rootView.findViewById(id);
      if (imgRemoveDocumentPost == null) {
        break missingId;
      }

      id = R.id.input_post;
      SocialMentionAutoComplete inputPost = rootView.findViewById(id);
      if (inputPost == null) {
        break missingId;
      }

      id = R.id.link_preview;
      LinkPreview linkPreview = rootView.findViewById(id);
      if (linkPreview == null) {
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

      id = R.id.txt_doc_preview_post;
      AppCompatTextView txtDocPreviewPost = rootView.findViewById(id);
      if (txtDocPreviewPost == null) {
        break missingId;
      }

      // The unchecked LinearLayout cast throws ClassCastException if bind is given a root of
      // another type.
      return new FragmentCreatePostBinding((LinearLayout) rootView, btnCamera, btnClose,
          btnDocument, btnGallery, btnPost, btnSelectedCommunity, btnSelectedOrg,
          containerDocumentPost, containerFooter, containerPost, containerShadow, imageAvatar,
          imgDocPreviewPost, imgPost, imgRemoveDocumentPost, inputPost, linkPreview, textSubtitle,
          textUsername, txtDocPreviewPost);
    }
    // id still holds the ID whose lookup failed, since it is reassigned before each lookup;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets back a null or partial binding, and a layout
    // mismatch surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
