/*
 * Binds the fragment_eb_chat_thread layout, a LinearLayout root holding a FrameLayout, an
 * ImageView, a Toolbar and a TextView. inflate creates the tree, and bind resolves the four ids in
 * turn. On the first missing id it stops and throws with that id's resource name. Otherwise it
 * returns an instance whose fields are all non-null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentEbChatThreadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFragmentContainer;

  public final ImageView imgAddChat;

  public final Toolbar toolbar;

  public final TextView txtMainTitle;

  private FragmentEbChatThreadBinding(LinearLayout rootView,
      FrameLayout contentFragmentContainer, ImageView imgAddChat, Toolbar toolbar,
      TextView txtMainTitle) {
    this.rootView = rootView;
    this.contentFragmentContainer = contentFragmentContainer;
    this.imgAddChat = imgAddChat;
    this.toolbar = toolbar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEbChatThreadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEbChatThreadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params but returns the layout root,
    // which bind needs. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eb_chat_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEbChatThreadBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both this container and toolbar are missing, the error
      // reports content_fragment_container.
      id = R.id.content_fragment_container;
      FrameLayout contentFragmentContainer = rootView.findViewById(id);
      if (contentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgAddChat;
      ImageView imgAddChat = rootView.findViewById(id);
      if (imgAddChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = rootView.findViewById(id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentEbChatThreadBinding((LinearLayout) rootView, contentFragmentContainer,
          imgAddChat, toolbar, txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
