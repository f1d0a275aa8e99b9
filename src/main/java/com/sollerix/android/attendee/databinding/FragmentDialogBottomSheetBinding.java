/*
 * Binds the bottom-sheet dialog layout under a RelativeLayout root: a title, message and image, a
 * MaterialButton positive action, and a CardView negative action. Inflation passes the new tree to
 * bind, which finds the views in order and builds the binding. If an ID is missing, bind throws
 * and names the first one absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogBottomSheetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, not a button; its label is held separately in textNegative, so changing the
   * negative text goes through that field.
   */
  public final CardView btnNegative;

  public final MaterialButton btnPositive;

  public final ImageView img;

  public final TextView textMessage;

  public final TextView textNegative;

  public final TextView textTitle;

  private FragmentDialogBottomSheetBinding(RelativeLayout rootView, CardView btnNegative,
      MaterialButton btnPositive, ImageView img, TextView textMessage, TextView textNegative,
      TextView textTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.img = img;
    this.textMessage = textMessage;
    this.textNegative = textNegative;
    this.textTitle = textTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * root as the layout's RelativeLayout for bind rather than the parent.
   */
  public static FragmentDialogBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_negative first, so if both action views are absent, only btn_negative is named in
   * the exception.
   */
  public static FragmentDialogBottomSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_negative;
      CardView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_negative;
      TextView textNegative = rootView.findViewById(id);
      if (textNegative == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if rootView has another type.
      return new FragmentDialogBottomSheetBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, img, textMessage, textNegative, textTitle);
    }
    // Reached only through a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
