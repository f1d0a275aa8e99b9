/*
 * Binds the dialog_qrcode layout, whose root is a LinearLayout, to one image, one CircleImageView,
 * one Button and three TextViews. inflate builds the tree and delegates to bind. bind checks the
 * six children in a fixed order and constructs the holder only after the last check passes. The
 * first child found missing ends the process with a NullPointerException that carries its resource
 * name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogQrcodeBinding implements ViewBinding {
    public final ImageView imgQrCode;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the img_user_icon view in the
     * layout must be that class or the cast in bind fails.
     */
    public final CircleImageView imgUserIcon;
    /**
     * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final Button tvCancel;
    public final TextView txtUserName;
    public final TextView txtUserOrg;
    public final TextView txtUserPosition;

    private DialogQrcodeBinding(LinearLayout rootView, ImageView imgQrCode, CircleImageView imgUserIcon, Button tvCancel, TextView txtUserName, TextView txtUserOrg, TextView txtUserPosition) {
        this.rootView = rootView;
        this.imgQrCode = imgQrCode;
        this.imgUserIcon = imgUserIcon;
        this.tvCancel = tvCancel;
        this.txtUserName = txtUserName;
        this.txtUserOrg = txtUserOrg;
        this.txtUserPosition = txtUserPosition;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogQrcodeBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the root is neither given container layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    public static DialogQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point; when attachToParent is true it
        // must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogQrcodeBinding bind(View rootView) {
        // Each step reassigns id before its lookup, so when the checks fall through, id points at
        // the first missing view. For example, if txt_user_org is missing, four lookups succeed
        // and id ends as R.id.txt_user_org.
        int id = R.id.img_qr_code;
        ImageView imgQrCode = (ImageView) rootView.findViewById(R.id.img_qr_code);
        if (imgQrCode != null) {
            id = R.id.img_user_icon;
            // findViewById returns the view as found; the cast throws ClassCastException if that
            // ID belongs to a plain ImageView rather than a CircleImageView.
            CircleImageView imgUserIcon = (CircleImageView) rootView.findViewById(R.id.img_user_icon);
            if (imgUserIcon != null) {
                id = R.id.tv_cancel;
                Button tvCancel = (Button) rootView.findViewById(R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.txt_user_name;
                    TextView txtUserName = (TextView) rootView.findViewById(R.id.txt_user_name);
                    if (txtUserName != null) {
                        id = R.id.txt_user_org;
                        TextView txtUserOrg = (TextView) rootView.findViewById(R.id.txt_user_org);
                        if (txtUserOrg != null) {
                            id = R.id.txt_user_position;
                            TextView txtUserPosition = (TextView) rootView.findViewById(R.id.txt_user_position);
                            if (txtUserPosition != null) {
                                return new DialogQrcodeBinding((LinearLayout) rootView, imgQrCode, imgUserIcon, tvCancel, txtUserName, txtUserOrg, txtUserPosition);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; converts the numeric id into its readable
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
