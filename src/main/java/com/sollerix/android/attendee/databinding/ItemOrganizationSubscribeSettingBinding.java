/*
 * Binds the item_organization_subscribe_setting layout, a RelativeLayout root holding an AppCompat
 * switch, an image view and a text view. inflate builds the tree and delegates to bind. bind looks
 * the three children up in a fixed order and only constructs the binding when all are present. A
 * missing child surfaces as a NullPointerException naming its id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemOrganizationSubscribeSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the AppCompat SwitchCompat, so the view with this id must be that class or a
     * subclass. The generic lookup casts at assignment.
     */
    @NonNull
    public final SwitchCompat cbSubscriblSetting;

    @NonNull
    public final ImageView ivSubscriptionSettingInfo;

    @NonNull
    public final TextView txtSubscribeSettingName;

    /**
     * Private so instances can only come from bind, once all three views are found.
     */
    private ItemOrganizationSubscribeSettingBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull SwitchCompat cbSubscriblSetting,
                                                    @NonNull ImageView ivSubscriptionSettingInfo,
                                                    @NonNull TextView txtSubscribeSettingName) {
        this.rootView = rootView;
        this.cbSubscriblSetting = cbSubscriblSetting;
        this.ivSubscriptionSettingInfo = ivSubscriptionSettingInfo;
        this.txtSubscribeSettingName = txtSubscribeSettingName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizationSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizationSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params of the parent's type for the
        // root. With attach false, the returned view is the item root, which is then added and
        // bound.
        View root = inflater.inflate(R.layout.item_organization_subscribe_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizationSubscribeSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Checked in the order cb_subscribl_setting, iv_subscription_setting_info,
            // txt_subscribe_setting_name. With the image view absent, id ends at
            // R.id.iv_subscription_setting_info and the switch already found is dropped.
            id = R.id.cb_subscribl_setting;
            SwitchCompat cbSubscriblSetting = rootView.findViewById(id);
            if (cbSubscriblSetting == null) {
                break missingId;
            }

            id = R.id.iv_subscription_setting_info;
            ImageView ivSubscriptionSettingInfo = rootView.findViewById(id);
            if (ivSubscriptionSettingInfo == null) {
                break missingId;
            }

            // The last check. Passing it means the constructor below receives three non-null
            // views.
            id = R.id.txt_subscribe_setting_name;
            TextView txtSubscribeSettingName = rootView.findViewById(id);
            if (txtSubscribeSettingName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new ItemOrganizationSubscribeSettingBinding((RelativeLayout) rootView,
                    cbSubscriblSetting, ivSubscriptionSettingInfo, txtSubscribeSettingName);
        }
        // Reached only by a break. getResourceName resolves the id recorded just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
