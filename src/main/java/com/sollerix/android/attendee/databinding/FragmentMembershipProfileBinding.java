/*
 * Binds the fragment_membership_profile layout, whose root is a NestedScrollView, to three of its
 * descendant views. The inflate overloads pass the inflated root to bind. bind looks up each id in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMembershipProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardviewMembershipProfile;

  @NonNull
  public final LinearLayout layoutContainerProfile;

  @NonNull
  public final TextView tvNoResult;

  private FragmentMembershipProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardviewMembershipProfile, @NonNull LinearLayout layoutContainerProfile,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.cardviewMembershipProfile = cardviewMembershipProfile;
    this.layoutContainerProfile = layoutContainerProfile;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_membership_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If cardview_membership_profile is absent, the exception names it even when the other two
      // ids are missing too.
      id = R.id.cardview_membership_profile;
      CardView cardviewMembershipProfile = rootView.findViewById(id);
      if (cardviewMembershipProfile == null) {
        break missingId;
      }

      id = R.id.layout_container_profile;
      LinearLayout layoutContainerProfile = rootView.findViewById(id);
      if (layoutContainerProfile == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type that holds all three ids fails here
      // with ClassCastException.
      return new FragmentMembershipProfileBinding((NestedScrollView) rootView,
          cardviewMembershipProfile, layoutContainerProfile, tvNoResult);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
