/*
 * Binds the choice layout. inflate loads R.layout.fragment_choice, adds it to a parent if asked,
 * and passes the root to bind. bind finds two LinearLayouts and two TextViews by their mulchoice
 * ids and wraps them with the LinearLayout root. Any id that is missing ends in a
 * NullPointerException naming that id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linMulchoice;

  /**
   * mulchoice and linMulchoice come from separate ids, and bind checks each on its own.
   */
  public final LinearLayout mulchoice;

  public final TextView txtMulchoiceExplain;

  public final TextView txtMulchoiceQuestion;

  private FragmentChoiceBinding(LinearLayout rootView, LinearLayout linMulchoice,
      LinearLayout mulchoice, TextView txtMulchoiceExplain, TextView txtMulchoiceQuestion) {
    this.rootView = rootView;
    this.linMulchoice = linMulchoice;
    this.mulchoice = mulchoice;
    this.txtMulchoiceExplain = txtMulchoiceExplain;
    this.txtMulchoiceQuestion = txtMulchoiceQuestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChoiceBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The four lookups run in this order. If lin_mulchoice is present but mulchoice is missing, id
    // ends as mulchoice and the two TextViews are never looked up.
    missingId: {
      id = R.id.lin_mulchoice;
      LinearLayout linMulchoice = rootView.findViewById(id);
      if (linMulchoice == null) {
        break missingId;
      }

      id = R.id.mulchoice;
      LinearLayout mulchoice = rootView.findViewById(id);
      if (mulchoice == null) {
        break missingId;
      }

      id = R.id.txt_mulchoice_explain;
      TextView txtMulchoiceExplain = rootView.findViewById(id);
      if (txtMulchoiceExplain == null) {
        break missingId;
      }

      id = R.id.txt_mulchoice_question;
      TextView txtMulchoiceQuestion = rootView.findViewById(id);
      if (txtMulchoiceQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentChoiceBinding((LinearLayout) rootView, linMulchoice, mulchoice,
          txtMulchoiceExplain, txtMulchoiceQuestion);
    }
    // The resource name, not the bare integer, goes into the message, so the failure names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
