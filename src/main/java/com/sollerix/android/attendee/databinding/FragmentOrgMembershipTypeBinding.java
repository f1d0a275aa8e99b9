/*
 * Binds a LinearLayout root and the single RecyclerView it must contain. Inflating delegates to
 * bind, which either finds recyclerView_membership_type and builds the holder or throws naming
 * that missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentOrgMembershipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMembershipType;

  private FragmentOrgMembershipTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMembershipType) {
    this.rootView = rootView;
    this.recyclerViewMembershipType = recyclerViewMembershipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgMembershipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgMembershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params, and attaching is done separately when requested, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_org_membership_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgMembershipTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.recyclerView_membership_type;
      // findViewById also checks rootView itself, so a root carrying this id would be returned
      // here and would then fail the cast to RecyclerView.
      RecyclerView recyclerViewMembershipType = rootView.findViewById(id);
      if (recyclerViewMembershipType == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root gets past the missing-view
      // check and then throws ClassCastException.
      return new FragmentOrgMembershipTypeBinding((LinearLayout) rootView,
          recyclerViewMembershipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
