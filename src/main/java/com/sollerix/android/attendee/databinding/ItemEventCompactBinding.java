/*
 * Exposes the seven child views of the item_event_compact layout under a ConstraintLayout root: a
 * CardView with an event icon, an online-event image and four AppCompatTextViews for date, name,
 * venue and organisation. The inflate overloads create the view tree and hand it to bind; bind
 * resolves every id before calling the private constructor, so a partially bound object is never
 * built.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemEventCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEventIcon;

  @NonNull
  public final AppCompatImageView imgEventIcon;

  @NonNull
  public final AppCompatImageView imgOnlineEvent;

  @NonNull
  public final AppCompatTextView txtEventDate;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventVenue;

  @NonNull
  public final AppCompatTextView txtOrgName;

  /**
   * Called only from bind with seven non-null views; all fields are final and public, so callers
   * read them directly.
   */
  private ItemEventCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEventIcon, @NonNull AppCompatImageView imgEventIcon,
      @NonNull AppCompatImageView imgOnlineEvent, @NonNull AppCompatTextView txtEventDate,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtEventVenue,
      @NonNull AppCompatTextView txtOrgName) {
    this.rootView = rootView;
    this.cardEventIcon = cardEventIcon;
    this.imgEventIcon = imgEventIcon;
    this.imgOnlineEvent = imgOnlineEvent;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtEventVenue = txtEventVenue;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when parent is given it only supplies layout params, and the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_event_compact, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCompactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // card_event_icon is checked first; because the lookups stop at the first null, when both
      // card_event_icon and txt_org_name are missing only card_event_icon is reported.
      id = R.id.card_event_icon;
      CardView cardEventIcon = rootView.findViewById(id);
      if (cardEventIcon == null) {
        break missingId;
      }

      id = R.id.img_event_icon;
      AppCompatImageView imgEventIcon = rootView.findViewById(id);
      if (imgEventIcon == null) {
        break missingId;
      }

      id = R.id.img_online_event;
      AppCompatImageView imgOnlineEvent = rootView.findViewById(id);
      if (imgOnlineEvent == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      AppCompatTextView txtEventDate = rootView.findViewById(id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      AppCompatTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_venue;
      AppCompatTextView txtEventVenue = rootView.findViewById(id);
      if (txtEventVenue == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      AppCompatTextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // The root cast requires item_event_compact to have a ConstraintLayout root; bind fails with
      // ClassCastException for any other view type.
      return new ItemEventCompactBinding((ConstraintLayout) rootView, cardEventIcon, imgEventIcon,
          imgOnlineEvent, txtEventDate, txtEventName, txtEventVenue, txtOrgName);
    }
    // Builds the message from the id left by the failed lookup, for example the resource name of
    // txt_event_venue when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
