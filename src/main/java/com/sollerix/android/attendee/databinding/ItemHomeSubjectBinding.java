/*
 * Binds the home subject row, which holds a title text view and a subscribe control that is typed
 * as TextView. inflate turns item_home_subject into a view tree, attaches it only on request, and
 * hands it to bind. bind checks both children before returning the immutable holder.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemHomeSubjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's view with this id can be a TextView or any subclass such as
   * Button, but nothing outside that family.
   */
  public final TextView btnSubjectSubscribe;

  public final TextView txtSubjectTitle;

  private ItemHomeSubjectBinding(LinearLayout rootView, TextView btnSubjectSubscribe,
      TextView txtSubjectTitle) {
    this.rootView = rootView;
    this.btnSubjectSubscribe = btnSubjectSubscribe;
    this.txtSubjectTitle = txtSubjectTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeSubjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call, so the explicit addView below is the only place the
    // view joins the parent.
    View root = inflater.inflate(R.layout.item_home_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeSubjectBinding bind(View rootView) {
    int id;
    // The subscribe control is checked before the title. If both are absent, the error names
    // btn_subject_subscribe.
    missingId: {
      id = R.id.btn_subject_subscribe;
      TextView btnSubjectSubscribe = rootView.findViewById(id);
      if (btnSubjectSubscribe == null) {
        break missingId;
      }

      id = R.id.txt_subject_title;
      TextView txtSubjectTitle = rootView.findViewById(id);
      if (txtSubjectTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A wrong root type then
      // throws ClassCastException.
      return new ItemHomeSubjectBinding((LinearLayout) rootView, btnSubjectSubscribe,
          txtSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
