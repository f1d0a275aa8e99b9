/*
 * Wraps the view tree of the item_custom_field_crowtxt layout: a LinearLayout root and four child
 * views found by id, so callers reach them as fields. Callers get an instance from inflate, which
 * builds the tree and then hands it to bind, or from bind on a tree they already hold. bind fails
 * with a NullPointerException that names the first id it cannot find.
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
import com.sollerix.android.attendee.ui.widget.SmartHintTextView;

public final class ItemCustomFieldCrowtxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartHintTextView hinttxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mandatory;

  @NonNull
  public final TextView title;

  private ItemCustomFieldCrowtxtBinding(@NonNull LinearLayout rootView,
      @NonNull SmartHintTextView hinttxt, @NonNull ImageView img, @NonNull TextView mandatory,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hinttxt = hinttxt;
    this.img = img;
    this.mandatory = mandatory;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldCrowtxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldCrowtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's own root, and bind needs that root; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_custom_field_crowtxt, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldCrowtxtBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing id; break leaves this block with id
    // still holding that id, so a tree lacking only title reaches the throw with id equal to
    // R.id.title.
    missingId: {
      id = R.id.hinttxt;
      SmartHintTextView hinttxt = rootView.findViewById(id);
      if (hinttxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mandatory;
      TextView mandatory = rootView.findViewById(id);
      if (mandatory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCustomFieldCrowtxtBinding((LinearLayout) rootView, hinttxt, img, mandatory,
          title);
    }
    // getResourceName turns the int id into its readable name, such as one ending in id/title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
