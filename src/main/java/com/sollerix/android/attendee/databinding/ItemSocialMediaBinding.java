/*
 * Wraps the item_social_media layout, a LinearLayout holding an icon image and a name text view.
 * Both inflate overloads build the tree and hand it to bind. bind finds img_social_media_icon and
 * then txt_social_media_name, stores them with the root, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSocialMediaBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView imgSocialMediaIcon;

   public final TextView txtSocialMediaName;

   private ItemSocialMediaBinding(LinearLayout rootView, ImageView imgSocialMediaIcon,
       TextView txtSocialMediaName) {
      this.rootView = rootView;
      this.imgSocialMediaIcon = imgSocialMediaIcon;
      this.txtSocialMediaName = txtSocialMediaName;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public LinearLayout getRoot_2() {
      return this.rootView;
   }

   /**
    * Without a parent the root receives no container layout params and is not attached anywhere.
    */
   public static ItemSocialMediaBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSocialMediaBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent is passed so layout params fit it, but attaching is left to addView below.
      View root = inflater.inflate(R.layout.item_social_media, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSocialMediaBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.img_social_media_icon;
         // findViewById also matches the root itself and any descendant, so nesting depth in the
         // layout does not matter.
         ImageView imgSocialMediaIcon = rootView.findViewById(id);
         if (imgSocialMediaIcon == null) {
            break missingId;
         }

         id = R.id.txt_social_media_name;
         TextView txtSocialMediaName = rootView.findViewById(id);
         if (txtSocialMediaName == null) {
            break missingId;
         }

         // A root of a type other than LinearLayout makes this cast throw ClassCastException.
         return new ItemSocialMediaBinding((LinearLayout)rootView, imgSocialMediaIcon, txtSocialMediaName);
      }

      // If the icon is missing, the text view is never searched and the message names
      // img_social_media_icon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
