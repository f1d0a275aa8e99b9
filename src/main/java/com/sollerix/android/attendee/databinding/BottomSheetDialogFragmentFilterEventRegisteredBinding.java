/*
 * Holds typed references to the views of the registration filter bottom sheet: a done button,
 * three radio buttons, a radio group, a title bar and an image. The inflate overloads build the
 * layout and hand its root to bind, which looks up each of the seven views by id and constructs
 * the binding only when all are present; otherwise it throws, naming the first missing view's
 * resource.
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

public final class BottomSheetDialogFragmentFilterEventRegisteredBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final MaterialButton btnDone;

   public final RadioButton cbAll;

   public final RadioButton cbNotRegistered;

   public final RadioButton cbRegistered;

   /**
    * Looked up separately from the three radio buttons above it; nothing here checks that they are
    * its children.
    */
   public final RadioGroup radioGroup;

   public final AppCompatTextView titleBar;

   public final ImageView viewNotch;

   private BottomSheetDialogFragmentFilterEventRegisteredBinding(ConstraintLayout rootView,
       MaterialButton btnDone, RadioButton cbAll, RadioButton cbNotRegistered,
       RadioButton cbRegistered, RadioGroup radioGroup, AppCompatTextView titleBar,
       ImageView viewNotch) {
      this.rootView = rootView;
      this.btnDone = btnDone;
      this.cbAll = cbAll;
      this.cbNotRegistered = cbNotRegistered;
      this.cbRegistered = cbRegistered;
      this.radioGroup = radioGroup;
      this.titleBar = titleBar;
      this.viewNotch = viewNotch;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static BottomSheetDialogFragmentFilterEventRegisteredBinding inflate(
       LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetDialogFragmentFilterEventRegisteredBinding inflate(
       LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates against the parent without attaching, so the result is the layout root itself;
      // attachment, when requested, is a separate addView call that needs a non-null parent.
      View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_filter_event_registered, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Checks the seven ids in field order, from btn_done to view_notch. If both cb_all and
    * title_bar were missing, the message would name cb_all, because it is looked up first.
    */
   public static BottomSheetDialogFragmentFilterEventRegisteredBinding bind(View rootView) {
      // Any view that is not found breaks out of the block to report its id.
      int id;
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

         id = R.id.cb_not_registered;
         RadioButton cbNotRegistered = rootView.findViewById(id);
         if (cbNotRegistered == null) {
            break missingId;
         }

         id = R.id.cb_registered;
         RadioButton cbRegistered = rootView.findViewById(id);
         if (cbRegistered == null) {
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

         // The root must be a ConstraintLayout; the cast runs only after all seven views were
         // found, so a wrong root type yields ClassCastException instead of the missing-view
         // message.
         return new BottomSheetDialogFragmentFilterEventRegisteredBinding((ConstraintLayout) rootView,
             btnDone, cbAll, cbNotRegistered, cbRegistered, radioGroup, titleBar, viewNotch);
      }
      // Turns the failed id into its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
