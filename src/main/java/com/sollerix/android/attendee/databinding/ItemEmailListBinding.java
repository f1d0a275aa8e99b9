/*
 * Wraps the item_email_list layout, whose root is a SwipeLayout from the daimajia swipe library,
 * and exposes its six child views as typed fields: two TextViews with btn_ ids, a divider View,
 * the LinearLayout row surface and two text labels. Inflation goes through inflate and ends in
 * bind, which checks that each child exists before the private constructor stores them, and a
 * missing child ends in a NullPointerException naming its id.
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

import com.daimajia.swipe.SwipeLayout;
import com.sollerix.android.attendee.R;

public final class ItemEmailListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView btnDeleteEmail;

  @NonNull
  public final TextView btnSetEmail;

  @NonNull
  public final View emailListLine;

  @NonNull
  public final LinearLayout rowSurface;

  @NonNull
  public final TextView tvEmailTag;

  @NonNull
  public final TextView tvEmailTitle;

  private ItemEmailListBinding(@NonNull SwipeLayout rootView, @NonNull TextView btnDeleteEmail,
      @NonNull TextView btnSetEmail, @NonNull View emailListLine,
      @NonNull LinearLayout rowSurface, @NonNull TextView tvEmailTag,
      @NonNull TextView tvEmailTitle) {
    this.rootView = rootView;
    this.btnDeleteEmail = btnDeleteEmail;
    this.btnSetEmail = btnSetEmail;
    this.emailListLine = emailListLine;
    this.rowSurface = rowSurface;
    this.tvEmailTag = tvEmailTag;
    this.tvEmailTitle = tvEmailTitle;
  }

  /**
   * Returns the SwipeLayout itself, so callers get the swipe container rather than rowSurface when
   * adding the row to a list.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the inflater
    // returns the SwipeLayout instead of the parent.
    View root = inflater.inflate(R.layout.item_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_delete_email;
      TextView btnDeleteEmail = rootView.findViewById(id);
      if (btnDeleteEmail == null) {
        break missingId;
      }

      id = R.id.btn_set_email;
      TextView btnSetEmail = rootView.findViewById(id);
      if (btnSetEmail == null) {
        break missingId;
      }

      id = R.id.email_list_line;
      // Declared as plain View, so any widget type carrying email_list_line satisfies this lookup;
      // the typed lookups fail with ClassCastException if their id sits on a view of a different
      // type.
      View emailListLine = rootView.findViewById(id);
      if (emailListLine == null) {
        break missingId;
      }

      id = R.id.row_surface;
      LinearLayout rowSurface = rootView.findViewById(id);
      if (rowSurface == null) {
        break missingId;
      }

      id = R.id.tv_email_tag;
      TextView tvEmailTag = rootView.findViewById(id);
      if (tvEmailTag == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      return new ItemEmailListBinding((SwipeLayout) rootView, btnDeleteEmail, btnSetEmail,
          emailListLine, rowSurface, tvEmailTag, tvEmailTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so a missing
    // tv_email_tag shows its full resource name in the message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
