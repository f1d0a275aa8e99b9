/*
 * Binds the section_discover_groups layout: a ConstraintLayout root holding a see-all button, a
 * RecyclerView and a title text. Both inflate methods create the view tree and pass it to bind.
 * bind looks up the three children by id and throws naming the first one it cannot find, so a
 * returned object has all fields non-null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class SectionDiscoverGroupsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnSeeAll;

  public final RecyclerView rvDiscoverGroups;

  public final AppCompatTextView txtTitle;

  private SectionDiscoverGroupsBinding(ConstraintLayout rootView, AppCompatButton btnSeeAll,
      RecyclerView rvDiscoverGroups, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvDiscoverGroups = rvDiscoverGroups;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionDiscoverGroupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionDiscoverGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_discover_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionDiscoverGroupsBinding bind(View rootView) {
    int id;
    // The labeled block is left early on the first missing view, and id still holds the id just
    // looked up, which the code after the block turns into a resource name. For example, if
    // btn_see_all is found but rv_discover_groups is not, the message names rv_discover_groups and
    // txt_title is never searched.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatButton btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_discover_groups;
      RecyclerView rvDiscoverGroups = rootView.findViewById(id);
      if (rvDiscoverGroups == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SectionDiscoverGroupsBinding((ConstraintLayout) rootView, btnSeeAll,
          rvDiscoverGroups, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
