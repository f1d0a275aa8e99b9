/*
 * Holds direct references to the views of R.layout.fragment_organizer_profile: a ScrollView root
 * containing a CardView, a RoundedImageView and three TextViews. Callers may inflate through
 * either overload or call bind on a view they already have. bind resolves the five children by id
 * and returns an object with final fields for each, so the views are looked up once per binding.
 * If any child is absent, no binding is returned and a NullPointerException names that child.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentOrganizerProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardviewWebsite;

  @NonNull
  public final RoundedImageView imgOrgIcon;

  @NonNull
  public final TextView txtOrgAbout;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtOrgWebsite;

  private FragmentOrganizerProfileBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardviewWebsite, @NonNull RoundedImageView imgOrgIcon,
      @NonNull TextView txtOrgAbout, @NonNull TextView txtOrgName, @NonNull TextView txtOrgWebsite) {
    this.rootView = rootView;
    this.cardviewWebsite = cardviewWebsite;
    this.imgOrgIcon = imgOrgIcon;
    this.txtOrgAbout = txtOrgAbout;
    this.txtOrgName = txtOrgName;
    this.txtOrgWebsite = txtOrgWebsite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so no container-specific layout parameters are created for the
    // ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment happens in the next
    // step when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_organizer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizerProfileBinding bind(@NonNull View rootView) {
    // Lookups go in the order card, icon, about text, name text, website text. The first one that
    // returns null stops the block with id still set to its identifier. A layout lacking
    // txt_org_name would pass three checks and report R.id.txt_org_name.
    int id;
    missingId: {
      id = R.id.cardview_website;
      CardView cardviewWebsite = rootView.findViewById(id);
      if (cardviewWebsite == null) {
        break missingId;
      }

      id = R.id.img_org_icon;
      RoundedImageView imgOrgIcon = rootView.findViewById(id);
      if (imgOrgIcon == null) {
        break missingId;
      }

      id = R.id.txt_org_about;
      TextView txtOrgAbout = rootView.findViewById(id);
      if (txtOrgAbout == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txt_org_website;
      TextView txtOrgWebsite = rootView.findViewById(id);
      if (txtOrgWebsite == null) {
        break missingId;
      }

      // The cast expects a ScrollView at the layout root; a different root type throws
      // ClassCastException here.
      return new FragmentOrganizerProfileBinding((ScrollView) rootView, cardviewWebsite, imgOrgIcon,
          txtOrgAbout, txtOrgName, txtOrgWebsite);
    }
    // Converts the stored numeric id into its full package:type/entry resource name so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
