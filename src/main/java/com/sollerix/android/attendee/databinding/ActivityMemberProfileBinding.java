/*
 * Holds typed references to the views of the member profile layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_member_profile and passes it to bind. bind looks up every child id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names it; otherwise
 * it constructs the binding. The progress child is wrapped in its own ProgressbarCircularBinding
 * instead of being kept as a raw view. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMemberProfileBinding implements ViewBinding {
  /**
   * This is the root of the tree passed to bind. It is kept private and handed out through
   * getRoot, so the ViewBinding contract returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInterestedInMembership;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final MaterialButton btnShareBusinessCard;

  @NonNull
  public final Button btnUnblock;

  @NonNull
  public final RoundedImageView ivMemberHead;

  /**
   * This is a nested binding, not a View. bind wraps the view found under R.id.progress, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final ProgressbarCircularBinding progress;

  @NonNull
  public final LinearLayout sendMessageGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHideText;

  @NonNull
  public final TextView tvInterestedInMembership;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileStartDate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these views is null.
   */
  private ActivityMemberProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInterestedInMembership, @NonNull Button btnSendMessage,
      @NonNull MaterialButton btnShareBusinessCard, @NonNull Button btnUnblock,
      @NonNull RoundedImageView ivMemberHead, @NonNull ProgressbarCircularBinding progress,
      @NonNull LinearLayout sendMessageGroup, @NonNull TabLayout tabLayout,
      @NonNull TextView tvHideText, @NonNull TextView tvInterestedInMembership,
      @NonNull TextView tvMemberSince, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileStartDate, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnInterestedInMembership = btnInterestedInMembership;
    this.btnSendMessage = btnSendMessage;
    this.btnShareBusinessCard = btnShareBusinessCard;
    this.btnUnblock = btnUnblock;
    this.ivMemberHead = ivMemberHead;
    this.progress = progress;
    this.sendMessageGroup = sendMessageGroup;
    this.tabLayout = tabLayout;
    this.tvHideText = tvHideText;
    this.tvInterestedInMembership = tvInterestedInMembership;
    this.tvMemberSince = tvMemberSince;
    this.tvProfileName = tvProfileName;
    this.tvProfileStartDate = tvProfileStartDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The caller must put
   * getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the call returns the layout's
    // own top view; LayoutInflater called with true would return the parent instead. parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_member_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up by id under rootView, which must be the layout's LinearLayout root, or
   * the cast at construction throws ClassCastException. Ids are checked in the order written, so
   * when several are missing the error names the first. For example, if both btn_send_message and
   * tab_layout are absent, the message names btn_send_message.
   */
  @NonNull
  public static ActivityMemberProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_interested_in_membership;
      Button btnInterestedInMembership = rootView.findViewById(id);
      if (btnInterestedInMembership == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_share_business_card;
      MaterialButton btnShareBusinessCard = rootView.findViewById(id);
      if (btnShareBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_unblock;
      Button btnUnblock = rootView.findViewById(id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.iv_member_head;
      RoundedImageView ivMemberHead = rootView.findViewById(id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // This line is reached only after the null check above, so the nested bind always receives a
      // view that was found.
      ProgressbarCircularBinding binding_progress = ProgressbarCircularBinding.bind(progress);

      id = R.id.send_message_group;
      LinearLayout sendMessageGroup = rootView.findViewById(id);
      if (sendMessageGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hide_text;
      TextView tvHideText = rootView.findViewById(id);
      if (tvHideText == null) {
        break missingId;
      }

      id = R.id.tv_interested_in_membership;
      TextView tvInterestedInMembership = rootView.findViewById(id);
      if (tvInterestedInMembership == null) {
        break missingId;
      }

      id = R.id.tv_member_since;
      TextView tvMemberSince = rootView.findViewById(id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_start_date;
      TextView tvProfileStartDate = rootView.findViewById(id);
      if (tvProfileStartDate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is cast rather than
      // looked up.
      return new ActivityMemberProfileBinding((LinearLayout) rootView, btnInterestedInMembership,
          btnSendMessage, btnShareBusinessCard, btnUnblock, ivMemberHead, binding_progress,
          sendMessageGroup, tabLayout, tvHideText, tvInterestedInMembership, tvMemberSince,
          tvProfileName, tvProfileStartDate, viewPager);
    }
    // id still holds the value from the lookup that failed, because each step assigns it just
    // before calling findViewById. getResourceName turns that id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
