/*
 * Binds the section_event_home_summary layout: a LinearLayout root holding a summary text and a
 * read-more text. Both inflate overloads hand the new tree to bind. bind finds the read-more view
 * first and the summary second, and throws naming whichever is missing before any binding object
 * exists.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionEventHomeSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSummaryReadMore;

  public final TextView txtSummary;

  private SectionEventHomeSummaryBinding(LinearLayout rootView, TextView btnSummaryReadMore,
      TextView txtSummary) {
    this.rootView = rootView;
    this.btnSummaryReadMore = btnSummaryReadMore;
    this.txtSummary = txtSummary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionEventHomeSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionEventHomeSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_summary_read_more;
      // The read-more view is typed as TextView, so any TextView subclass with this id is
      // accepted, while another view type with the id throws ClassCastException.
      TextView btnSummaryReadMore = rootView.findViewById(id);
      if (btnSummaryReadMore == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextView txtSummary = rootView.findViewById(id);
      if (txtSummary == null) {
        break missingId;
      }

      // Both children are known to be non-null here, so the root cast is the last step that can
      // fail.
      return new SectionEventHomeSummaryBinding((LinearLayout) rootView, btnSummaryReadMore,
          txtSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
