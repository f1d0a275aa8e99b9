/*
 * Binds the section_event_home_organizer layout: a LinearLayout root with a FlowLayout from the
 * apmem layouts library and an organizer title text. bind finds the FlowLayout, then the title,
 * and builds the binding from both. If either is missing, it throws with the resource name of the
 * first one absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import org.apmem.tools.layouts.FlowLayout;

public final class SectionEventHomeOrganizerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowLayout flowLayout;

  public final TextView txtOrgTitle;

  private SectionEventHomeOrganizerBinding(LinearLayout rootView, FlowLayout flowLayout,
      TextView txtOrgTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.txtOrgTitle = txtOrgTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionEventHomeOrganizerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeOrganizerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_organizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionEventHomeOrganizerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      // The lookup covers only rootView's own subtree, so a view with flow_layout elsewhere in the
      // window is never returned here. If the id repeats inside this tree, the first match
      // findViewById reaches is used.
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.txt_org_title;
      TextView txtOrgTitle = rootView.findViewById(id);
      if (txtOrgTitle == null) {
        break missingId;
      }

      return new SectionEventHomeOrganizerBinding((LinearLayout) rootView, flowLayout, txtOrgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
