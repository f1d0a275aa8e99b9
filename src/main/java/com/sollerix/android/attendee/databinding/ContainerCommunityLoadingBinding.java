/*
 * Binds the community loading layout: a LinearLayout root with a circle image, a sub-container and
 * a plain View. bind looks the three up by id in that order and builds the object only when all
 * are found; the first missing one is reported by resource name in a NullPointerException. inflate
 * inflates the layout unattached, adds it to the parent when asked, and then binds it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContainerCommunityLoadingBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView icCircle;

   public final LinearLayout subContainerItemPost;

   /**
    * Typed as plain View, so the layout may use any view class for view_ago without breaking the
    * lookup.
    */
   public final View viewAgo;

   private ContainerCommunityLoadingBinding(LinearLayout rootView, ImageView icCircle,
       LinearLayout subContainerItemPost, View viewAgo) {
      this.rootView = rootView;
      this.icCircle = icCircle;
      this.subContainerItemPost = subContainerItemPost;
      this.viewAgo = viewAgo;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ContainerCommunityLoadingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ContainerCommunityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflated unattached so bind receives the layout root; with attachToParent true and a null
      // parent, addView below throws NullPointerException.
      View root = inflater.inflate(R.layout.container_community_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ContainerCommunityLoadingBinding bind(View rootView) {
      // Any view that is not found breaks out of the block to report its id.
      int id;
      missingId: {
         id = R.id.ic_circle;
         ImageView icCircle = rootView.findViewById(id);
         if (icCircle == null) {
            break missingId;
         }

         id = R.id.sub_container_item_post;
         LinearLayout subContainerItemPost = rootView.findViewById(id);
         if (subContainerItemPost == null) {
            break missingId;
         }

         id = R.id.view_ago;
         View viewAgo = rootView.findViewById(id);
         if (viewAgo == null) {
            break missingId;
         }

         // The cast to LinearLayout runs only after all three lookups succeed.
         return new ContainerCommunityLoadingBinding((LinearLayout) rootView, icCircle,
             subContainerItemPost, viewAgo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
