/*
 * Wraps the item_server_radiobutton layout, whose root is itself a RadioButton, so the binding has
 * no child fields. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemServerRadiobuttonBinding implements ViewBinding {
   private final RadioButton rootView;

   private ItemServerRadiobuttonBinding(RadioButton rootView) {
      this.rootView = rootView;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public RadioButton getRoot_2() {
      return this.rootView;
   }

   public static ItemServerRadiobuttonBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemServerRadiobuttonBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent supplies layout params only, and addView below attaches the root when asked.
      View root = inflater.inflate(R.layout.item_server_radiobutton, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemServerRadiobuttonBinding bind(View rootView) {
      // With no ids to look up, the only failure reported by name is a null root.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root that is not a RadioButton throws ClassCastException here.
         return new ItemServerRadiobuttonBinding((RadioButton)rootView);
      }
   }
}
