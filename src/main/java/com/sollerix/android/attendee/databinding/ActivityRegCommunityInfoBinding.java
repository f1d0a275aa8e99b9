/*
 * Collects fifteen views of the activity_reg_community_info layout, each looked up by id, plus the
 * root itself into final fields, so activity code reaches them through one object. Both inflate
 * methods end in bind, which can also be called on a root that is already inflated. bind checks
 * the views one at a time and throws with the resource name of the first one it cannot find, so a
 * returned binding has no null field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegCommunityInfoBinding implements ViewBinding {
  /**
   * Holds the same object as the stateful field, since bind passes the root in both positions;
   * getRoot() and stateful return the same view.
   */
  private final StatefulLayout rootView;

  public final ImageView btnClose;

  public final LinearLayout btnLinkedin;

  public final CircleImageView btnTakePhoto;

  public final Button btnViewCommunity;

  public final EditText etAttendeeCompany;

  public final EditText etAttendeePosition;

  public final RelativeLayout layoutAttendeeImage;

  public final View lineAttendeeCompany;

  public final View lineAttendeeIndustry;

  public final View lineAttendeePosition;

  public final StatefulLayout stateful;

  public final TextView tvAttendeeIndustry;

  public final TextView txtName;

  public final TextView txtOr;

  public final TextView txtPageDesc;

  public final TextView txtPageTitle;

  /**
   * Stores references only and checks nothing, so the non-null guarantee rests on bind, its only
   * caller because the constructor is private.
   */
  private ActivityRegCommunityInfoBinding(@NonNull StatefulLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnLinkedin,
      @NonNull CircleImageView btnTakePhoto, @NonNull Button btnViewCommunity,
      @NonNull EditText etAttendeeCompany, @NonNull EditText etAttendeePosition,
      @NonNull RelativeLayout layoutAttendeeImage, @NonNull View lineAttendeeCompany,
      @NonNull View lineAttendeeIndustry, @NonNull View lineAttendeePosition,
      @NonNull StatefulLayout stateful, @NonNull TextView tvAttendeeIndustry,
      @NonNull TextView txtName, @NonNull TextView txtOr, @NonNull TextView txtPageDesc,
      @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLinkedin = btnLinkedin;
    this.btnTakePhoto = btnTakePhoto;
    this.btnViewCommunity = btnViewCommunity;
    this.etAttendeeCompany = etAttendeeCompany;
    this.etAttendeePosition = etAttendeePosition;
    this.layoutAttendeeImage = layoutAttendeeImage;
    this.lineAttendeeCompany = lineAttendeeCompany;
    this.lineAttendeeIndustry = lineAttendeeIndustry;
    this.lineAttendeePosition = lineAttendeePosition;
    this.stateful = stateful;
    this.tvAttendeeIndustry = tvAttendeeIndustry;
    this.txtName = txtName;
    this.txtOr = txtOr;
    this.txtPageDesc = txtPageDesc;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, which is what bind needs; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_reg_community_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegCommunityInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it holds the id that came back null; e.g. if
    // btn_close through btn_view_community are found but et_attendee_company is not, the block
    // ends there and the ten later ids are never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_linkedin;
      LinearLayout btnLinkedin = rootView.findViewById(id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      CircleImageView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btn_view_community;
      Button btnViewCommunity = rootView.findViewById(id);
      if (btnViewCommunity == null) {
        break missingId;
      }

      id = R.id.et_attendee_company;
      EditText etAttendeeCompany = rootView.findViewById(id);
      if (etAttendeeCompany == null) {
        break missingId;
      }

      id = R.id.et_attendee_position;
      EditText etAttendeePosition = rootView.findViewById(id);
      if (etAttendeePosition == null) {
        break missingId;
      }

      id = R.id.layout_attendee_image;
      RelativeLayout layoutAttendeeImage = rootView.findViewById(id);
      if (layoutAttendeeImage == null) {
        break missingId;
      }

      id = R.id.line_attendee_company;
      View lineAttendeeCompany = rootView.findViewById(id);
      if (lineAttendeeCompany == null) {
        break missingId;
      }

      id = R.id.line_attendee_industry;
      View lineAttendeeIndustry = rootView.findViewById(id);
      if (lineAttendeeIndustry == null) {
        break missingId;
      }

      id = R.id.line_attendee_position;
      View lineAttendeePosition = rootView.findViewById(id);
      if (lineAttendeePosition == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a StatefulLayout throws
      // ClassCastException here, before tv_attendee_industry and the ids after it are checked.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.tv_attendee_industry;
      TextView tvAttendeeIndustry = rootView.findViewById(id);
      if (tvAttendeeIndustry == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_page_desc;
      TextView txtPageDesc = rootView.findViewById(id);
      if (txtPageDesc == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = rootView.findViewById(id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView is cast again for the
      // private root field.
      return new ActivityRegCommunityInfoBinding((StatefulLayout) rootView, btnClose, btnLinkedin,
          btnTakePhoto, btnViewCommunity, etAttendeeCompany, etAttendeePosition,
          layoutAttendeeImage, lineAttendeeCompany, lineAttendeeIndustry, lineAttendeePosition,
          stateful, tvAttendeeIndustry, txtName, txtOr, txtPageDesc, txtPageTitle);
    }
    // getResourceName gives the full name, package:id/entry, so in the case above the message ends
    // in id/et_attendee_company instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
