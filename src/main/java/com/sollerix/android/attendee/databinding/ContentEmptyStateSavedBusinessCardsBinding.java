/*
 * Binds the content_empty_state_saved_business_cards layout, whose ConstraintLayout root is itself
 * exposed as clEmptyState alongside three looked-up views. inflate creates the layout and defers
 * to bind. bind finds bg_icon, guideline and tv_no_business_card by id, throwing a
 * NullPointerException that names the first one absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContentEmptyStateSavedBusinessCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under bg_icon is accepted.
   */
  @NonNull
  public final View bgIcon;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvNoBusinessCard;

  private ContentEmptyStateSavedBusinessCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgIcon, @NonNull ConstraintLayout clEmptyState, @NonNull Guideline guideline,
      @NonNull TextView tvNoBusinessCard) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.clEmptyState = clEmptyState;
    this.guideline = guideline;
    this.tvNoBusinessCard = tvNoBusinessCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyStateSavedBusinessCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyStateSavedBusinessCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_empty_state_saved_business_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyStateSavedBusinessCardsBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bg_icon;
      View bgIcon = rootView.findViewById(id);
      if (bgIcon == null) {
        break missingId;
      }

      // No lookup happens here: this view is the root itself, so this step cannot fail on a
      // missing id, and id still holds bg_icon. If rootView is not a ConstraintLayout, the cast
      // throws ClassCastException before guideline and tv_no_business_card are checked.
      ConstraintLayout clEmptyState = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_no_business_card;
      TextView tvNoBusinessCard = rootView.findViewById(id);
      if (tvNoBusinessCard == null) {
        break missingId;
      }

      return new ContentEmptyStateSavedBusinessCardsBinding((ConstraintLayout) rootView, bgIcon,
          clEmptyState, guideline, tvNoBusinessCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
