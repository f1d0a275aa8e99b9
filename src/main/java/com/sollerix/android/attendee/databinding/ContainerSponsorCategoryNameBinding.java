/*
 * Holds typed references to the LinearLayout root of the container_sponsor_category_name layout
 * and its two children. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each child by id and fails at once if one is absent, so a constructed instance always has
 * non-null fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ContainerSponsorCategoryNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowLayout flowLayout;

  public final TextView txtCategoryName;

  private ContainerSponsorCategoryNameBinding(LinearLayout rootView, FlowLayout flowLayout,
      TextView txtCategoryName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContainerSponsorCategoryNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContainerSponsorCategoryNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout parameters, and the view is
    // added by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.container_sponsor_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContainerSponsorCategoryNameBinding bind(View rootView) {
    // On the first missing view, its id is kept and reported in the exception below.
    int id;
    missingId: {
      FlowLayout flowLayout = rootView.findViewById(R.id.flow_layout);
      if (flowLayout == null) {
        id = R.id.flow_layout;
        break missingId;
      }
      TextView txtCategoryName = rootView.findViewById(R.id.txt_category_name);
      if (txtCategoryName == null) {
        id = R.id.txt_category_name;
        break missingId;
      }
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ContainerSponsorCategoryNameBinding((LinearLayout) rootView, flowLayout,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
