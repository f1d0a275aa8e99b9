/*
 * Binds the dialog_chinese_permission layout, a CardView holding two MaterialButtons and two
 * TextViews. bind finds them by id in a fixed order and throws a NullPointerException naming the
 * first missing id. Otherwise it passes all four views to the private constructor. The inflate
 * overloads create the tree and route it through the same bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class DialogChinesePermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnAgree and btnCancel must be MaterialButtons in the layout; a plain Button under those ids
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogChinesePermissionBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnCancel,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChinesePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChinesePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the CardView as the returned view, which bind must
    // cast; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_chinese_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets which id is reported: btn_agree, btn_cancel, description, then
   * title.
   */
  @NonNull
  public static DialogChinesePermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // R.id.title and R.id.description are searched only under this root, so a matching id
      // elsewhere in the window does not satisfy the lookup.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogChinesePermissionBinding((CardView) rootView, btnAgree, btnCancel,
          description, title);
    }
    // If only title were missing, the first three lookups pass, id ends as R.id.title, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
