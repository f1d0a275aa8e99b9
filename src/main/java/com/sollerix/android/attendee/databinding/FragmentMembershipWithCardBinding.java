/*
 * Wraps the fragment_membership_with_card layout in a holder with its LinearLayout root, the
 * txt_card_no text view and the viewpager pager. Both inflate overloads inflate that layout and
 * hand the result to bind, which is also the entry point for a view inflated elsewhere.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;

public final class FragmentMembershipWithCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMembershipWithCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipWithCardBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    // Lookups run in field order, and the first ID not found ends the block, so if both views are
    // missing only txt_card_no is named in the exception.
    missingId: {
      TextView txtCardNo = rootView.findViewById(R.id.txt_card_no);
      if (txtCardNo == null) {
        missingId = rootView.getResources().getResourceName(R.id.txt_card_no);
        break missingId;
      }
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        missingId = rootView.getResources().getResourceName(R.id.viewpager);
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after both child lookups succeed.
      return new FragmentMembershipWithCardBinding((LinearLayout) rootView, txtCardNo, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
