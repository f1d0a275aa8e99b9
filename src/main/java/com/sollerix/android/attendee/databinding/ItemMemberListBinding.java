/*
 * Gives typed access to the views of the item_member_list layout through final fields, so callers
 * look each view up once. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a view that is already inflated. bind finds
 * thirteen ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding never holds a null view. The root must be a LinearLayout, and
 * layoutMembersItem is that same root object rather than a child found by id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind creates instances, through the private constructor, so every field points into the
 * view tree that was passed to bind. The binding keeps no other state.
 */
public final class ItemMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutMembersItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView imgShowDetail;

  @NonNull
  public final RoundedImageView ivCompanyMemberHead;

  @NonNull
  public final ImageView ivIconMembership;

  /**
   * Not found by id: bind fills this field with the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutMembersItem;

  @NonNull
  public final RelativeLayout rowMemberNameInitial;

  @NonNull
  public final TextView txtContactId;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberNameInitial;

  @NonNull
  public final TextView txtMemberStatus;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final TextView txtVerified;

  @NonNull
  public final View verifiedLine;

  /**
   * Only bind calls this, after each view has passed its null check, so every argument is non-null
   * when it is stored.
   */
  private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView imgShowDetail, @NonNull RoundedImageView ivCompanyMemberHead,
      @NonNull ImageView ivIconMembership, @NonNull LinearLayout layoutMembersItem,
      @NonNull RelativeLayout rowMemberNameInitial, @NonNull TextView txtContactId,
      @NonNull TextView txtMemberName, @NonNull TextView txtMemberNameInitial,
      @NonNull TextView txtMemberStatus, @NonNull TextView txtPosition,
      @NonNull TextView txtPrimary, @NonNull TextView txtVerified, @NonNull View verifiedLine) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.imgShowDetail = imgShowDetail;
    this.ivCompanyMemberHead = ivCompanyMemberHead;
    this.ivIconMembership = ivIconMembership;
    this.layoutMembersItem = layoutMembersItem;
    this.rowMemberNameInitial = rowMemberNameInitial;
    this.txtContactId = txtContactId;
    this.txtMemberName = txtMemberName;
    this.txtMemberNameInitial = txtMemberNameInitial;
    this.txtMemberStatus = txtMemberStatus;
    this.txtPosition = txtPosition;
    this.txtPrimary = txtPrimary;
    this.txtVerified = txtVerified;
    this.verifiedLine = verifiedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and that root is what bind needs. A non-null parent still supplies the LayoutParams,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed. Checks
    // run in the order below, so only the first missing view is reported. For example, if
    // txt_position and txt_primary are both missing, the message names txt_position.
    missingId: {
      id = R.id.btn_menu;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this id of another class throws ClassCastException instead
      // of the missing-id error.
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.img_show_detail;
      ImageView imgShowDetail = rootView.findViewById(id);
      if (imgShowDetail == null) {
        break missingId;
      }

      id = R.id.iv_company_member_head;
      RoundedImageView ivCompanyMemberHead = rootView.findViewById(id);
      if (ivCompanyMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_icon_membership;
      ImageView ivIconMembership = rootView.findViewById(id);
      if (ivIconMembership == null) {
        break missingId;
      }

      // Cast instead of lookup, because the root itself is this view. A root that is not a
      // LinearLayout throws ClassCastException here, before row_member_name_initial and the later
      // ids are checked.
      LinearLayout layoutMembersItem = (LinearLayout) rootView;

      id = R.id.row_member_name_initial;
      RelativeLayout rowMemberNameInitial = rootView.findViewById(id);
      if (rowMemberNameInitial == null) {
        break missingId;
      }

      id = R.id.txt_contact_id;
      TextView txtContactId = rootView.findViewById(id);
      if (txtContactId == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      TextView txtMemberName = rootView.findViewById(id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txt_member_name_initial;
      TextView txtMemberNameInitial = rootView.findViewById(id);
      if (txtMemberNameInitial == null) {
        break missingId;
      }

      id = R.id.txt_member_status;
      TextView txtMemberStatus = rootView.findViewById(id);
      if (txtMemberStatus == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_primary;
      TextView txtPrimary = rootView.findViewById(id);
      if (txtPrimary == null) {
        break missingId;
      }

      id = R.id.txt_verified;
      TextView txtVerified = rootView.findViewById(id);
      if (txtVerified == null) {
        break missingId;
      }

      id = R.id.verified_line;
      View verifiedLine = rootView.findViewById(id);
      if (verifiedLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is passed twice, once as the root
      // and once as layoutMembersItem.
      return new ItemMemberListBinding((LinearLayout) rootView, btnMenu, imgShowDetail,
          ivCompanyMemberHead, ivIconMembership, layoutMembersItem, rowMemberNameInitial,
          txtContactId, txtMemberName, txtMemberNameInitial, txtMemberStatus, txtPosition,
          txtPrimary, txtVerified, verifiedLine);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.sollerix.android.attendee:id/btn_menu, and the message appends that name after its fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
