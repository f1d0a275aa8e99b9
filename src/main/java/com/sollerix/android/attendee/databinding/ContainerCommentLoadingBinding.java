/*
 * Wraps the root of the comment loading layout, which exposes no child views, so binding needs
 * only the root. inflate inflates the layout unattached, adds it to the parent when asked, and
 * passes it to bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContainerCommentLoadingBinding implements ViewBinding {
   private final LinearLayout rootView;

   private ContainerCommentLoadingBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ContainerCommentLoadingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ContainerCommentLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.container_comment_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ContainerCommentLoadingBinding bind(View rootView) {
      // The explicit check is needed because there is no findViewById call here that would
      // otherwise fail first on null; a root that is not a LinearLayout throws ClassCastException
      // at the cast below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      return new ContainerCommentLoadingBinding((LinearLayout) rootView);
   }
}
