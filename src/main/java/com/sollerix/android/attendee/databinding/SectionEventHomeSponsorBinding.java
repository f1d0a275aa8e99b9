/*
 * Binds the section_event_home_sponsor layout, a LinearLayout root with a logo container and a
 * sponsors title text. bind looks up the container and then the title, throwing with the resource
 * name of the first missing one. Otherwise it returns a binding whose getRoot is the passed root
 * cast to LinearLayout.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionEventHomeSponsorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerLogo;

  public final TextView sponsorsTitle;

  private SectionEventHomeSponsorBinding(LinearLayout rootView, LinearLayout containerLogo,
      TextView sponsorsTitle) {
    this.rootView = rootView;
    this.containerLogo = containerLogo;
    this.sponsorsTitle = sponsorsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionEventHomeSponsorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeSponsorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionEventHomeSponsorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_logo;
      LinearLayout containerLogo = rootView.findViewById(id);
      if (containerLogo == null) {
        break missingId;
      }

      id = R.id.sponsors_title;
      TextView sponsorsTitle = rootView.findViewById(id);
      if (sponsorsTitle == null) {
        break missingId;
      }

      return new SectionEventHomeSponsorBinding((LinearLayout) rootView, containerLogo,
          sponsorsTitle);
    }
    // Reached only by a break out of the labeled block, with id still set to the lookup that
    // returned null. A complete layout returns inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
