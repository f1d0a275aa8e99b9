/*
 * Gives typed access to the two rows of the subscription settings menu layout, the committee and
 * newsletter setting rows, under a RelativeLayout root. inflate builds the view tree and passes it
 * to bind, which finds both rows by ID and throws if either is absent, so a returned binding
 * always has non-null fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSubscribeSettingMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCommitteeSetting;

  @NonNull
  public final LinearLayout layoutNewsletterSetting;

  private FragmentSubscribeSettingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCommitteeSetting,
      @NonNull LinearLayout layoutNewsletterSetting) {
    this.rootView = rootView;
    this.layoutCommitteeSetting = layoutCommitteeSetting;
    this.layoutNewsletterSetting = layoutNewsletterSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and the view is returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeSettingMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing ID: if layout_committee_setting is absent, the newsletter
    // row is never searched and the error names the committee row.
    missingId: {
      id = R.id.layout_committee_setting;
      LinearLayout layoutCommitteeSetting = rootView.findViewById(R.id.layout_committee_setting);
      if (layoutCommitteeSetting == null) {
        break missingId;
      }

      id = R.id.layout_newsletter_setting;
      LinearLayout layoutNewsletterSetting = rootView.findViewById(R.id.layout_newsletter_setting);
      if (layoutNewsletterSetting == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's own root; a view of another type makes it throw
      // ClassCastException.
      return new FragmentSubscribeSettingMenuBinding((RelativeLayout) rootView,
          layoutCommitteeSetting, layoutNewsletterSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
