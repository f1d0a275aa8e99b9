/*
 * Binds the my-group card, a CardView that holds a banner, a group name, a last-post time, a
 * member count and three recent-post sections. Each recent-post section is an included subtree.
 * bind finds its root view and passes it straight to ItemGroupRecentPostBinding.bind, then stores
 * the returned nested binding in a final field. The inflate overloads create the tree from
 * item_home_my_group and delegate to bind. The checks run top to bottom, and the first failure
 * ends construction.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemHomeMyGroupBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Nested bindings give access to each recent-post section's own child views through their
   * fields, rather than through flat fields on this class.
   */
  public final ItemGroupRecentPostBinding itemRecentPostFirst;

  public final ItemGroupRecentPostBinding itemRecentPostSecond;

  public final ItemGroupRecentPostBinding itemRecentPostThird;

  public final ImageView ivBanner;

  public final TextView textGroupName;

  public final TextView tvGroupLastPostTime;

  public final TextView tvGroupMemberCount;

  private ItemHomeMyGroupBinding(CardView rootView, ItemGroupRecentPostBinding itemRecentPostFirst,
      ItemGroupRecentPostBinding itemRecentPostSecond,
      ItemGroupRecentPostBinding itemRecentPostThird, ImageView ivBanner, TextView textGroupName,
      TextView tvGroupLastPostTime, TextView tvGroupMemberCount) {
    this.rootView = rootView;
    this.itemRecentPostFirst = itemRecentPostFirst;
    this.itemRecentPostSecond = itemRecentPostSecond;
    this.itemRecentPostThird = itemRecentPostThird;
    this.ivBanner = ivBanner;
    this.textGroupName = textGroupName;
    this.tvGroupLastPostTime = tvGroupLastPostTime;
    this.tvGroupMemberCount = tvGroupMemberCount;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemHomeMyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeMyGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeMyGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_recent_post_first;
      // Typed as a plain View because only its presence matters here. The nested binding is built
      // from it on the next step.
      View itemRecentPostFirst = rootView.findViewById(id);
      if (itemRecentPostFirst == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining checks. Any exception it throws
      // propagates at once and is never turned into this method's missing-id error.
      ItemGroupRecentPostBinding binditemRecentPostFirst = ItemGroupRecentPostBinding.bind(itemRecentPostFirst);

      id = R.id.item_recent_post_second;
      View itemRecentPostSecond = rootView.findViewById(id);
      if (itemRecentPostSecond == null) {
        break missingId;
      }
      ItemGroupRecentPostBinding binditemRecentPostSecond = ItemGroupRecentPostBinding.bind(itemRecentPostSecond);

      id = R.id.item_recent_post_third;
      View itemRecentPostThird = rootView.findViewById(id);
      if (itemRecentPostThird == null) {
        break missingId;
      }
      ItemGroupRecentPostBinding binditemRecentPostThird = ItemGroupRecentPostBinding.bind(itemRecentPostThird);

      // findViewById searches the whole tree, including the three included sections, and returns
      // the first match. A matching id inside an included subtree could therefore be found here
      // too.
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = rootView.findViewById(id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_last_post_time;
      TextView tvGroupLastPostTime = rootView.findViewById(id);
      if (tvGroupLastPostTime == null) {
        break missingId;
      }

      id = R.id.tv_group_member_count;
      TextView tvGroupMemberCount = rootView.findViewById(id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      // The three nested bindings are passed in first, second, third order, matching the lookups
      // above.
      return new ItemHomeMyGroupBinding((CardView) rootView, binditemRecentPostFirst,
          binditemRecentPostSecond, binditemRecentPostThird, ivBanner, textGroupName,
          tvGroupLastPostTime, tvGroupMemberCount);
    }
    // For example, a layout lacking tv_group_last_post_time gets past the first six lookups and
    // reports that name. tv_group_member_count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
