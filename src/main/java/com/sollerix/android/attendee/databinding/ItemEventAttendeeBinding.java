/*
 * Binds the item_event_attendee layout, a ConstraintLayout root holding a CircleImageView avatar
 * and two AppCompatTextViews for name and email. bind resolves the three children in order and
 * passes them to the private constructor, and both inflate overloads end in bind, so a binding
 * exists only when all three views are present.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEventAttendeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final AppCompatTextView textAttendeeEmail;

  @NonNull
  public final AppCompatTextView textAttendeeName;

  /**
   * Arguments arrive in the same order bind looks them up: avatar, email, then name.
   */
  private ItemEventAttendeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull AppCompatTextView textAttendeeEmail,
      @NonNull AppCompatTextView textAttendeeName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textAttendeeEmail = textAttendeeEmail;
    this.textAttendeeName = textAttendeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventAttendeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      // Reached only after image_avatar was found; if text_attendee_email is missing, id now holds
      // it and the exception names it.
      id = R.id.text_attendee_email;
      AppCompatTextView textAttendeeEmail = rootView.findViewById(id);
      if (textAttendeeEmail == null) {
        break missingId;
      }

      id = R.id.text_attendee_name;
      AppCompatTextView textAttendeeName = rootView.findViewById(id);
      if (textAttendeeName == null) {
        break missingId;
      }

      return new ItemEventAttendeeBinding((ConstraintLayout) rootView, imageAvatar,
          textAttendeeEmail, textAttendeeName);
    }
    // This throw is reached only through a break, so id is always one of the three ids assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
