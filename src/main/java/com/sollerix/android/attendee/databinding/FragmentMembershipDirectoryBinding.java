/*
 * Binds the R.layout.fragment_membership_directory tree, whose root is a StatefulLayout, to typed
 * fields. These cover a search TextView, a QuickIndexBarWithStar, a RecyclerView, a plain top_line
 * View and a letter-index TextView. inflate builds the tree and hands it to bind. bind resolves
 * five ids in order and throws a NullPointerException naming the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.sollerix.android.attendee.utils.QuickIndexBarWithStar;

public final class FragmentMembershipDirectoryBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView btnSearchMembershipDirectory;

  @NonNull
  public final QuickIndexBarWithStar mdIndexBar;

  @NonNull
  public final RecyclerView recyclerviewDirectory;

  /**
   * Refers to the same object as rootView; it is exposed under a second name rather than found by
   * id.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtCorporateLetterIndex;

  private FragmentMembershipDirectoryBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView btnSearchMembershipDirectory, @NonNull QuickIndexBarWithStar mdIndexBar,
      @NonNull RecyclerView recyclerviewDirectory, @NonNull StatefulLayout stateful,
      @NonNull View topLine, @NonNull TextView txtCorporateLetterIndex) {
    this.rootView = rootView;
    this.btnSearchMembershipDirectory = btnSearchMembershipDirectory;
    this.mdIndexBar = mdIndexBar;
    this.recyclerviewDirectory = recyclerviewDirectory;
    this.stateful = stateful;
    this.topLine = topLine;
    this.txtCorporateLetterIndex = txtCorporateLetterIndex;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at parent.addView. The
   * false passed to the inflater keeps attaching to that single explicit call.
   */
  @NonNull
  public static FragmentMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDirectoryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.btn_search_membership_directory;
      TextView btnSearchMembershipDirectory = rootView.findViewById(id);
      if (btnSearchMembershipDirectory == null) {
        break missingId;
      }

      id = R.id.md_index_bar;
      QuickIndexBarWithStar mdIndexBar = rootView.findViewById(id);
      if (mdIndexBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_directory;
      RecyclerView recyclerviewDirectory = rootView.findViewById(id);
      if (recyclerviewDirectory == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a StatefulLayout
      // throws ClassCastException at this point, before top_line or txt_corporate_letter_index are
      // checked.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_corporate_letter_index;
      TextView txtCorporateLetterIndex = rootView.findViewById(id);
      if (txtCorporateLetterIndex == null) {
        break missingId;
      }

      return new FragmentMembershipDirectoryBinding((StatefulLayout) rootView,
          btnSearchMembershipDirectory, mdIndexBar, recyclerviewDirectory, stateful, topLine,
          txtCorporateLetterIndex);
    }
    // For example, a layout without md_index_bar leaves id at R.id.md_index_bar, and the exception
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
