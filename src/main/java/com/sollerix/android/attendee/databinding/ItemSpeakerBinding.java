/*
 * Wraps the item_speaker layout, a LinearLayout with a circular icon and two text views. Both
 * inflate overloads pass the new tree to bind. bind looks up img_speaker_icon, txt_speaker_name
 * and txt_speaker_name_initial in that order, and the constructor keeps them as public final
 * fields beside the root. All three must exist; the first gap stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpeakerBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final CircleImageView imgSpeakerIcon;

   public final TextView txtSpeakerName;

   public final TextView txtSpeakerNameInitial;

   private ItemSpeakerBinding(LinearLayout rootView, CircleImageView imgSpeakerIcon,
       TextView txtSpeakerName, TextView txtSpeakerNameInitial) {
      this.rootView = rootView;
      this.imgSpeakerIcon = imgSpeakerIcon;
      this.txtSpeakerName = txtSpeakerName;
      this.txtSpeakerNameInitial = txtSpeakerNameInitial;
   }

   /**
    * Same object as getRoot_2, typed as View for the ViewBinding interface.
    */
   public View getRoot() {
      return getRoot_2();
   }

   public LinearLayout getRoot_2() {
      return this.rootView;
   }

   public static ItemSpeakerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Attaching is always false in the inflater call and done afterwards by addView. This
      // requires a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_speaker, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSpeakerBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         // Lookup order decides which id is reported when several are absent.
         id = R.id.img_speaker_icon;
         CircleImageView imgSpeakerIcon = rootView.findViewById(id);
         if (imgSpeakerIcon == null) {
            break missingId;
         }

         id = R.id.txt_speaker_name;
         TextView txtSpeakerName = rootView.findViewById(id);
         if (txtSpeakerName == null) {
            break missingId;
         }

         id = R.id.txt_speaker_name_initial;
         TextView txtSpeakerNameInitial = rootView.findViewById(id);
         if (txtSpeakerNameInitial == null) {
            break missingId;
         }

         // The cast throws ClassCastException unless the root is a LinearLayout.
         return new ItemSpeakerBinding((LinearLayout)rootView, imgSpeakerIcon, txtSpeakerName, txtSpeakerNameInitial);
      }

      // For example, with txt_speaker_name and txt_speaker_name_initial both missing, id holds
      // txt_speaker_name and only that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
