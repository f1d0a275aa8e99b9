/*
 * Binds the comment dialog layout. Three RelativeLayout rows (cancel, delete and edit) are found
 * by id under a LinearLayout root, and the holder is built only when all three exist. inflate
 * loads R.layout.fragment_comment_dialog and adds it to a parent only when asked.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentCommentDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout btnCancel;

  public final RelativeLayout btnDeleteComment;

  public final RelativeLayout btnEditComment;

  /**
   * Private, so the only instances are those bind builds after all three lookups returned
   * non-null.
   */
  private FragmentCommentDialogBinding(LinearLayout rootView, RelativeLayout btnCancel,
      RelativeLayout btnDeleteComment, RelativeLayout btnEditComment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteComment = btnDeleteComment;
    this.btnEditComment = btnEditComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller places the returned root.
   */
  public static FragmentCommentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentDialogBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run as cancel, delete, edit. If only btn_edit_comment is missing, the first two
    // lookups succeed and id ends as btn_edit_comment.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_comment;
      RelativeLayout btnDeleteComment = rootView.findViewById(id);
      if (btnDeleteComment == null) {
        break missingId;
      }

      id = R.id.btn_edit_comment;
      RelativeLayout btnEditComment = rootView.findViewById(id);
      if (btnEditComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentCommentDialogBinding((LinearLayout) rootView, btnCancel, btnDeleteComment,
          btnEditComment);
    }
    // The message carries the resource name, so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
