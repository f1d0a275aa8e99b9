/*
 * Inflates the fragment_home_membership_directory layout and keeps typed references to its views.
 * Most of them form four groups that share one set of types: a MaterialButton, a MaterialCardView,
 * a ConstraintLayout, a ShimmerFrameLayout, a RecyclerView and an AppCompatTextView each, plus a
 * few empty-state views. The inflate overloads create the tree and hand its root to bind. bind
 * looks up 28 descendants by id, reuses the root itself as the SwipeRefreshLayout, and calls the
 * private constructor only when all of them are found. A missing id ends binding with an
 * exception, so a returned instance never has a null field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeMembershipDirectoryBinding implements ViewBinding {
  /**
   * The layout's top view; it is the same object as swipeRefreshLayout, because bind passes the
   * cast root for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnViewAllFeaturedCompany;

  @NonNull
  public final MaterialButton btnViewAllFeaturedMembers;

  @NonNull
  public final MaterialButton btnViewAllNewCompanies;

  @NonNull
  public final MaterialButton btnViewAllNewMembers;

  @NonNull
  public final MaterialCardView cardFeaturedCompany;

  @NonNull
  public final MaterialCardView cardFeaturedMembers;

  @NonNull
  public final MaterialCardView cardNewCompanies;

  @NonNull
  public final MaterialCardView cardNewMembers;

  /**
   * The empty-state views are four separate fields found directly in this root, not a nested
   * binding, so each one must carry its own id in this layout.
   */
  @NonNull
  public final LinearLayout containerEmptyState;

  @NonNull
  public final ConstraintLayout contentFeaturedCompanies;

  @NonNull
  public final ConstraintLayout contentFeaturedMembers;

  @NonNull
  public final ConstraintLayout contentNewestCompanies;

  @NonNull
  public final ConstraintLayout contentNewestMembers;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final ShimmerFrameLayout loadingViewFeaturedCompany;

  @NonNull
  public final ShimmerFrameLayout loadingViewFeaturedMembers;

  @NonNull
  public final ShimmerFrameLayout loadingViewNewCompanies;

  @NonNull
  public final ShimmerFrameLayout loadingViewNewMembers;

  @NonNull
  public final RecyclerView recyclerViewFeaturedCompany;

  @NonNull
  public final RecyclerView recyclerViewFeaturedMembers;

  @NonNull
  public final RecyclerView recyclerViewNewCompanies;

  @NonNull
  public final RecyclerView recyclerViewNewMembers;

  /**
   * An alias of rootView: bind casts the root instead of searching for a child, so calls through
   * this field and through getRoot act on one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  @NonNull
  public final AppCompatTextView txtTitleFeaturedCompany;

  @NonNull
  public final AppCompatTextView txtTitleFeaturedMember;

  @NonNull
  public final AppCompatTextView txtTitleNewCompany;

  @NonNull
  public final AppCompatTextView txtTitleNewMember;

  /**
   * Assigns all 30 arguments in declaration order. Several same-typed parameters sit side by side,
   * such as the four MaterialButtons and the four RecyclerViews, so a swapped pair in bind's
   * argument list would compile without error and bind the wrong view. The constructor is private,
   * and bind is its only caller.
   */
  private FragmentHomeMembershipDirectoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnViewAllFeaturedCompany,
      @NonNull MaterialButton btnViewAllFeaturedMembers,
      @NonNull MaterialButton btnViewAllNewCompanies, @NonNull MaterialButton btnViewAllNewMembers,
      @NonNull MaterialCardView cardFeaturedCompany, @NonNull MaterialCardView cardFeaturedMembers,
      @NonNull MaterialCardView cardNewCompanies, @NonNull MaterialCardView cardNewMembers,
      @NonNull LinearLayout containerEmptyState,
      @NonNull ConstraintLayout contentFeaturedCompanies,
      @NonNull ConstraintLayout contentFeaturedMembers,
      @NonNull ConstraintLayout contentNewestCompanies,
      @NonNull ConstraintLayout contentNewestMembers, @NonNull AppCompatImageView imgEmptyState,
      @NonNull ShimmerFrameLayout loadingViewFeaturedCompany,
      @NonNull ShimmerFrameLayout loadingViewFeaturedMembers,
      @NonNull ShimmerFrameLayout loadingViewNewCompanies,
      @NonNull ShimmerFrameLayout loadingViewNewMembers,
      @NonNull RecyclerView recyclerViewFeaturedCompany,
      @NonNull RecyclerView recyclerViewFeaturedMembers,
      @NonNull RecyclerView recyclerViewNewCompanies, @NonNull RecyclerView recyclerViewNewMembers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle,
      @NonNull AppCompatTextView txtTitleFeaturedCompany,
      @NonNull AppCompatTextView txtTitleFeaturedMember,
      @NonNull AppCompatTextView txtTitleNewCompany, @NonNull AppCompatTextView txtTitleNewMember) {
    this.rootView = rootView;
    this.btnViewAllFeaturedCompany = btnViewAllFeaturedCompany;
    this.btnViewAllFeaturedMembers = btnViewAllFeaturedMembers;
    this.btnViewAllNewCompanies = btnViewAllNewCompanies;
    this.btnViewAllNewMembers = btnViewAllNewMembers;
    this.cardFeaturedCompany = cardFeaturedCompany;
    this.cardFeaturedMembers = cardFeaturedMembers;
    this.cardNewCompanies = cardNewCompanies;
    this.cardNewMembers = cardNewMembers;
    this.containerEmptyState = containerEmptyState;
    this.contentFeaturedCompanies = contentFeaturedCompanies;
    this.contentFeaturedMembers = contentFeaturedMembers;
    this.contentNewestCompanies = contentNewestCompanies;
    this.contentNewestMembers = contentNewestMembers;
    this.imgEmptyState = imgEmptyState;
    this.loadingViewFeaturedCompany = loadingViewFeaturedCompany;
    this.loadingViewFeaturedMembers = loadingViewFeaturedMembers;
    this.loadingViewNewCompanies = loadingViewNewCompanies;
    this.loadingViewNewMembers = loadingViewNewMembers;
    this.recyclerViewFeaturedCompany = recyclerViewFeaturedCompany;
    this.recyclerViewFeaturedMembers = recyclerViewFeaturedMembers;
    this.recyclerViewNewCompanies = recyclerViewNewCompanies;
    this.recyclerViewNewMembers = recyclerViewNewMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.txtTitleFeaturedCompany = txtTitleFeaturedCompany;
    this.txtTitleFeaturedMember = txtTitleFeaturedMember;
    this.txtTitleNewCompany = txtTitleNewCompany;
    this.txtTitleNewMember = txtTitleNewMember;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // The SwipeRefreshLayout return type narrows the View declared by ViewBinding through a
    // covariant override, so callers use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the tree stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so the returned view is the layout's root, which bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_membership_directory, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView places the root as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMembershipDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves the labeled block with a break to the shared error path below,
    // while success returns from inside the block. The lookups run in alphabetical order of id, so
    // when several views are missing, the first in that order is the one named.
    missingId: {
      id = R.id.btn_view_all_featured_company;
      // findViewById also tests the root itself and searches depth-first, so if an id appears more
      // than once in the tree, the first match is the one bound.
      MaterialButton btnViewAllFeaturedCompany = rootView.findViewById(R.id.btn_view_all_featured_company);
      if (btnViewAllFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.btn_view_all_featured_members;
      MaterialButton btnViewAllFeaturedMembers = rootView.findViewById(R.id.btn_view_all_featured_members);
      if (btnViewAllFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.btn_view_all_new_companies;
      MaterialButton btnViewAllNewCompanies = rootView.findViewById(R.id.btn_view_all_new_companies);
      if (btnViewAllNewCompanies == null) {
        break missingId;
      }

      id = R.id.btn_view_all_new_members;
      MaterialButton btnViewAllNewMembers = rootView.findViewById(R.id.btn_view_all_new_members);
      if (btnViewAllNewMembers == null) {
        break missingId;
      }

      id = R.id.card_featured_company;
      MaterialCardView cardFeaturedCompany = rootView.findViewById(R.id.card_featured_company);
      if (cardFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.card_featured_members;
      MaterialCardView cardFeaturedMembers = rootView.findViewById(R.id.card_featured_members);
      if (cardFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.card_new_companies;
      MaterialCardView cardNewCompanies = rootView.findViewById(R.id.card_new_companies);
      if (cardNewCompanies == null) {
        break missingId;
      }

      id = R.id.card_new_members;
      MaterialCardView cardNewMembers = rootView.findViewById(R.id.card_new_members);
      if (cardNewMembers == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = rootView.findViewById(R.id.container_empty_state);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.content_featured_companies;
      ConstraintLayout contentFeaturedCompanies = rootView.findViewById(R.id.content_featured_companies);
      if (contentFeaturedCompanies == null) {
        break missingId;
      }

      id = R.id.content_featured_members;
      ConstraintLayout contentFeaturedMembers = rootView.findViewById(R.id.content_featured_members);
      if (contentFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.content_newest_companies;
      ConstraintLayout contentNewestCompanies = rootView.findViewById(R.id.content_newest_companies);
      if (contentNewestCompanies == null) {
        break missingId;
      }

      id = R.id.content_newest_members;
      ConstraintLayout contentNewestMembers = rootView.findViewById(R.id.content_newest_members);
      if (contentNewestMembers == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      AppCompatImageView imgEmptyState = rootView.findViewById(R.id.img_empty_state);
      if (imgEmptyState == null) {
        break missingId;
      }

      // The shimmer views are only looked up; bind neither starts nor stops their animation, which
      // is left to whoever uses the binding.
      id = R.id.loading_view_featured_company;
      ShimmerFrameLayout loadingViewFeaturedCompany = rootView.findViewById(R.id.loading_view_featured_company);
      if (loadingViewFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.loading_view_featured_members;
      ShimmerFrameLayout loadingViewFeaturedMembers = rootView.findViewById(R.id.loading_view_featured_members);
      if (loadingViewFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.loading_view_new_companies;
      ShimmerFrameLayout loadingViewNewCompanies = rootView.findViewById(R.id.loading_view_new_companies);
      if (loadingViewNewCompanies == null) {
        break missingId;
      }

      id = R.id.loading_view_new_members;
      ShimmerFrameLayout loadingViewNewMembers = rootView.findViewById(R.id.loading_view_new_members);
      if (loadingViewNewMembers == null) {
        break missingId;
      }

      id = R.id.recycler_view_featured_company;
      RecyclerView recyclerViewFeaturedCompany = rootView.findViewById(R.id.recycler_view_featured_company);
      if (recyclerViewFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.recycler_view_featured_members;
      RecyclerView recyclerViewFeaturedMembers = rootView.findViewById(R.id.recycler_view_featured_members);
      if (recyclerViewFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.recycler_view_new_companies;
      RecyclerView recyclerViewNewCompanies = rootView.findViewById(R.id.recycler_view_new_companies);
      if (recyclerViewNewCompanies == null) {
        break missingId;
      }

      id = R.id.recycler_view_new_members;
      RecyclerView recyclerViewNewMembers = rootView.findViewById(R.id.recycler_view_new_members);
      if (recyclerViewNewMembers == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a layout whose top view is another
      // class throws ClassCastException before text_empty_state_msg and the later ids are checked.
      // In that case the missing-view message is never produced.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = rootView.findViewById(R.id.text_empty_state_msg);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = rootView.findViewById(R.id.text_empty_state_title);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_featured_company;
      AppCompatTextView txtTitleFeaturedCompany = rootView.findViewById(R.id.txt_title_featured_company);
      if (txtTitleFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.txt_title_featured_member;
      AppCompatTextView txtTitleFeaturedMember = rootView.findViewById(R.id.txt_title_featured_member);
      if (txtTitleFeaturedMember == null) {
        break missingId;
      }

      id = R.id.txt_title_new_company;
      AppCompatTextView txtTitleNewCompany = rootView.findViewById(R.id.txt_title_new_company);
      if (txtTitleNewCompany == null) {
        break missingId;
      }

      id = R.id.txt_title_new_member;
      AppCompatTextView txtTitleNewMember = rootView.findViewById(R.id.txt_title_new_member);
      if (txtTitleNewMember == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts yield the same reference
      // stored in swipeRefreshLayout.
      return new FragmentHomeMembershipDirectoryBinding((SwipeRefreshLayout) rootView,
          btnViewAllFeaturedCompany, btnViewAllFeaturedMembers, btnViewAllNewCompanies,
          btnViewAllNewMembers, cardFeaturedCompany, cardFeaturedMembers, cardNewCompanies,
          cardNewMembers, containerEmptyState, contentFeaturedCompanies, contentFeaturedMembers,
          contentNewestCompanies, contentNewestMembers, imgEmptyState, loadingViewFeaturedCompany,
          loadingViewFeaturedMembers, loadingViewNewCompanies, loadingViewNewMembers,
          recyclerViewFeaturedCompany, recyclerViewFeaturedMembers, recyclerViewNewCompanies,
          recyclerViewNewMembers, swipeRefreshLayout, textEmptyStateMsg, textEmptyStateTitle,
          txtTitleFeaturedCompany, txtTitleFeaturedMember, txtTitleNewCompany, txtTitleNewMember);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example,
    // if card_new_members is absent while the four buttons and three earlier cards exist, id is
    // R.id.card_new_members, and getResourceName returns the full package:type/entry form ending
    // in id/card_new_members.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource here, instead of surfacing later as an unexplained null in a
    // caller; only the first missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
