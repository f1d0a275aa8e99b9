/*
 * Binds the item_event_home_exhibitor layout to a LinearLayout root and three children: a
 * RoundedImageView icon and two TextViews for exhibitor name and note. It looks up the same three
 * ids as ItemEventExhibitorsBinding, but its inflate overloads inflate item_event_home_exhibitor
 * instead. Callers inflate or bind, and bind either builds the binding or throws naming the
 * missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEventHomeExhibitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgExhibitorIcon;

  @NonNull
  public final TextView txtExhibitorName;

  @NonNull
  public final TextView txtExhibitorNote;

  private ItemEventHomeExhibitorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgExhibitorIcon, @NonNull TextView txtExhibitorName,
      @NonNull TextView txtExhibitorNote) {
    this.rootView = rootView;
    this.imgExhibitorIcon = imgExhibitorIcon;
    this.txtExhibitorName = txtExhibitorName;
    this.txtExhibitorNote = txtExhibitorNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventHomeExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventHomeExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while attach stays false, so the inflater
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_event_home_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventHomeExhibitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go icon, name, note; the first null breaks out with id set to that view's id, and
    // later lookups are skipped.
    missingId: {
      id = R.id.img_exhibitor_icon;
      RoundedImageView imgExhibitorIcon = rootView.findViewById(id);
      if (imgExhibitorIcon == null) {
        break missingId;
      }

      id = R.id.txt_exhibitor_name;
      TextView txtExhibitorName = rootView.findViewById(id);
      if (txtExhibitorName == null) {
        break missingId;
      }

      id = R.id.txt_exhibitor_note;
      TextView txtExhibitorNote = rootView.findViewById(id);
      if (txtExhibitorNote == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; binding any other view type fails here with
      // ClassCastException.
      return new ItemEventHomeExhibitorBinding((LinearLayout) rootView, imgExhibitorIcon,
          txtExhibitorName, txtExhibitorNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
