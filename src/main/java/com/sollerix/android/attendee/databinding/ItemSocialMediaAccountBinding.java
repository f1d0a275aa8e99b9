/*
 * Wraps the item_social_media_account layout, whose whole tree is one ImageView. Both inflate
 * overloads end in bind. bind needs no id lookup and stores that single view both as the root and
 * as the public img field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemSocialMediaAccountBinding implements ViewBinding {
   private final ImageView rootView;

   public final ImageView img;

   private ItemSocialMediaAccountBinding(ImageView rootView, ImageView img) {
      this.rootView = rootView;
      this.img = img;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public ImageView getRoot_2() {
      return this.rootView;
   }

   public static ItemSocialMediaAccountBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSocialMediaAccountBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only. addView below attaches the root when
      // attachToParent is true and needs a non-null parent.
      View root = inflater.inflate(R.layout.item_social_media_account, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSocialMediaAccountBinding bind(View rootView) {
      // A null root is the only case reported by name here.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root view is itself the image.
         ImageView img = (ImageView)rootView;
         // img and the root are one object, so changing the image through either field affects the
         // same view.
         return new ItemSocialMediaAccountBinding(img, img);
      }
   }
}
