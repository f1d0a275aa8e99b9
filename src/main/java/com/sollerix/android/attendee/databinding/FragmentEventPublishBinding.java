/*
 * Gives typed access to the views of the fragment_event_publish layout, so callers avoid repeated
 * lookups. Either inflate overload builds the hierarchy and passes its root to bind. bind looks up
 * each required id in turn and constructs one immutable instance only after all of them are found.
 * The first absent id ends the process with an exception naming it. The container_card view is
 * kept as a nested ItemGunEventBinding rather than as a raw view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentEventPublishBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout btnBack;

  public final TextView btnPreview;

  public final MaterialButton btnPublish;

  /**
   * Holds the binding built from the container_card view rather than the view itself, so its
   * children are reached through this object.
   */
  public final ItemGunEventBinding containerCard;

  public final MaterialCardView containerReminder;

  public final NestedScrollView layoutHeader;

  public final LinearLayout linearLayout4;

  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentEventPublishBinding(ConstraintLayout rootView, FrameLayout btnBack,
      TextView btnPreview, MaterialButton btnPublish, ItemGunEventBinding containerCard,
      MaterialCardView containerReminder, NestedScrollView layoutHeader,
      LinearLayout linearLayout4, TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPreview = btnPreview;
    this.btnPublish = btnPublish;
    this.containerCard = containerCard;
    this.containerReminder = containerReminder;
    this.layoutHeader = layoutHeader;
    this.linearLayout4 = linearLayout4;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEventPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEventPublishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_event_publish, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventPublishBinding bind(View rootView) {
    // Any missing required view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      MaterialButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.container_card;
      View containerCard = rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }
      // Only the container's presence is checked here; lookups inside it are left to
      // ItemGunEventBinding.bind.
      ItemGunEventBinding binding_containerCard = ItemGunEventBinding.bind(containerCard);

      id = R.id.container_reminder;
      MaterialCardView containerReminder = rootView.findViewById(id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.layout_header;
      NestedScrollView layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentEventPublishBinding((ConstraintLayout) rootView, btnBack, btnPreview,
          btnPublish, binding_containerCard, containerReminder, layoutHeader, linearLayout4,
          txtTitle);
    }
    // id keeps the value set before the failed lookup: if btn_back is found but btn_preview is
    // not, the message ends with the full resource name for btn_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
