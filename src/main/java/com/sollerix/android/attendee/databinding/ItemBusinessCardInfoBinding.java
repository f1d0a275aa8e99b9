/*
 * Binds the item_business_card_info layout, a ConstraintLayout holding a guideline and two text
 * views for a field name and its value. The inflate methods create the tree and call bind. bind
 * resolves the three children by ID, then returns the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemBusinessCardInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline is still a view with an ID, so bind requires it just like the text views, even
   * though it only positions other views and draws nothing.
   */
  public final Guideline guidelineBusinessCard;

  public final TextView tvFieldName;

  public final TextView tvFieldValue;

  private ItemBusinessCardInfoBinding(ConstraintLayout rootView, Guideline guidelineBusinessCard,
      TextView tvFieldName, TextView tvFieldValue) {
    this.rootView = rootView;
    this.guidelineBusinessCard = guidelineBusinessCard;
    this.tvFieldName = tvFieldName;
    this.tvFieldValue = tvFieldValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBusinessCardInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBusinessCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBusinessCardInfoBinding bind(View rootView) {
    int id;
    // Lookups go guideline, field name, field value. id keeps the last ID tried, so the exception
    // below names the first view not found.
    missingId: {
      id = R.id.guideline_business_card;
      Guideline guidelineBusinessCard = rootView.findViewById(id);
      if (guidelineBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_field_value;
      TextView tvFieldValue = rootView.findViewById(id);
      if (tvFieldValue == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemBusinessCardInfoBinding((ConstraintLayout) rootView, guidelineBusinessCard,
          tvFieldName, tvFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
