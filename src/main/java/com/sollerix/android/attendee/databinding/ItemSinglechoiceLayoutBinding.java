/*
 * Wraps the item_singlechoice_layout layout, a ScrollView holding a radio group, two linear
 * containers and an edit field. Both inflate overloads pass the new tree to bind. bind looks up
 * choice_group, lin_cascading_option, lin_first_option and other_edit in that order, and the
 * constructor keeps them as public final fields beside the root. A missing view stops the lookups
 * at the first gap and raises a NullPointerException that names it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSinglechoiceLayoutBinding implements ViewBinding {
   private final ScrollView rootView;

   public final RadioGroup choiceGroup;

   public final LinearLayout linCascadingOption;

   public final LinearLayout linFirstOption;

   public final EditText otherEdit;

   private ItemSinglechoiceLayoutBinding(ScrollView rootView, RadioGroup choiceGroup,
       LinearLayout linCascadingOption, LinearLayout linFirstOption,
       EditText otherEdit) {
      this.rootView = rootView;
      this.choiceGroup = choiceGroup;
      this.linCascadingOption = linCascadingOption;
      this.linFirstOption = linFirstOption;
      this.otherEdit = otherEdit;
   }

   /**
    * Returns the same object as getRoot_2, typed as View for the ViewBinding contract.
    */
   public View getRoot() {
      return getRoot_2();
   }

   public ScrollView getRoot_2() {
      return this.rootView;
   }

   public static ItemSinglechoiceLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSinglechoiceLayoutBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToParent is always false here so that attaching happens only through the addView
      // call below. A null parent combined with true fails at that call.
      View root = inflater.inflate(R.layout.item_singlechoice_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSinglechoiceLayoutBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         // The order of these four lookups decides which id is reported when more than one is
         // missing.
         id = R.id.choice_group;
         RadioGroup choiceGroup = rootView.findViewById(id);
         if (choiceGroup == null) {
            break missingId;
         }

         id = R.id.lin_cascading_option;
         LinearLayout linCascadingOption = rootView.findViewById(id);
         if (linCascadingOption == null) {
            break missingId;
         }

         id = R.id.lin_first_option;
         LinearLayout linFirstOption = rootView.findViewById(id);
         if (linFirstOption == null) {
            break missingId;
         }

         id = R.id.other_edit;
         EditText otherEdit = rootView.findViewById(id);
         if (otherEdit == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a ScrollView.
         return new ItemSinglechoiceLayoutBinding((ScrollView)rootView, choiceGroup,
             linCascadingOption, linFirstOption, otherEdit);
      }

      // For example, if lin_first_option and other_edit are both absent, id holds lin_first_option
      // when the block is left, so only that name appears.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
