/*
 * Binds the item_group_recent_post layout under a ConstraintLayout root. Bind finds five children
 * by id: an avatar image, three text views (one of them a SocialMentionTextView) and a divider
 * view. It also exposes the root a second time as linearLayout. A child that is absent stops bind
 * with a NullPointerException naming its id, and a child of the wrong type fails its typed
 * assignment with ClassCastException.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupRecentPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textAgo;

  @NonNull
  public final SocialMentionTextView textContent;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final View viewDivider;

  private ItemGroupRecentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView textAgo, @NonNull SocialMentionTextView textContent,
      @NonNull TextView textUsername, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.linearLayout = linearLayout;
    this.textAgo = textAgo;
    this.textContent = textContent;
    this.textUsername = textUsername;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRecentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRecentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_recent_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRecentPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is used. The cast runs after the avatar check, so
      // a root that is not a ConstraintLayout throws ClassCastException even when every other view
      // is present.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.text_ago;
      TextView textAgo = rootView.findViewById(id);
      if (textAgo == null) {
        break missingId;
      }

      id = R.id.text_content;
      SocialMentionTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Looked up as a plain View, so any view type carrying the id satisfies this check.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemGroupRecentPostBinding((ConstraintLayout) rootView, imageAvatar, linearLayout,
          textAgo, textContent, textUsername, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
