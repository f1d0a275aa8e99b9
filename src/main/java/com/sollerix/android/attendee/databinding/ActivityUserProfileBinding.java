/*
 * Binds the activity_user_profile layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up twelve child views by id and wraps them, with
 * the root, in an immutable holder. Callers either inflate a fresh tree or bind an existing one,
 * and both paths end in bind, so both fail the same way when a view is absent. Every field is set
 * once in the private constructor and never reassigned, so a holder stays tied to the tree it was
 * built from.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnBusinessCard;

  public final Button btnSendMessage;

  public final Button btnUnblock;

  public final CardView cvAttendeeProfile;

  public final RoundedImageView ivProfileHead;

  public final CircleImageView ivProfileQr;

  public final RelativeLayout rlImage;

  public final RecyclerView rvUserProfile;

  public final Barrier sendBarrier;

  public final TextView tvNoResult;

  public final TextView tvProfileName;

  public final View viewEmpty;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityUserProfileBinding(ConstraintLayout rootView, MaterialButton btnBusinessCard,
      Button btnSendMessage, Button btnUnblock, CardView cvAttendeeProfile,
      RoundedImageView ivProfileHead, CircleImageView ivProfileQr, RelativeLayout rlImage,
      RecyclerView rvUserProfile, Barrier sendBarrier, TextView tvNoResult, TextView tvProfileName,
      View viewEmpty) {
    this.rootView = rootView;
    this.btnBusinessCard = btnBusinessCard;
    this.btnSendMessage = btnSendMessage;
    this.btnUnblock = btnUnblock;
    this.cvAttendeeProfile = cvAttendeeProfile;
    this.ivProfileHead = ivProfileHead;
    this.ivProfileQr = ivProfileQr;
    this.rlImage = rlImage;
    this.rvUserProfile = rvUserProfile;
    this.sendBarrier = sendBarrier;
    this.tvNoResult = tvNoResult;
    this.tvProfileName = tvProfileName;
    this.viewEmpty = viewEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a container and is
   * not attached anywhere.
   */
  public static ActivityUserProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for the root from that parent's type. Attaching is then done by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, checked in the order below. For
   * example, if btn_business_card and btn_send_message exist but btn_unblock does not, id still
   * holds R.id.btn_unblock at the break, and the message ends with that resource's full name.
   */
  public static ActivityUserProfileBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_business_card;
      MaterialButton btnBusinessCard = rootView.findViewById(id);
      if (btnBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_unblock;
      Button btnUnblock = rootView.findViewById(id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.cv_attendee_profile;
      CardView cvAttendeeProfile = rootView.findViewById(id);
      if (cvAttendeeProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      RoundedImageView ivProfileHead = rootView.findViewById(id);
      if (ivProfileHead == null) {
        break missingId;
      }

      id = R.id.iv_profile_qr;
      CircleImageView ivProfileQr = rootView.findViewById(id);
      if (ivProfileQr == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_user_profile;
      RecyclerView rvUserProfile = rootView.findViewById(id);
      if (rvUserProfile == null) {
        break missingId;
      }

      id = R.id.send_barrier;
      Barrier sendBarrier = rootView.findViewById(id);
      if (sendBarrier == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, btnBusinessCard,
          btnSendMessage, btnUnblock, cvAttendeeProfile, ivProfileHead, ivProfileQr, rlImage,
          rvUserProfile, sendBarrier, tvNoResult, tvProfileName, viewEmpty);
    }
    // id holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
