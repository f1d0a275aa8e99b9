/*
 * Connects the dialog_select_organization layout, rooted in a ConstraintLayout, to typed fields.
 * One of those fields is itself a binding: the included content_my_glue_user_org view is wrapped
 * by ItemSelectOrganizationBinding. inflate creates the tree and passes its root to bind. bind
 * checks seven children in order and nests the included layout's binding inside the result. Any
 * missing child aborts with a NullPointerException naming its ID, and no partial holder is
 * returned.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSelectOrganizationBinding implements ViewBinding {
    public final MaterialButton btnDone;
    public final MaterialButton btnManageOrg;
    /**
     * Nested binding for the included layout, so its inner views are reached through this field
     * rather than through direct fields on this class.
     */
    public final ItemSelectOrganizationBinding contentMyGlueUserOrg;
    public final RecyclerView recyclerView;
    /**
     * The ConstraintLayout root returned by getRoot; bind casts the given view to this type.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleBar;
    public final AppCompatTextView txtSubHeadline;
    public final ImageView viewNotch;

    private DialogSelectOrganizationBinding(ConstraintLayout rootView, MaterialButton btnDone, MaterialButton btnManageOrg, ItemSelectOrganizationBinding contentMyGlueUserOrg, RecyclerView recyclerView, AppCompatTextView titleBar, AppCompatTextView txtSubHeadline, ImageView viewNotch) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnManageOrg = btnManageOrg;
        this.contentMyGlueUserOrg = contentMyGlueUserOrg;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.txtSubHeadline = txtSubHeadline;
        this.viewNotch = viewNotch;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectOrganizationBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static DialogSelectOrganizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so attaching happens only through the explicit addView below; a
        // null parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_select_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectOrganizationBinding bind(View rootView) {
        // id tracks the view being checked, so if btn_manage_org were missing, the throw below
        // would report R.id.btn_manage_org.
        int id = R.id.btn_done;
        MaterialButton btnDone = (MaterialButton) rootView.findViewById(R.id.btn_done);
        if (btnDone != null) {
            id = R.id.btn_manage_org;
            MaterialButton btnManageOrg = (MaterialButton) rootView.findViewById(R.id.btn_manage_org);
            if (btnManageOrg != null) {
                id = R.id.content_my_glue_user_org;
                // Fetched as a plain View because it is only handed to
                // ItemSelectOrganizationBinding.bind, which resolves the included layout's own
                // children.
                View contentMyGlueUserOrg = rootView.findViewById(R.id.content_my_glue_user_org);
                if (contentMyGlueUserOrg != null) {
                    // The nested binding is built as soon as its root is found, before
                    // recycler_view and the later views are checked. If one of those later views
                    // is missing, this nested binding is discarded along with the exception.
                    ItemSelectOrganizationBinding bindContentMyGlueUserOrg = ItemSelectOrganizationBinding.bind(contentMyGlueUserOrg);
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.title_bar;
                        AppCompatTextView titleBar = (AppCompatTextView) rootView.findViewById(R.id.title_bar);
                        if (titleBar != null) {
                            id = R.id.txt_sub_headline;
                            AppCompatTextView txtSubHeadline = (AppCompatTextView) rootView.findViewById(R.id.txt_sub_headline);
                            if (txtSubHeadline != null) {
                                id = R.id.view_notch;
                                ImageView imageView = (ImageView) rootView.findViewById(R.id.view_notch);
                                if (imageView != null) {
                                    // The root cast requires the layout root to be a
                                    // ConstraintLayout; otherwise ClassCastException is thrown
                                    // here.
                                    return new DialogSelectOrganizationBinding((ConstraintLayout) rootView, btnDone, btnManageOrg, bindContentMyGlueUserOrg, recyclerView, titleBar, txtSubHeadline, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup; the message carries the resource name of the ID held in
        // id at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
