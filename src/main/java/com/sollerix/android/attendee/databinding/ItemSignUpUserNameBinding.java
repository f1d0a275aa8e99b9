/*
 * Wraps the item_sign_up_user_name layout, a LinearLayout holding two edit fields found by the
 * edt_firstname and edt_lastname ids. Both inflate overloads funnel into bind. bind looks the
 * fields up in that order, stores them with the root, and throws on the first one it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSignUpUserNameBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final EditText edtFirstname;

   public final EditText edtLastname;

   private ItemSignUpUserNameBinding(LinearLayout rootView, EditText edtFirstname,
       EditText edtLastname) {
      this.rootView = rootView;
      this.edtFirstname = edtFirstname;
      this.edtLastname = edtLastname;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public LinearLayout getRoot_2() {
      return this.rootView;
   }

   public static ItemSignUpUserNameBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSignUpUserNameBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent is used only to give the root suitable layout params. When attachToParent is
      // true, attaching happens in addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.item_sign_up_user_name, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSignUpUserNameBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.edt_firstname;
         // findViewById searches the root and its descendants, so the field may sit at any depth
         // in the layout.
         EditText edtFirstname = rootView.findViewById(id);
         if (edtFirstname == null) {
            break missingId;
         }

         id = R.id.edt_lastname;
         EditText edtLastname = rootView.findViewById(id);
         if (edtLastname == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a LinearLayout.
         return new ItemSignUpUserNameBinding((LinearLayout)rootView, edtFirstname, edtLastname);
      }

      // When edt_firstname is missing, edt_lastname is never searched and the message names
      // edt_firstname.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
