/*
 * Binds the section_interesting_members layout, a ConstraintLayout root with five children: a
 * see-all button, a guideline, a header background image, a RecyclerView and a title text. inflate
 * creates the tree and calls bind. bind resolves the five ids in a fixed order and either returns
 * a binding holding all of them or throws naming the first absent id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class SectionInterestingMembersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnSeeAll;

  /**
   * Declared as a plain View, so whatever class carries guideline_bottom is accepted without a
   * cast failure.
   */
  public final View guidelineBottom;

  public final AppCompatImageView imgBgHeader;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitle;

  private SectionInterestingMembersBinding(ConstraintLayout rootView, AppCompatButton btnSeeAll,
      View guidelineBottom, AppCompatImageView imgBgHeader, RecyclerView recyclerView,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.guidelineBottom = guidelineBottom;
    this.imgBgHeader = imgBgHeader;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionInterestingMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionInterestingMembersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_interesting_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionInterestingMembersBinding bind(View rootView) {
    int id;
    // Lookups run in constructor order, and id is reassigned before each one so that a break
    // leaves it pointing at the failed lookup. For example, with the button and guideline present
    // but no img_bg_header, the throw below names img_bg_header, and recycler_view and txt_title
    // are never searched.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatButton btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      View guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.img_bg_header;
      AppCompatImageView imgBgHeader = rootView.findViewById(id);
      if (imgBgHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new SectionInterestingMembersBinding((ConstraintLayout) rootView, btnSeeAll,
          guidelineBottom, imgBgHeader, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
