/*
 * Binds the fragment_membership_member_list layout: bind finds five required views under a
 * LinearLayout root, and both inflate overloads end in bind, so any instance holds a complete set
 * of non-null references.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class FragmentMembershipMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final LinearLayout linPmMembers;

  /**
   * Typed as the androidx RecyclerView, so the view under recycler_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtRestMember;

  @NonNull
  public final TextView txtTotalMember;

  private FragmentMembershipMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnInvite, @NonNull LinearLayout linPmMembers,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtRestMember,
      @NonNull TextView txtTotalMember) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.linPmMembers = linPmMembers;
    this.recyclerView = recyclerView;
    this.txtRestMember = txtRestMember;
    this.txtTotalMember = txtTotalMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element go unresolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_member_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in field order, so the first absent id is the one named; if every id is absent,
      // the message names btn_invite.
      id = R.id.btn_invite;
      ImageView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.lin_pm_members;
      LinearLayout linPmMembers = rootView.findViewById(id);
      if (linPmMembers == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_rest_member;
      TextView txtRestMember = rootView.findViewById(id);
      if (txtRestMember == null) {
        break missingId;
      }

      id = R.id.txt_total_member;
      TextView txtTotalMember = rootView.findViewById(id);
      if (txtTotalMember == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentMembershipMemberListBinding((LinearLayout) rootView, btnInvite, linPmMembers,
          recyclerView, txtRestMember, txtTotalMember);
    }
    // id still holds the failed lookup's id, which becomes the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
