/*
 * Binds the community contact loading layout, whose only exposed view is its LinearLayout root.
 * The inflate overloads create the layout without attaching it, optionally add it to the given
 * parent, and hand it to bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContainerCommunityContactLoadingBinding implements ViewBinding {
   private final LinearLayout rootView;

   private ContainerCommunityContactLoadingBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ContainerCommunityContactLoadingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ContainerCommunityContactLoadingBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.container_community_contact_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Rejects null with a NullPointerException naming rootView, since no lookup would catch it
    * otherwise; any non-LinearLayout root fails the cast with ClassCastException.
    */
   public static ContainerCommunityContactLoadingBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      return new ContainerCommunityContactLoadingBinding((LinearLayout) rootView);
   }
}
