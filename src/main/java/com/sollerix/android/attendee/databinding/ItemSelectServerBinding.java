/*
 * Wraps the item_select_server layout, whose root LinearLayout holds one text view found by the
 * global_server id. Both inflate overloads end in bind. bind either returns a binding with that
 * view or throws a NullPointerException naming the missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSelectServerBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final TextView globalServer;

   private ItemSelectServerBinding(LinearLayout rootView, TextView globalServer) {
      this.rootView = rootView;
      this.globalServer = globalServer;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public LinearLayout getRoot_2() {
      return this.rootView;
   }

   public static ItemSelectServerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSelectServerBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflating against the parent only yields matching layout params. Attaching happens through
      // addView, so a null parent with attachToParent true fails there.
      View root = inflater.inflate(R.layout.item_select_server, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSelectServerBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.global_server;
         TextView globalServer = rootView.findViewById(id);
         if (globalServer == null) {
            break missingId;
         }

         // Casting a root that is not a LinearLayout throws ClassCastException.
         return new ItemSelectServerBinding((LinearLayout)rootView, globalServer);
      }

      // With a single lookup, only global_server can be named in this message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
