/*
 * Gives final, typed access to the content_eb_live_wall_create_post layout: a RelativeLayout root
 * with three image views, footer and shadow containers, a circular avatar and two text views.
 * inflate builds the tree and delegates to bind. bind resolves the eight children by id in field
 * order and returns a binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id. containerPost is the root itself, not a looked-up child.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentEbLiveWallCreatePostBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnAt;

  public final ImageView btnCamera;

  public final ImageView btnGallery;

  public final RelativeLayout containerFooter;

  /**
   * Refers to the same RelativeLayout as rootView, assigned in bind from the root.
   */
  public final RelativeLayout containerPost;

  public final RelativeLayout containerShadow;

  public final CircleImageView imageAvatar;

  public final TextView textName;

  public final TextView textSubtitle;

  private ContentEbLiveWallCreatePostBinding(RelativeLayout rootView, ImageView btnAt,
      ImageView btnCamera, ImageView btnGallery, RelativeLayout containerFooter,
      RelativeLayout containerPost, RelativeLayout containerShadow, CircleImageView imageAvatar,
      TextView textName, TextView textSubtitle) {
    this.rootView = rootView;
    this.btnAt = btnAt;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.containerFooter = containerFooter;
    this.containerPost = containerPost;
    this.containerShadow = containerShadow;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContentEbLiveWallCreatePostBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ContentEbLiveWallCreatePostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at the inflater, so the view is added at most once, below.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_eb_live_wall_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEbLiveWallCreatePostBinding bind(View rootView) {
    // On the first missing view, its id is kept and reported in the exception below.
    int id;
    missingId: {
      // If both btn_at and text_name are missing, btn_at is reported, because the checks stop at
      // the first failure in this order.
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
      ImageView btnGallery = rootView.findViewById(R.id.btn_gallery);
      if (btnGallery == null) {
        id = R.id.btn_gallery;
        break missingId;
      }
      RelativeLayout containerFooter = rootView.findViewById(R.id.container_footer);
      if (containerFooter == null) {
        id = R.id.container_footer;
        break missingId;
      }
      // The root is neither looked up nor null-checked. The cast runs after the first four
      // lookups, so a root of another type raises ClassCastException only once btn_at, btn_camera,
      // btn_gallery and container_footer have been found.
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
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        id = R.id.text_name;
        break missingId;
      }
      TextView textSubtitle = rootView.findViewById(R.id.text_subtitle);
      if (textSubtitle == null) {
        id = R.id.text_subtitle;
        break missingId;
      }
      // Every argument is non-null here, because each lookup above either succeeded or left the
      // block.
      return new ContentEbLiveWallCreatePostBinding((RelativeLayout) rootView, btnAt, btnCamera,
          btnGallery, containerFooter, containerPost, containerShadow, imageAvatar, textName,
          textSubtitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
