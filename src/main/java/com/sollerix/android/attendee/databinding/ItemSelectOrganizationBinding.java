/*
 * Wraps the item_select_organization layout so callers get typed references instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds two circular
 * images, a selection image and two text views by id, and the constructor stores them in public
 * final fields next to the root ConstraintLayout. getRoot and getRoot_2 return the same stored
 * root. Any entry point fails in the same way when the layout lacks one of the five ids.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectOrganizationBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final CircleImageView imgFeatured;

   public final CircleImageView imgMember;

   public final AppCompatImageView imgSelected;

   public final AppCompatTextView txtMemberDesc;

   public final AppCompatTextView txtMemberName;

   private ItemSelectOrganizationBinding(ConstraintLayout rootView, CircleImageView imgFeatured, CircleImageView imgMember, AppCompatImageView imgSelected, AppCompatTextView txtMemberDesc, AppCompatTextView txtMemberName) {
      this.rootView = rootView;
      this.imgFeatured = imgFeatured;
      this.imgMember = imgMember;
      this.imgSelected = imgSelected;
      this.txtMemberDesc = txtMemberDesc;
      this.txtMemberName = txtMemberName;
   }

   /**
    * Satisfies ViewBinding with the plain View type; getRoot_2 returns the same object typed as
    * ConstraintLayout.
    */
   public View getRoot() {
      return getRoot_2();
   }

   public ConstraintLayout getRoot_2() {
      return this.rootView;
   }

   /**
    * With no parent the root gets no layout params from a container and stays detached.
    */
   public static ItemSelectOrganizationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemSelectOrganizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can give the root layout params that match it.
      // Attaching is always false here and is done by addView below instead. That step needs a
      // non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_select_organization, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemSelectOrganizationBinding bind(View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
         id = R.id.img_featured;
         CircleImageView imgFeatured = rootView.findViewById(id);
         if (imgFeatured == null) {
            break missingId;
         }

         id = R.id.img_member;
         CircleImageView imgMember = rootView.findViewById(id);
         if (imgMember == null) {
            break missingId;
         }

         id = R.id.img_selected;
         AppCompatImageView imgSelected = rootView.findViewById(id);
         if (imgSelected == null) {
            break missingId;
         }

         id = R.id.txt_member_desc;
         AppCompatTextView txtMemberDesc = rootView.findViewById(id);
         if (txtMemberDesc == null) {
            break missingId;
         }

         id = R.id.txt_member_name;
         AppCompatTextView txtMemberName = rootView.findViewById(id);
         if (txtMemberName == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
         return new ItemSelectOrganizationBinding((ConstraintLayout)rootView, imgFeatured, imgMember, imgSelected, txtMemberDesc, txtMemberName);
      }

      // id still holds the first id, in lookup order, that found nothing. For example, with
      // img_featured present but img_member absent, the message names img_member and no later
      // lookup runs. getResourceName turns the int into its package:type/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
