/*
 * Holds typed references to the six text views of the fragment_about layout under a LinearLayout
 * root. The one-argument inflate delegates with no parent; the three-argument one inflates,
 * optionally attaches, and ends in bind, which callers can also use directly on a view that
 * already exists. bind tries the IDs in a fixed order and stops at the first that findViewById
 * cannot locate at or below rootView, reporting it by resource name in a NullPointerException.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRussianDataProcessing;

  @NonNull
  public final TextView txtRussianDeclare;

  @NonNull
  public final TextView txtTermsOfUse;

  @NonNull
  public final TextView txtVersionNumber;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument was
   * found.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyRight,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtRussianDataProcessing,
      @NonNull TextView txtRussianDeclare, @NonNull TextView txtTermsOfUse,
      @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.tvCopyRight = tvCopyRight;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRussianDataProcessing = txtRussianDataProcessing;
    this.txtRussianDeclare = txtRussianDeclare;
    this.txtTermsOfUse = txtTermsOfUse;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached by the inflater, so its root gets
    // layout params from parent; attaching, if asked, is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_copy_right;
      // The cast assumes a TextView under this ID; any other widget type throws ClassCastException
      // instead of reaching the missing-view report below.
      TextView tvCopyRight = (TextView) rootView.findViewById(id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_russian_data_processing;
      TextView txtRussianDataProcessing = (TextView) rootView.findViewById(id);
      if (txtRussianDataProcessing == null) {
        break missingId;
      }

      id = R.id.txt_russian_declare;
      TextView txtRussianDeclare = (TextView) rootView.findViewById(id);
      if (txtRussianDeclare == null) {
        break missingId;
      }

      id = R.id.txt_terms_of_use;
      TextView txtTermsOfUse = (TextView) rootView.findViewById(id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      id = R.id.txt_version_number;
      TextView txtVersionNumber = (TextView) rootView.findViewById(id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, tvCopyRight, txtPrivacyPolicy,
          txtRussianDataProcessing, txtRussianDeclare, txtTermsOfUse, txtVersionNumber);
    }
    // id holds the last ID tried, which is the one that came back null; if txt_terms_of_use is
    // absent, the first four lookups pass and the message names txt_terms_of_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
