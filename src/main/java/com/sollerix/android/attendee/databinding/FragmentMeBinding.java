/*
 * Wraps the fragment_me layout in a typed holder whose public final fields point at its buttons,
 * lists, texts, user icon, refresh container and one nested item binding. Both inflate methods end
 * in bind, and a root inflated elsewhere can also be passed straight to bind. bind looks up every
 * required child by ID in a fixed order and builds the holder only when all are found; otherwise
 * it throws, naming the first ID it could not find. The fields are never reassigned, so a holder
 * stays tied to the one view tree it was bound to.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind; each holds references into a
 * single inflated tree and keeps no other state.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type; getRoot_2 returns it typed
     * and getRoot returns it as a plain View.
     */
    private final LinearLayout rootView;

    public final LinearLayout btnAccessPasses;

    public final LinearLayout btnLinkAccount;

    public final MaterialButton btnManageAccount;

    public final MaterialButton btnManageOrg;

    public final LinearLayout btnMemberships;

    public final LinearLayout btnMyProfile;

    public final LinearLayout btnMySettings;

    public final ImageView btnQrCode;

    public final LinearLayout btnSaveBusinessCard;

    public final LinearLayout btnSubscriptions;

    /**
     * This field holds a binding for an included layout rather than a view: bind hands the view
     * found under content_my_glue_user_org to ItemMemberDirectoryBinding.bind, and that view's own
     * children are reached through this field.
     */
    public final ItemMemberDirectoryBinding contentMyGlueUserOrg;

    public final CircleImageView imgUserIcon;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvAccounts;

    public final RecyclerView rvOrganizations;

    public final TextView textSubtitle;

    public final TextView textUsername;

    /**
     * Only stores what it is given; bind does all null checks before calling it, so every field of
     * a built holder is non-null.
     */
    private FragmentMeBinding(LinearLayout rootView, LinearLayout btnAccessPasses,
            LinearLayout btnLinkAccount, MaterialButton btnManageAccount,
            MaterialButton btnManageOrg, LinearLayout btnMemberships, LinearLayout btnMyProfile,
            LinearLayout btnMySettings, ImageView btnQrCode, LinearLayout btnSaveBusinessCard,
            LinearLayout btnSubscriptions, ItemMemberDirectoryBinding contentMyGlueUserOrg,
            CircleImageView imgUserIcon, SmartRefreshLayout refreshLayout, RecyclerView rvAccounts,
            RecyclerView rvOrganizations, TextView textSubtitle, TextView textUsername) {
        this.rootView = rootView;
        this.btnAccessPasses = btnAccessPasses;
        this.btnLinkAccount = btnLinkAccount;
        this.btnManageAccount = btnManageAccount;
        this.btnManageOrg = btnManageOrg;
        this.btnMemberships = btnMemberships;
        this.btnMyProfile = btnMyProfile;
        this.btnMySettings = btnMySettings;
        this.btnQrCode = btnQrCode;
        this.btnSaveBusinessCard = btnSaveBusinessCard;
        this.btnSubscriptions = btnSubscriptions;
        this.contentMyGlueUserOrg = contentMyGlueUserOrg;
        this.imgUserIcon = imgUserIcon;
        this.refreshLayout = refreshLayout;
        this.rvAccounts = rvAccounts;
        this.rvOrganizations = rvOrganizations;
        this.textSubtitle = textSubtitle;
        this.textUsername = textUsername;
    }

    /**
     * Returns the same object as getRoot but as a LinearLayout, so callers can use layout methods
     * without a cast.
     */
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Passes no parent, so the inflater has no container to resolve the root's own layout
     * parameters against; use the three-argument form when the parent is known.
     */
    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is handed over only so layout parameters for the root can be built from it;
        // attaching is always done by the step below, never by the inflater.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view, not only one from inflate here, but the root must itself be a
     * LinearLayout and must contain all seventeen IDs. Each lookup runs only after the one before
     * it succeeded, so a single call reports at most one missing ID.
     */
    public static FragmentMeBinding bind(View rootView) {
        // Set just before each findViewById, so after a failed lookup it still names the absent
        // view. For example, if btn_access_passes is found but btn_link_account is not, the nested
        // ifs fall through with id equal to R.id.btn_link_account.
        int id;
        id = R.id.btn_access_passes;
        LinearLayout btnAccessPasses = rootView.findViewById(id);
        if (btnAccessPasses != null) {
            id = R.id.btn_link_account;
            LinearLayout btnLinkAccount = rootView.findViewById(id);
            if (btnLinkAccount != null) {
                id = R.id.btn_manage_account;
                MaterialButton btnManageAccount = rootView.findViewById(id);
                if (btnManageAccount != null) {
                    id = R.id.btn_manage_org;
                    MaterialButton btnManageOrg = rootView.findViewById(id);
                    if (btnManageOrg != null) {
                        id = R.id.btn_memberships;
                        LinearLayout btnMemberships = rootView.findViewById(id);
                        if (btnMemberships != null) {
                            id = R.id.btn_my_profile;
                            LinearLayout btnMyProfile = rootView.findViewById(id);
                            if (btnMyProfile != null) {
                                id = R.id.btn_my_settings;
                                LinearLayout btnMySettings = rootView.findViewById(id);
                                if (btnMySettings != null) {
                                    id = R.id.btn_qr_code;
                                    ImageView btnQrCode = rootView.findViewById(id);
                                    if (btnQrCode != null) {
                                        id = R.id.btn_save_business_card;
                                        LinearLayout btnSaveBusinessCard = rootView.findViewById(id);
                                        if (btnSaveBusinessCard != null) {
                                            id = R.id.btn_subscriptions;
                                            LinearLayout btnSubscriptions = rootView.findViewById(id);
                                            if (btnSubscriptions != null) {
                                                id = R.id.content_my_glue_user_org;
                                                View contentMyGlueUserOrg = rootView.findViewById(id);
                                                if (contentMyGlueUserOrg != null) {
                                                    // The nested binding is built before img_user_icon
                                                    // is looked up, so this step runs even when a later
                                                    // view turns out to be missing and the call then
                                                    // throws.
                                                    ItemMemberDirectoryBinding binding_contentMyGlueUserOrg = ItemMemberDirectoryBinding.bind(contentMyGlueUserOrg);
                                                    id = R.id.img_user_icon;
                                                    CircleImageView imgUserIcon = rootView.findViewById(id);
                                                    if (imgUserIcon != null) {
                                                        id = R.id.refresh_layout;
                                                        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                                        if (refreshLayout != null) {
                                                            id = R.id.rv_accounts;
                                                            RecyclerView rvAccounts = rootView.findViewById(id);
                                                            if (rvAccounts != null) {
                                                                id = R.id.rv_organizations;
                                                                RecyclerView rvOrganizations = rootView.findViewById(id);
                                                                if (rvOrganizations != null) {
                                                                    id = R.id.text_subtitle;
                                                                    TextView textSubtitle = rootView.findViewById(id);
                                                                    if (textSubtitle != null) {
                                                                        id = R.id.text_username;
                                                                        TextView textUsername = rootView.findViewById(id);
                                                                        if (textUsername != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the cast throws ClassCastException if the root is
                                                                            // not a LinearLayout.
                                                                            return new FragmentMeBinding((LinearLayout) rootView, btnAccessPasses, btnLinkAccount, btnManageAccount, btnManageOrg, btnMemberships, btnMyProfile, btnMySettings, btnQrCode, btnSaveBusinessCard, btnSubscriptions, binding_contentMyGlueUserOrg, imgUserIcon, refreshLayout, rvAccounts, rvOrganizations, textSubtitle, textUsername);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the ID in package:type/entry form, so the message names the
        // layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws here and never returns null, so a caller cannot receive a half-filled
        // holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
