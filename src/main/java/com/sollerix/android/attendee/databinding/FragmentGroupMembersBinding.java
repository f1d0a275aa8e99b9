/*
 * Holds typed references to the views of the fragment_group_members layout: a content container, a
 * refreshable list, a letter index bar with its letter label, and a top line. The root of the
 * layout is a StatefulLayout, and the stateful field refers to that same root rather than to a
 * child found by ID. inflate creates the layout and hands it to bind, which looks up the other
 * views in order and throws naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.sollerix.android.attendee.utils.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGroupMembersBinding implements ViewBinding {
  /**
   * Same object as stateful; both come from casting the view passed to bind.
   */
  private final StatefulLayout rootView;

  public final LinearLayout llContent;

  public final QuickIndexBar mdIndexBar;

  public final RecyclerView recyclerviewDirectory;

  public final SmartRefreshLayout refreshGroupMembers;

  public final StatefulLayout stateful;

  public final View topLine;

  public final TextView txtCorporateLetterIndex;

  private FragmentGroupMembersBinding(StatefulLayout rootView, LinearLayout llContent,
      QuickIndexBar mdIndexBar, RecyclerView recyclerviewDirectory,
      SmartRefreshLayout refreshGroupMembers, StatefulLayout stateful, View topLine,
      TextView txtCorporateLetterIndex) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mdIndexBar = mdIndexBar;
    this.recyclerviewDirectory = recyclerviewDirectory;
    this.refreshGroupMembers = refreshGroupMembers;
    this.stateful = stateful;
    this.topLine = topLine;
    this.txtCorporateLetterIndex = txtCorporateLetterIndex;
  }

  @Override
  public StatefulLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller adds getRoot() to a hierarchy.
   */
  public static FragmentGroupMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupMembersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupMembersBinding bind(View rootView) {
    int id;
    // A break skips the return and leaves id set to the view that was not found, so the exception
    // names the first missing ID in this order.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.md_index_bar;
      // The cast throws ClassCastException if md_index_bar is some view other than a
      // QuickIndexBar.
      QuickIndexBar mdIndexBar = (QuickIndexBar) rootView.findViewById(id);
      if (mdIndexBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_directory;
      RecyclerView recyclerviewDirectory = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewDirectory == null) {
        break missingId;
      }

      id = R.id.refresh_group_members;
      SmartRefreshLayout refreshGroupMembers = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshGroupMembers == null) {
        break missingId;
      }

      // The root view itself is the stateful layout
      StatefulLayout stateful = (StatefulLayout) rootView;

      // The StatefulLayout cast above runs before this lookup, so a root of the wrong type throws
      // ClassCastException even if every remaining view exists.
      id = R.id.top_line;
      // No cast is needed because the field is a plain View.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_corporate_letter_index;
      TextView txtCorporateLetterIndex = (TextView) rootView.findViewById(id);
      if (txtCorporateLetterIndex == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as stateful.
      return new FragmentGroupMembersBinding((StatefulLayout) rootView, llContent, mdIndexBar,
          recyclerviewDirectory, refreshGroupMembers, stateful, topLine, txtCorporateLetterIndex);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
