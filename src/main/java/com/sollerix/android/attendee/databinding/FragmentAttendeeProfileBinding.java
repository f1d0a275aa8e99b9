/*
 * Holds references to the attendee profile layout: a StatefulLayout root plus fifteen child views.
 * These cover the avatar and QR images, the name and no-result text, the business-card,
 * mark-as-lead, send-message and unblock views, a hide switch, two cards and four LinearLayout
 * containers. bind finds the fifteen children by id and sets the stateful field by casting the
 * root. It constructs the binding only when every lookup succeeds. Callers reach bind through
 * either inflate method, or call it on a view they inflated themselves.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAttendeeProfileBinding implements ViewBinding {
  /**
   * Same object as stateful; getRoot returns it after bind casts the passed view.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final MaterialButton btnBusinessCard;

  /**
   * Bound as a TextView, so code using it gets only the TextView API despite the btn prefix.
   */
  @NonNull
  public final TextView btnMarkAsLead;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Also bound as a plain TextView, so the layout view under btn_unblock need only be a TextView
   * or subclass.
   */
  @NonNull
  public final TextView btnUnblock;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton API.
   */
  @NonNull
  public final SwitchCompat cbHideAttendee;

  @NonNull
  public final CardView cvAttendeeProfile;

  @NonNull
  public final CardView cvProfilePrivacy;

  /**
   * ivAttendeeHead and ivAttendeeQrCode use two different image view classes from separate
   * libraries, so their shaping APIs differ.
   */
  @NonNull
  public final RoundedImageView ivAttendeeHead;

  @NonNull
  public final CircleImageView ivAttendeeQrCode;

  @NonNull
  public final LinearLayout layoutContainerAttendeeProfile;

  @NonNull
  public final LinearLayout layoutHideProfile;

  @NonNull
  public final LinearLayout layoutMarkAsLead;

  @NonNull
  public final LinearLayout sendMessageContainer;

  /**
   * Not looked up by id: it is the root itself, so it holds the same object as rootView.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Private. Its seventeen parameters follow the field order, and only bind supplies them.
   */
  private FragmentAttendeeProfileBinding(@NonNull StatefulLayout rootView,
      @NonNull MaterialButton btnBusinessCard, @NonNull TextView btnMarkAsLead,
      @NonNull Button btnSendMessage, @NonNull TextView btnUnblock,
      @NonNull SwitchCompat cbHideAttendee, @NonNull CardView cvAttendeeProfile,
      @NonNull CardView cvProfilePrivacy, @NonNull RoundedImageView ivAttendeeHead,
      @NonNull CircleImageView ivAttendeeQrCode, @NonNull LinearLayout layoutContainerAttendeeProfile,
      @NonNull LinearLayout layoutHideProfile, @NonNull LinearLayout layoutMarkAsLead,
      @NonNull LinearLayout sendMessageContainer, @NonNull StatefulLayout stateful,
      @NonNull TextView tvAttendeeName, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.btnBusinessCard = btnBusinessCard;
    this.btnMarkAsLead = btnMarkAsLead;
    this.btnSendMessage = btnSendMessage;
    this.btnUnblock = btnUnblock;
    this.cbHideAttendee = cbHideAttendee;
    this.cvAttendeeProfile = cvAttendeeProfile;
    this.cvProfilePrivacy = cvProfilePrivacy;
    this.ivAttendeeHead = ivAttendeeHead;
    this.ivAttendeeQrCode = ivAttendeeQrCode;
    this.layoutContainerAttendeeProfile = layoutContainerAttendeeProfile;
    this.layoutHideProfile = layoutHideProfile;
    this.layoutMarkAsLead = layoutMarkAsLead;
    this.sendMessageContainer = sendMessageContainer;
    this.stateful = stateful;
    this.tvAttendeeName = tvAttendeeName;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is only used for layout params here, and is dereferenced
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attendee_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // Lookups follow alphabetical id order, and the first null leaves its id in id. For example, a
    // layout missing both btn_unblock and tv_no_result reports only btn_unblock.
    missingId: {
      id = R.id.btn_business_card;
      MaterialButton btnBusinessCard = rootView.findViewById(id);
      if (btnBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_lead;
      TextView btnMarkAsLead = rootView.findViewById(id);
      if (btnMarkAsLead == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_unblock;
      TextView btnUnblock = rootView.findViewById(id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.cb_hide_attendee;
      SwitchCompat cbHideAttendee = rootView.findViewById(id);
      if (cbHideAttendee == null) {
        break missingId;
      }

      id = R.id.cv_attendee_profile;
      CardView cvAttendeeProfile = rootView.findViewById(id);
      if (cvAttendeeProfile == null) {
        break missingId;
      }

      id = R.id.cv_profile_privacy;
      CardView cvProfilePrivacy = rootView.findViewById(id);
      if (cvProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.iv_attendee_head;
      RoundedImageView ivAttendeeHead = rootView.findViewById(id);
      if (ivAttendeeHead == null) {
        break missingId;
      }

      id = R.id.iv_attendee_qr_code;
      CircleImageView ivAttendeeQrCode = rootView.findViewById(id);
      if (ivAttendeeQrCode == null) {
        break missingId;
      }

      id = R.id.layout_container_attendee_profile;
      LinearLayout layoutContainerAttendeeProfile = rootView.findViewById(id);
      if (layoutContainerAttendeeProfile == null) {
        break missingId;
      }

      id = R.id.layout_hide_profile;
      LinearLayout layoutHideProfile = rootView.findViewById(id);
      if (layoutHideProfile == null) {
        break missingId;
      }

      id = R.id.layout_mark_as_lead;
      LinearLayout layoutMarkAsLead = rootView.findViewById(id);
      if (layoutMarkAsLead == null) {
        break missingId;
      }

      id = R.id.send_message_container;
      LinearLayout sendMessageContainer = rootView.findViewById(id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a StatefulLayout throws
      // ClassCastException before tv_attendee_name and tv_no_result are checked, even if one of
      // those is missing.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.tv_attendee_name;
      TextView tvAttendeeName = rootView.findViewById(id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentAttendeeProfileBinding((StatefulLayout) rootView, btnBusinessCard,
          btnMarkAsLead, btnSendMessage, btnUnblock, cbHideAttendee, cvAttendeeProfile,
          cvProfilePrivacy, ivAttendeeHead, ivAttendeeQrCode, layoutContainerAttendeeProfile,
          layoutHideProfile, layoutMarkAsLead, sendMessageContainer, stateful, tvAttendeeName,
          tvNoResult);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
