/*
 * Gives typed access to the multiple-choice layout: two LinearLayouts and two TextViews under a
 * LinearLayout root. inflate creates the tree from R.layout.activity_multiple_choice and calls
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * that is missing. The fields are final and set once in the private constructor, which bind calls
 * only after every lookup has returned a view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMulchoice;

  @NonNull
  public final LinearLayout mulchoice;

  @NonNull
  public final TextView txtMulchoiceExplain;

  @NonNull
  public final TextView txtMulchoiceQuestion;

  private ActivityMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMulchoice, @NonNull LinearLayout mulchoice,
      @NonNull TextView txtMulchoiceExplain, @NonNull TextView txtMulchoiceQuestion) {
    this.rootView = rootView;
    this.linMulchoice = linMulchoice;
    this.mulchoice = mulchoice;
    this.txtMulchoiceExplain = txtMulchoiceExplain;
    this.txtMulchoiceQuestion = txtMulchoiceQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order: lin_mulchoice, mulchoice, txt_mulchoice_explain,
    // txt_mulchoice_question. findViewById searches rootView itself and all its descendants, so a
    // match anywhere below the root counts.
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

      // Reached only once all four views were found. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityMultipleChoiceBinding((LinearLayout) rootView, linMulchoice, mulchoice,
          txtMulchoiceExplain, txtMulchoiceQuestion);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
