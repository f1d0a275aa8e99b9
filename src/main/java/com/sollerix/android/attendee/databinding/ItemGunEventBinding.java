/*
 * Gives typed, non-null references to the seventeen views of the item_gun_event layout under a
 * MaterialCardView root: one MaterialButton, two ImageViews with btn names, four LinearLayout
 * sections, three images and seven text views. Both inflate overloads produce the root view and
 * pass it to bind. Bind resolves the children by id in a fixed order and constructs the binding
 * only once all seventeen are found. Callers then read the public fields instead of searching the
 * view tree again.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGunEventBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as MaterialCardView, so card properties can be set without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnEvent;

  /**
   * Typed as ImageView despite the btn prefix, so only ImageView methods are available on these
   * two fields without a cast.
   */
  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  /**
   * Each content_* view must be a LinearLayout in the layout, or its typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout contentHostedStatus;

  @NonNull
  public final LinearLayout contentOrganization;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final LinearLayout contentVenue;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgOnlineEvent;

  @NonNull
  public final CircleImageView imgOrg;

  @NonNull
  public final TextView txtCountRegistered;

  @NonNull
  public final AppCompatTextView txtEventVenue;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share TextView or
   * LinearLayout types, so a swap would compile yet bind the wrong views.
   */
  private ItemGunEventBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnEvent,
      @NonNull ImageView btnLike, @NonNull ImageView btnShare,
      @NonNull LinearLayout contentHostedStatus, @NonNull LinearLayout contentOrganization,
      @NonNull LinearLayout contentPrice, @NonNull LinearLayout contentVenue,
      @NonNull ImageView imgBanner, @NonNull AppCompatImageView imgOnlineEvent,
      @NonNull CircleImageView imgOrg, @NonNull TextView txtCountRegistered,
      @NonNull AppCompatTextView txtEventVenue, @NonNull TextView txtOrgName,
      @NonNull AppCompatTextView txtPrice, @NonNull TextView txtPublish,
      @NonNull TextView txtStartDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnEvent = btnEvent;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.contentHostedStatus = contentHostedStatus;
    this.contentOrganization = contentOrganization;
    this.contentPrice = contentPrice;
    this.contentVenue = contentVenue;
    this.imgBanner = imgBanner;
    this.imgOnlineEvent = imgOnlineEvent;
    this.imgOrg = imgOrg;
    this.txtCountRegistered = txtCountRegistered;
    this.txtEventVenue = txtEventVenue;
    this.txtOrgName = txtOrgName;
    this.txtPrice = txtPrice;
    this.txtPublish = txtPublish;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGunEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container. Use the
    // three-argument form when it is placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGunEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the card itself rather than the parent, which the
    // MaterialCardView cast in bind relies on. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gun_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGunEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the error names only that id.
      // With btn_event and txt_title both absent, btn_event is the one reported.
      id = R.id.btn_event;
      MaterialButton btnEvent = rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content_hosted_status;
      LinearLayout contentHostedStatus = rootView.findViewById(id);
      if (contentHostedStatus == null) {
        break missingId;
      }

      id = R.id.content_organization;
      LinearLayout contentOrganization = rootView.findViewById(id);
      if (contentOrganization == null) {
        break missingId;
      }

      id = R.id.content_price;
      LinearLayout contentPrice = rootView.findViewById(id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_venue;
      LinearLayout contentVenue = rootView.findViewById(id);
      if (contentVenue == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_online_event;
      AppCompatImageView imgOnlineEvent = rootView.findViewById(id);
      if (imgOnlineEvent == null) {
        break missingId;
      }

      id = R.id.img_org;
      CircleImageView imgOrg = rootView.findViewById(id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.txt_count_registered;
      TextView txtCountRegistered = rootView.findViewById(id);
      if (txtCountRegistered == null) {
        break missingId;
      }

      id = R.id.txt_event_venue;
      AppCompatTextView txtEventVenue = rootView.findViewById(id);
      if (txtEventVenue == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = rootView.findViewById(id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The MaterialCardView cast is done only after all seventeen lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as the missing-view error.
      return new ItemGunEventBinding((MaterialCardView) rootView, btnEvent, btnLike, btnShare,
          contentHostedStatus, contentOrganization, contentPrice, contentVenue, imgBanner,
          imgOnlineEvent, imgOrg, txtCountRegistered, txtEventVenue, txtOrgName, txtPrice,
          txtPublish, txtStartDate, txtTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
