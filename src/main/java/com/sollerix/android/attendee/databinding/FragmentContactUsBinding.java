/*
 * Binds the fragment_contact_us layout: a ScrollView root that holds one image view and eleven
 * text views, all exposed as public final fields. Callers use either inflate method, which adds
 * the root to a parent only when asked and then calls bind. bind resolves each of the twelve ids
 * in turn and returns a complete binding or throws. No field of a returned binding can be null,
 * because the private constructor is reached only after every lookup has passed.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return the concrete type without a cast at
   * the call site.
   */
  private final ScrollView rootView;

  public final ImageView ivHelpLogo;

  public final TextView tvAboutEmailPartner;

  public final TextView tvAboutEmailPr;

  public final TextView tvAboutEmailSales;

  public final TextView tvAboutEmailSupport;

  public final TextView tvAboutTelBangalore;

  public final TextView tvAboutTelBeijing;

  public final TextView tvAboutTelHongkong;

  public final TextView tvAboutTelMoscow;

  public final TextView tvAboutTelShanghai;

  public final TextView tvAboutTelVirginia;

  public final TextView tvAboutWebsite;

  /**
   * Only bind calls this, passing views already checked for null; the argument order must match
   * the order of the lookups' results in bind.
   */
  private FragmentContactUsBinding(ScrollView rootView, ImageView ivHelpLogo,
      TextView tvAboutEmailPartner, TextView tvAboutEmailPr, TextView tvAboutEmailSales,
      TextView tvAboutEmailSupport, TextView tvAboutTelBangalore, TextView tvAboutTelBeijing,
      TextView tvAboutTelHongkong, TextView tvAboutTelMoscow, TextView tvAboutTelShanghai,
      TextView tvAboutTelVirginia, TextView tvAboutWebsite) {
    this.rootView = rootView;
    this.ivHelpLogo = ivHelpLogo;
    this.tvAboutEmailPartner = tvAboutEmailPartner;
    this.tvAboutEmailPr = tvAboutEmailPr;
    this.tvAboutEmailSales = tvAboutEmailSales;
    this.tvAboutEmailSupport = tvAboutEmailSupport;
    this.tvAboutTelBangalore = tvAboutTelBangalore;
    this.tvAboutTelBeijing = tvAboutTelBeijing;
    this.tvAboutTelHongkong = tvAboutTelHongkong;
    this.tvAboutTelMoscow = tvAboutTelMoscow;
    this.tvAboutTelShanghai = tvAboutTelShanghai;
    this.tvAboutTelVirginia = tvAboutTelVirginia;
    this.tvAboutWebsite = tvAboutWebsite;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the same root that was passed to bind, which is the view a fragment would hand back
    // as its content.
    return rootView;
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // The root is added to the parent after inflation; parent must be non-null whenever
      // attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactUsBinding bind(View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step first records the id and then looks it up, so a break at any step leaves id
      // pointing at exactly the view that was not found.
      id = R.id.iv_help_logo;
      ImageView ivHelpLogo = rootView.findViewById(id);
      if (ivHelpLogo == null) {
        break missingId;
      }

      id = R.id.tv_about_email_partner;
      TextView tvAboutEmailPartner = rootView.findViewById(id);
      if (tvAboutEmailPartner == null) {
        break missingId;
      }

      id = R.id.tv_about_email_pr;
      TextView tvAboutEmailPr = rootView.findViewById(id);
      if (tvAboutEmailPr == null) {
        break missingId;
      }

      id = R.id.tv_about_email_sales;
      TextView tvAboutEmailSales = rootView.findViewById(id);
      if (tvAboutEmailSales == null) {
        break missingId;
      }

      id = R.id.tv_about_email_support;
      TextView tvAboutEmailSupport = rootView.findViewById(id);
      if (tvAboutEmailSupport == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_bangalore;
      TextView tvAboutTelBangalore = rootView.findViewById(id);
      if (tvAboutTelBangalore == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_beijing;
      TextView tvAboutTelBeijing = rootView.findViewById(id);
      if (tvAboutTelBeijing == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_hongkong;
      TextView tvAboutTelHongkong = rootView.findViewById(id);
      if (tvAboutTelHongkong == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_moscow;
      TextView tvAboutTelMoscow = rootView.findViewById(id);
      if (tvAboutTelMoscow == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_shanghai;
      TextView tvAboutTelShanghai = rootView.findViewById(id);
      if (tvAboutTelShanghai == null) {
        break missingId;
      }

      id = R.id.tv_about_tel_virginia;
      TextView tvAboutTelVirginia = rootView.findViewById(id);
      if (tvAboutTelVirginia == null) {
        break missingId;
      }

      id = R.id.tv_about_website;
      TextView tvAboutWebsite = rootView.findViewById(id);
      if (tvAboutWebsite == null) {
        break missingId;
      }

      // Only reached when all twelve views were found; the cast throws ClassCastException if bind
      // was given a view that is not a ScrollView.
      return new FragmentContactUsBinding((ScrollView) rootView, ivHelpLogo, tvAboutEmailPartner,
          tvAboutEmailPr, tvAboutEmailSales, tvAboutEmailSupport, tvAboutTelBangalore,
          tvAboutTelBeijing, tvAboutTelHongkong, tvAboutTelMoscow, tvAboutTelShanghai,
          tvAboutTelVirginia, tvAboutWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause; the message ends with
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
