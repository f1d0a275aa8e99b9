/*
 * Binds the bottom_sheet_dialog_fragment_filter_event_cpd layout, a ConstraintLayout root holding
 * a done button, three radio buttons, a radio group, a title and a notch image, to typed fields.
 * Both inflate overloads end in bind. bind looks up the seven ids in a fixed order and returns a
 * holder only when all are present; otherwise it throws a NullPointerException that names the
 * first missing id. Each field is set once in the private constructor.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogFragmentFilterEventCpdBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts it to ConstraintLayout after all lookups.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnDone;

  /**
   * cbAll, cbCpd and cbNonCpd are bound as RadioButton and radioGroup is bound separately; this
   * class keeps no link between them and no selected state.
   */
  public final RadioButton cbAll;

  public final RadioButton cbCpd;

  public final RadioButton cbNonCpd;

  public final RadioGroup radioGroup;

  public final AppCompatTextView titleBar;

  public final ImageView viewNotch;

  private BottomSheetDialogFragmentFilterEventCpdBinding(ConstraintLayout rootView,
      MaterialButton btnDone, RadioButton cbAll, RadioButton cbCpd, RadioButton cbNonCpd,
      RadioGroup radioGroup, AppCompatTextView titleBar, ImageView viewNotch) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbAll = cbAll;
    this.cbCpd = cbCpd;
    this.cbNonCpd = cbNonCpd;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.viewNotch = viewNotch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static BottomSheetDialogFragmentFilterEventCpdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetDialogFragmentFilterEventCpdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the parent is used for
    // layout params, and attaching happens just after, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_filter_event_cpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetDialogFragmentFilterEventCpdBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order. With btn_done and cb_all present but cb_cpd missing, the break
    // leaves id at R.id.cb_cpd and the four later views are not searched.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_all;
      RadioButton cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_cpd;
      RadioButton cbCpd = rootView.findViewById(id);
      if (cbCpd == null) {
        break missingId;
      }

      id = R.id.cb_non_cpd;
      RadioButton cbNonCpd = rootView.findViewById(id);
      if (cbNonCpd == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppCompatTextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_notch;
      ImageView viewNotch = rootView.findViewById(id);
      if (viewNotch == null) {
        break missingId;
      }

      // Cast last, so a wrong root type surfaces only when every child was found.
      return new BottomSheetDialogFragmentFilterEventCpdBinding((ConstraintLayout) rootView, btnDone,
          cbAll, cbCpd, cbNonCpd, radioGroup, titleBar, viewNotch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
