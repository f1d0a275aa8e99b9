/*
 * Wraps the item_spinner layout, whose root is itself a TextView, so the binding has no child
 * fields. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSpinnerBinding implements ViewBinding {
   private final TextView rootView;

   private ItemSpinnerBinding(TextView rootView) {
      this.rootView = rootView;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public TextView getRoot_2() {
      return this.rootView;
   }

   public static ItemSpinnerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent supplies layout params only, and addView attaches the root when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.item_spinner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSpinnerBinding bind(View rootView) {
      // With nothing to look up, a null root is the only failure reported by name.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root that is not a TextView throws ClassCastException here.
         return new ItemSpinnerBinding((TextView)rootView);
      }
   }
}
