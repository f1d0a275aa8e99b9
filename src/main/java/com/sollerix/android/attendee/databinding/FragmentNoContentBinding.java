/*
 * Binds fragment_no_content, an empty-state layout whose RelativeLayout root holds two text lines,
 * to a typed holder. containerNoContent is the root itself rather than a child found by ID, so it
 * and getRoot return the same object. bind casts the root first, then checks both text IDs in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentNoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout containerNoContent;

  @NonNull
  public final TextView txtNoContentLine1;

  @NonNull
  public final TextView txtNoContentLine2;

  private FragmentNoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNoContent, @NonNull TextView txtNoContentLine1,
      @NonNull TextView txtNoContentLine2) {
    this.rootView = rootView;
    this.containerNoContent = containerNoContent;
    this.txtNoContentLine1 = txtNoContentLine1;
    this.txtNoContentLine2 = txtNoContentLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both text views exist.
      RelativeLayout containerNoContent = (RelativeLayout) rootView;

      // If both lines are absent, only txt_no_content_line_1 is named, because the block ends at
      // the first failed check.
      TextView txtNoContentLine1 =
          rootView.findViewById(R.id.txt_no_content_line_1);
      if (txtNoContentLine1 == null) {
        missingId = rootView.getResources()
            .getResourceName(R.id.txt_no_content_line_1);
        break missingId;
      }
      TextView txtNoContentLine2 =
          rootView.findViewById(R.id.txt_no_content_line_2);
      if (txtNoContentLine2 == null) {
        missingId = rootView.getResources()
            .getResourceName(R.id.txt_no_content_line_2);
        break missingId;
      }
      return new FragmentNoContentBinding((RelativeLayout) rootView, containerNoContent,
          txtNoContentLine1, txtNoContentLine2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
