/*
 * Holds typed references to the views of the fragment_linked_account layout, whose root is a
 * StatefulLayout. The inflate overloads inflate that layout detached and pass its root to bind.
 * bind looks up eight child views by id in a fixed order, then either builds an instance or throws
 * an exception naming the first one missing. The stateful field is the root itself, so it and
 * getRoot return the same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView btnLinkWechat;

  @NonNull
  public final TextView btnUnlinkWechat;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final LinearLayout rowSurface;

  /**
   * Same object as rootView; bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView tvBindTag;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final View wechatLine;

  private FragmentLinkedAccountBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView btnLinkWechat, @NonNull TextView btnUnlinkWechat,
      @NonNull ImageView ivWechatIcon, @NonNull LinearLayout rowSurface,
      @NonNull StatefulLayout stateful, @NonNull TextView tvBindTag, @NonNull TextView tvWechatName,
      @NonNull TextView tvWechatTitle, @NonNull View wechatLine) {
    this.rootView = rootView;
    this.btnLinkWechat = btnLinkWechat;
    this.btnUnlinkWechat = btnUnlinkWechat;
    this.ivWechatIcon = ivWechatIcon;
    this.rowSurface = rowSurface;
    this.stateful = stateful;
    this.tvBindTag = tvBindTag;
    this.tvWechatName = tvWechatName;
    this.tvWechatTitle = tvWechatTitle;
    this.wechatLine = wechatLine;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs; the parent only supplies
    // layout params, and attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_linked_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below; the return inside runs only
    // when all eight lookups succeed.
    missingId: {
      id = R.id.btn_link_wechat;
      TextView btnLinkWechat = rootView.findViewById(id);
      if (btnLinkWechat == null) {
        break missingId;
      }

      id = R.id.btn_unlink_wechat;
      TextView btnUnlinkWechat = rootView.findViewById(id);
      if (btnUnlinkWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      ImageView ivWechatIcon = rootView.findViewById(id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.row_surface;
      LinearLayout rowSurface = rootView.findViewById(id);
      if (rowSurface == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so id is not updated and no break can occur here; a
      // root that is not a StatefulLayout fails with ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.tv_bind_tag;
      TextView tvBindTag = rootView.findViewById(id);
      if (tvBindTag == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.wechat_line;
      View wechatLine = rootView.findViewById(id);
      if (wechatLine == null) {
        break missingId;
      }

      return new FragmentLinkedAccountBinding((StatefulLayout) rootView, btnLinkWechat,
          btnUnlinkWechat, ivWechatIcon, rowSurface, stateful, tvBindTag, tvWechatName, tvWechatTitle,
          wechatLine);
    }
    // Names the view whose lookup failed; for example, a missing tv_bind_tag gives a message
    // ending in id/tv_bind_tag, and tv_wechat_name and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
