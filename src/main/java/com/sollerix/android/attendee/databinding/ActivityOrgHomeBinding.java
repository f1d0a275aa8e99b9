/*
 * Inflates the activity_org_home layout and finds twenty-one child views by ID, keeping each in a
 * final public field so callers can reach them without calling findViewById again. Callers either
 * use inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * they already have. bind looks up every ID in a fixed order and stops at the first one it does
 * not find, throwing an exception that names that ID. The object is built through the private
 * constructor only after every lookup succeeds, and the root must be a CoordinatorLayout because
 * bind casts it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrgHomeBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; its type matches
   * the cast done in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final HorizontalScrollView hsLayoutBlue;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBgHeader;

  @NonNull
  public final RoundedImageView imgOrgLogo;

  @NonNull
  public final LinearLayout layoutCompleteProfile;

  @NonNull
  public final LinearLayout layoutDirectoryBlue;

  @NonNull
  public final LinearLayout layoutDirectoryYellow;

  @NonNull
  public final LinearLayout layoutMembershipTypeBlue;

  @NonNull
  public final LinearLayout layoutMyMembershipYellow;

  @NonNull
  public final LinearLayout layoutNotificationContainer;

  @NonNull
  public final View lineBlue;

  @NonNull
  public final View lineYellow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rowOrgProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMembershipCountBlue;

  @NonNull
  public final TextView tvMembershipCountYellow;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores references without checking them.
   */
  private ActivityOrgHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull HorizontalScrollView hsLayoutBlue, @NonNull ImageView imgArrow,
      @NonNull ImageView imgBgHeader, @NonNull RoundedImageView imgOrgLogo,
      @NonNull LinearLayout layoutCompleteProfile, @NonNull LinearLayout layoutDirectoryBlue,
      @NonNull LinearLayout layoutDirectoryYellow, @NonNull LinearLayout layoutMembershipTypeBlue,
      @NonNull LinearLayout layoutMyMembershipYellow,
      @NonNull LinearLayout layoutNotificationContainer, @NonNull View lineBlue,
      @NonNull View lineYellow, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rowOrgProfile, @NonNull Toolbar toolbar,
      @NonNull TextView tvMembershipCountBlue, @NonNull TextView tvMembershipCountYellow,
      @NonNull TextView txtAbout, @NonNull TextView txtAboutTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.hsLayoutBlue = hsLayoutBlue;
    this.imgArrow = imgArrow;
    this.imgBgHeader = imgBgHeader;
    this.imgOrgLogo = imgOrgLogo;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutDirectoryBlue = layoutDirectoryBlue;
    this.layoutDirectoryYellow = layoutDirectoryYellow;
    this.layoutMembershipTypeBlue = layoutMembershipTypeBlue;
    this.layoutMyMembershipYellow = layoutMyMembershipYellow;
    this.layoutNotificationContainer = layoutNotificationContainer;
    this.lineBlue = lineBlue;
    this.lineYellow = lineYellow;
    this.recyclerView = recyclerView;
    this.rowOrgProfile = rowOrgProfile;
    this.toolbar = toolbar;
    this.tvMembershipCountBlue = tvMembershipCountBlue;
    this.tvMembershipCountYellow = tvMembershipCountYellow;
    this.txtAbout = txtAbout;
    this.txtAboutTitle = txtAboutTitle;
  }

  /**
   * Returns the same view that bind received, narrowed to CoordinatorLayout to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the value returned is the inflated root
    // rather than the parent; passing parent still lets the inflater create matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_org_home, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup jumps to the error path after it, and the block can only
    // end normally through its return, so reaching the throw means an ID was missing.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // has the ID; a view that has the ID but is of another class makes this assignment throw
      // ClassCastException instead.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.hs_layout_blue;
      HorizontalScrollView hsLayoutBlue = rootView.findViewById(id);
      if (hsLayoutBlue == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_bg_header;
      ImageView imgBgHeader = rootView.findViewById(id);
      if (imgBgHeader == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
      RoundedImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.layout_complete_profile;
      LinearLayout layoutCompleteProfile = rootView.findViewById(id);
      if (layoutCompleteProfile == null) {
        break missingId;
      }

      id = R.id.layout_directory_blue;
      LinearLayout layoutDirectoryBlue = rootView.findViewById(id);
      if (layoutDirectoryBlue == null) {
        break missingId;
      }

      id = R.id.layout_directory_yellow;
      LinearLayout layoutDirectoryYellow = rootView.findViewById(id);
      if (layoutDirectoryYellow == null) {
        break missingId;
      }

      id = R.id.layout_membership_type_blue;
      LinearLayout layoutMembershipTypeBlue = rootView.findViewById(id);
      if (layoutMembershipTypeBlue == null) {
        break missingId;
      }

      id = R.id.layout_my_membership_yellow;
      LinearLayout layoutMyMembershipYellow = rootView.findViewById(id);
      if (layoutMyMembershipYellow == null) {
        break missingId;
      }

      id = R.id.layout_notification_container;
      LinearLayout layoutNotificationContainer = rootView.findViewById(id);
      if (layoutNotificationContainer == null) {
        break missingId;
      }

      id = R.id.line_blue;
      // Declared as plain View, so a view of any class with this ID is accepted.
      View lineBlue = rootView.findViewById(id);
      if (lineBlue == null) {
        break missingId;
      }

      id = R.id.line_yellow;
      View lineYellow = rootView.findViewById(id);
      if (lineYellow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.row_org_profile;
      RelativeLayout rowOrgProfile = rootView.findViewById(id);
      if (rowOrgProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_membership_count_blue;
      TextView tvMembershipCountBlue = rootView.findViewById(id);
      if (tvMembershipCountBlue == null) {
        break missingId;
      }

      id = R.id.tv_membership_count_yellow;
      TextView tvMembershipCountYellow = rootView.findViewById(id);
      if (tvMembershipCountYellow == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_about_title;
      TextView txtAboutTitle = rootView.findViewById(id);
      if (txtAboutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-ID error, when the root is not a
      // CoordinatorLayout; the argument order must match the constructor's parameter order.
      return new ActivityOrgHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, hsLayoutBlue, imgArrow, imgBgHeader, imgOrgLogo, layoutCompleteProfile,
          layoutDirectoryBlue, layoutDirectoryYellow, layoutMembershipTypeBlue,
          layoutMyMembershipYellow, layoutNotificationContainer, lineBlue, lineYellow, recyclerView,
          rowOrgProfile, toolbar, tvMembershipCountBlue, tvMembershipCountYellow, txtAbout,
          txtAboutTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar gives a name
    // ending in id/toolbar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
