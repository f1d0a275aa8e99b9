/*
 * Gives typed access to the item_contact_row layout: a RelativeLayout root containing a profile
 * ConstraintLayout, a circular avatar image, and name and status text views. inflate builds the
 * root without attaching, adds it to the parent if asked, and delegates to bind. bind finds the
 * four children by id and either returns the binding or throws with the resource name of the first
 * missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The container is looked up like any other view. bind does not check that the avatar or text
   * views sit inside it, only that each id exists somewhere under the root.
   */
  public final ConstraintLayout containerProfile;

  public final CircleImageView imageAvatar;

  public final TextView textName;

  public final TextView textStatus;

  private ItemContactRowBinding(RelativeLayout rootView, ConstraintLayout containerProfile,
      CircleImageView imageAvatar, TextView textName, TextView textStatus) {
    this.rootView = rootView;
    this.containerProfile = containerProfile;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textStatus = textStatus;
  }

  /**
   * Returns the same root view that bind received, narrowed to RelativeLayout by the cast in bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemContactRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactRowBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.container_profile;
      ConstraintLayout containerProfile = rootView.findViewById(id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      return new ItemContactRowBinding((RelativeLayout) rootView, containerProfile, imageAvatar,
          textName, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
