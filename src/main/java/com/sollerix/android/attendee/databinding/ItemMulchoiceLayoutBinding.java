/*
 * Gives typed access to the item_mulchoice_layout views, whose root is a RelativeLayout: a
 * CheckBox, a TextView, a plain View and an EditText. A caller runs inflate, which then calls
 * bind, or calls bind alone on an already inflated view. bind checks choice_box, choice_text, line
 * and other_edit in that order and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemMulchoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox choiceBox;

  @NonNull
  public final TextView choiceText;

  /**
   * Declared only as View, so a widget of any class that carries the line id passes this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditText otherEdit;

  private ItemMulchoiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox choiceBox,
      @NonNull TextView choiceText, @NonNull View line, @NonNull EditText otherEdit) {
    this.rootView = rootView;
    this.choiceBox = choiceBox;
    this.choiceText = choiceText;
    this.line = line;
    this.otherEdit = otherEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulchoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulchoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root and not the parent. A
    // non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_mulchoice_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulchoiceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choice_box;
      CheckBox choiceBox = rootView.findViewById(id);
      if (choiceBox == null) {
        break missingId;
      }

      id = R.id.choice_text;
      TextView choiceText = rootView.findViewById(id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_edit;
      // The generic lookup is cast to EditText, so a view with the other_edit id of another class
      // throws ClassCastException rather than the missing-id error.
      EditText otherEdit = rootView.findViewById(id);
      if (otherEdit == null) {
        break missingId;
      }

      // All four views were found. The cast then requires the root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ItemMulchoiceLayoutBinding((RelativeLayout) rootView, choiceBox, choiceText, line,
          otherEdit);
    }
    // The message ends with the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
