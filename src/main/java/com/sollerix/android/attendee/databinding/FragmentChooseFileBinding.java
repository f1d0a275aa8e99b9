/*
 * Binds the choose-file layout. inflate loads R.layout.fragment_choose_file and passes the root to
 * bind. bind finds two LinearLayouts, a RecyclerView and a placeholder TextView under a
 * LinearLayout root and builds the holder only if all four exist. A missing id ends in a
 * NullPointerException naming it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class FragmentChooseFileBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so it exposes LinearLayout methods only.
   */
  public final LinearLayout btnChooseFile;

  public final LinearLayout layoutNoDocuments;

  /**
   * Only the reference is captured; no adapter is set here, so callers must supply one before it
   * shows rows.
   */
  public final RecyclerView recyclerViewChooseFile;

  public final TextView txtChooseFilePlaceholder;

  private FragmentChooseFileBinding(LinearLayout rootView, LinearLayout btnChooseFile,
      LinearLayout layoutNoDocuments, RecyclerView recyclerViewChooseFile,
      TextView txtChooseFilePlaceholder) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.layoutNoDocuments = layoutNoDocuments;
    this.recyclerViewChooseFile = recyclerViewChooseFile;
    this.txtChooseFilePlaceholder = txtChooseFilePlaceholder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_file, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseFileBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow field order; the first absent view stops the search and is the only one
    // reported.
    missingId: {
      id = R.id.btn_choose_file;
      LinearLayout btnChooseFile = rootView.findViewById(id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.layout_no_documents;
      LinearLayout layoutNoDocuments = rootView.findViewById(id);
      if (layoutNoDocuments == null) {
        break missingId;
      }

      id = R.id.recycler_view_choose_file;
      RecyclerView recyclerViewChooseFile = rootView.findViewById(id);
      if (recyclerViewChooseFile == null) {
        break missingId;
      }

      id = R.id.txt_choose_file_placeholder;
      TextView txtChooseFilePlaceholder = rootView.findViewById(id);
      if (txtChooseFilePlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentChooseFileBinding((LinearLayout) rootView, btnChooseFile,
          layoutNoDocuments, recyclerViewChooseFile, txtChooseFilePlaceholder);
    }
    // getResourceName throws Resources.NotFoundException if the id is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
