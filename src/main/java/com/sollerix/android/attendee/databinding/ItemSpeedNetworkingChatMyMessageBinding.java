/*
 * Wraps the item_speed_networking_chat_my_message layout, a RelativeLayout holding an avatar and
 * four text views. Both inflate overloads end in bind. bind looks up image_avatar, text_ago,
 * text_post, text_subtitle and text_username in that order, and the constructor stores them as
 * public final fields next to the root. The first id not found ends the lookups and raises a
 * NullPointerException naming it. The ids and field types match the others-message binding, but
 * the layout inflated here is a separate resource.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpeedNetworkingChatMyMessageBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final CircleImageView imageAvatar;

   public final TextView textAgo;

   public final AppCompatTextView textPost;

   public final TextView textSubtitle;

   public final TextView textUsername;

   private ItemSpeedNetworkingChatMyMessageBinding(RelativeLayout rootView,
       CircleImageView imageAvatar, TextView textAgo, AppCompatTextView textPost,
       TextView textSubtitle, TextView textUsername) {
      this.rootView = rootView;
      this.imageAvatar = imageAvatar;
      this.textAgo = textAgo;
      this.textPost = textPost;
      this.textSubtitle = textSubtitle;
      this.textUsername = textUsername;
   }

   public View getRoot() {
      return getRoot_2();
   }

   public RelativeLayout getRoot_2() {
      return this.rootView;
   }

   /**
    * With no parent the root gets no container layout params and is not attached.
    */
   public static ItemSpeedNetworkingChatMyMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSpeedNetworkingChatMyMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent only shapes the root's layout params. addView below attaches it when asked and
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.item_speed_networking_chat_my_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSpeedNetworkingChatMyMessageBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.image_avatar;
         CircleImageView imageAvatar = rootView.findViewById(id);
         if (imageAvatar == null) {
            break missingId;
         }

         id = R.id.text_ago;
         TextView textAgo = rootView.findViewById(id);
         if (textAgo == null) {
            break missingId;
         }

         id = R.id.text_post;
         // text_post must be an AppCompatTextView or a subclass, since the result is assigned to
         // that type.
         AppCompatTextView textPost = rootView.findViewById(id);
         if (textPost == null) {
            break missingId;
         }

         id = R.id.text_subtitle;
         TextView textSubtitle = rootView.findViewById(id);
         if (textSubtitle == null) {
            break missingId;
         }

         id = R.id.text_username;
         TextView textUsername = rootView.findViewById(id);
         if (textUsername == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a RelativeLayout.
         return new ItemSpeedNetworkingChatMyMessageBinding((RelativeLayout)rootView, imageAvatar,
             textAgo, textPost, textSubtitle, textUsername);
      }

      // For example, if text_subtitle is absent, image_avatar, text_ago and text_post were found,
      // text_username is never searched, and the message names text_subtitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
