/*
 * Binds the item_home_campaign layout, a LinearLayout root with two text views, so callers fill
 * them through fields instead of repeated findViewById calls.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemHomeCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCampaignName;

  @NonNull
  public final TextView txtTag;

  private ItemHomeCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCampaignName, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.txtCampaignName = txtCampaignName;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value for bind. A true attachToParent
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCampaignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_campaign_name;
      TextView txtCampaignName = rootView.findViewById(id);
      if (txtCampaignName == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new ItemHomeCampaignBinding((LinearLayout) rootView, txtCampaignName, txtTag);
    }
    // With txt_campaign_name missing, the message carries that id's full resource name, and
    // txt_tag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
