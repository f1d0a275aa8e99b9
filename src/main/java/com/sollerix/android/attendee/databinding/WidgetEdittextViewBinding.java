/*
 * Binds a text-entry widget layout, rooted at a LinearLayout, to typed references for six child
 * views, including a Material TextInputEditText and a TextInputLayout. Both inflate overloads
 * inflate the layout unattached, optionally add it to parent, and pass the root to bind. bind
 * resolves each id in declaration order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Callers get either a complete binding or an
 * exception.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WidgetEdittextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imgDrawableStart;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private WidgetEdittextViewBinding(@NonNull LinearLayout rootView, @NonNull View btnView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imgDrawableStart,
      @NonNull AppCompatTextView textErrorMsg, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.containerLayout = containerLayout;
    this.imgDrawableStart = imgDrawableStart;
    this.textErrorMsg = textErrorMsg;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated LinearLayout itself. Passing true
    // would return parent instead, and the root cast in bind would then be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.widget_edittext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEdittextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by resource name.
    int id;
    missingId: {
      // Each id is recorded before its lookup. If text_error_msg is missing, for example, the
      // three earlier views have been found and the exception names text_error_msg.
      id = R.id.btn_view;
      View btnView = rootView.findViewById(R.id.btn_view);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_drawable_start;
      ImageView imgDrawableStart = rootView.findViewById(R.id.img_drawable_start);
      if (imgDrawableStart == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(R.id.text_error_msg);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = rootView.findViewById(R.id.text_input);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(R.id.text_input_layout);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a layout missing a child reports
      // that id rather than a cast error.
      return new WidgetEdittextViewBinding((LinearLayout) rootView, btnView, containerLayout,
          imgDrawableStart, textErrorMsg, textInput, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
