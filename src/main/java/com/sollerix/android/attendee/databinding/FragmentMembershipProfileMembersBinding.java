/*
 * Binds the fragment_membership_profile_members layout to a typed holder that exposes its
 * LinearLayout root and the recyclerview_members list. Both inflate overloads inflate that layout
 * and pass the result to bind, and bind can also be called on a view inflated elsewhere. bind
 * throws a NullPointerException naming the ID when the list is absent, so a returned binding never
 * holds a null view.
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

public final class FragmentMembershipProfileMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMembers;

  private FragmentMembershipProfileMembersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMembers) {
    this.rootView = rootView;
    this.recyclerviewMembers = recyclerviewMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipProfileMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipProfileMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attaching stays false
    // here and is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_profile_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipProfileMembersBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      RecyclerView recyclerviewMembers = rootView.findViewById(R.id.recyclerview_members);
      if (recyclerviewMembers == null) {
        missingId = rootView.getResources().getResourceName(R.id.recyclerview_members);
        break missingId;
      }
      return new FragmentMembershipProfileMembersBinding((LinearLayout) rootView,
          recyclerviewMembers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
