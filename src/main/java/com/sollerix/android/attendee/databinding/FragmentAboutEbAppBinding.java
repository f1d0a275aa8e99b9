/*
 * Binds the 29 child views of the fragment_about_eb_app layout (18 text views, one image view and
 * 10 relative layouts) to public final fields under a ScrollView root. inflate builds the tree and
 * passes it to bind. bind looks up every ID in the same order as the fields and stops at the first
 * missing one; when none is missing, it hands all 29 views to the private constructor. Nothing
 * here sets text or listeners: the binding only resolves and holds the references for as long as
 * the caller keeps the instance.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentAboutEbAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are ordered by name as plain text, so about12 comes before about2 and keyContainer10
   * before keyContainer2; bind and the constructor use the same order.
   */
  @NonNull
  public final TextView about1;

  @NonNull
  public final TextView about12;

  @NonNull
  public final TextView about14;

  @NonNull
  public final TextView about16;

  @NonNull
  public final TextView about18;

  @NonNull
  public final TextView about2;

  @NonNull
  public final TextView about20;

  @NonNull
  public final TextView about22;

  @NonNull
  public final TextView about24;

  @NonNull
  public final TextView about26;

  @NonNull
  public final TextView about28;

  @NonNull
  public final TextView about3;

  @NonNull
  public final TextView about4;

  @NonNull
  public final TextView about5;

  @NonNull
  public final TextView about7;

  @NonNull
  public final TextView about9;

  @NonNull
  public final TextView aboutx;

  @NonNull
  public final ImageView imgAbout1;

  @NonNull
  public final RelativeLayout keyContainer1;

  @NonNull
  public final RelativeLayout keyContainer10;

  @NonNull
  public final RelativeLayout keyContainer2;

  @NonNull
  public final RelativeLayout keyContainer3;

  @NonNull
  public final RelativeLayout keyContainer4;

  @NonNull
  public final RelativeLayout keyContainer5;

  @NonNull
  public final RelativeLayout keyContainer6;

  @NonNull
  public final RelativeLayout keyContainer7;

  @NonNull
  public final RelativeLayout keyContainer8;

  @NonNull
  public final RelativeLayout keyContainer9;

  @NonNull
  public final TextView keyMembership;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or RelativeLayout
   * arguments would still compile but bind each field to the wrong view; bind is the only caller
   * and passes them in field order.
   */
  private FragmentAboutEbAppBinding(@NonNull ScrollView rootView, @NonNull TextView about1,
      @NonNull TextView about12, @NonNull TextView about14, @NonNull TextView about16,
      @NonNull TextView about18, @NonNull TextView about2, @NonNull TextView about20,
      @NonNull TextView about22, @NonNull TextView about24, @NonNull TextView about26,
      @NonNull TextView about28, @NonNull TextView about3, @NonNull TextView about4,
      @NonNull TextView about5, @NonNull TextView about7, @NonNull TextView about9,
      @NonNull TextView aboutx, @NonNull ImageView imgAbout1,
      @NonNull RelativeLayout keyContainer1, @NonNull RelativeLayout keyContainer10,
      @NonNull RelativeLayout keyContainer2, @NonNull RelativeLayout keyContainer3,
      @NonNull RelativeLayout keyContainer4, @NonNull RelativeLayout keyContainer5,
      @NonNull RelativeLayout keyContainer6, @NonNull RelativeLayout keyContainer7,
      @NonNull RelativeLayout keyContainer8, @NonNull RelativeLayout keyContainer9,
      @NonNull TextView keyMembership) {
    this.rootView = rootView;
    this.about1 = about1;
    this.about12 = about12;
    this.about14 = about14;
    this.about16 = about16;
    this.about18 = about18;
    this.about2 = about2;
    this.about20 = about20;
    this.about22 = about22;
    this.about24 = about24;
    this.about26 = about26;
    this.about28 = about28;
    this.about3 = about3;
    this.about4 = about4;
    this.about5 = about5;
    this.about7 = about7;
    this.about9 = about9;
    this.aboutx = aboutx;
    this.imgAbout1 = imgAbout1;
    this.keyContainer1 = keyContainer1;
    this.keyContainer10 = keyContainer10;
    this.keyContainer2 = keyContainer2;
    this.keyContainer3 = keyContainer3;
    this.keyContainer4 = keyContainer4;
    this.keyContainer5 = keyContainer5;
    this.keyContainer6 = keyContainer6;
    this.keyContainer7 = keyContainer7;
    this.keyContainer8 = keyContainer8;
    this.keyContainer9 = keyContainer9;
    this.keyMembership = keyMembership;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutEbAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // XML layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutEbAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root ScrollView take layout params from
    // parent; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_about_eb_app, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutEbAppBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match found
      // in that traversal, so a duplicated ID in the layout yields whichever copy comes first.
      id = R.id.about1;
      TextView about1 = (TextView) rootView.findViewById(id);
      if (about1 == null) {
        break missingId;
      }

      // Lookups follow the text order of the names, so if both about12 and about2 are missing,
      // about12 is tried first and is the one reported.
      id = R.id.about12;
      TextView about12 = (TextView) rootView.findViewById(id);
      if (about12 == null) {
        break missingId;
      }

      id = R.id.about14;
      TextView about14 = (TextView) rootView.findViewById(id);
      if (about14 == null) {
        break missingId;
      }

      id = R.id.about16;
      TextView about16 = (TextView) rootView.findViewById(id);
      if (about16 == null) {
        break missingId;
      }

      id = R.id.about18;
      TextView about18 = (TextView) rootView.findViewById(id);
      if (about18 == null) {
        break missingId;
      }

      id = R.id.about2;
      TextView about2 = (TextView) rootView.findViewById(id);
      if (about2 == null) {
        break missingId;
      }

      id = R.id.about20;
      TextView about20 = (TextView) rootView.findViewById(id);
      if (about20 == null) {
        break missingId;
      }

      id = R.id.about22;
      TextView about22 = (TextView) rootView.findViewById(id);
      if (about22 == null) {
        break missingId;
      }

      id = R.id.about24;
      TextView about24 = (TextView) rootView.findViewById(id);
      if (about24 == null) {
        break missingId;
      }

      id = R.id.about26;
      TextView about26 = (TextView) rootView.findViewById(id);
      if (about26 == null) {
        break missingId;
      }

      id = R.id.about28;
      TextView about28 = (TextView) rootView.findViewById(id);
      if (about28 == null) {
        break missingId;
      }

      id = R.id.about3;
      TextView about3 = (TextView) rootView.findViewById(id);
      if (about3 == null) {
        break missingId;
      }

      id = R.id.about4;
      TextView about4 = (TextView) rootView.findViewById(id);
      if (about4 == null) {
        break missingId;
      }

      id = R.id.about5;
      TextView about5 = (TextView) rootView.findViewById(id);
      if (about5 == null) {
        break missingId;
      }

      id = R.id.about7;
      TextView about7 = (TextView) rootView.findViewById(id);
      if (about7 == null) {
        break missingId;
      }

      id = R.id.about9;
      TextView about9 = (TextView) rootView.findViewById(id);
      if (about9 == null) {
        break missingId;
      }

      id = R.id.aboutx;
      TextView aboutx = (TextView) rootView.findViewById(id);
      if (aboutx == null) {
        break missingId;
      }

      // The single ImageView lookup; if the view under img_about1 is not an ImageView or a
      // subclass, the cast throws ClassCastException before any null check.
      id = R.id.img_about1;
      ImageView imgAbout1 = (ImageView) rootView.findViewById(id);
      if (imgAbout1 == null) {
        break missingId;
      }

      // Each key_container ID must resolve to a RelativeLayout or a subclass of it for this cast
      // to succeed.
      id = R.id.key_container1;
      RelativeLayout keyContainer1 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer1 == null) {
        break missingId;
      }

      // key_container10 is checked right after key_container1 and before key_container2, again by
      // text order; with key_container2 and key_container10 both missing, the message names
      // key_container10.
      id = R.id.key_container10;
      RelativeLayout keyContainer10 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer10 == null) {
        break missingId;
      }

      id = R.id.key_container2;
      RelativeLayout keyContainer2 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer2 == null) {
        break missingId;
      }

      id = R.id.key_container3;
      RelativeLayout keyContainer3 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer3 == null) {
        break missingId;
      }

      id = R.id.key_container4;
      RelativeLayout keyContainer4 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer4 == null) {
        break missingId;
      }

      id = R.id.key_container5;
      RelativeLayout keyContainer5 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer5 == null) {
        break missingId;
      }

      id = R.id.key_container6;
      RelativeLayout keyContainer6 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer6 == null) {
        break missingId;
      }

      id = R.id.key_container7;
      RelativeLayout keyContainer7 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer7 == null) {
        break missingId;
      }

      id = R.id.key_container8;
      RelativeLayout keyContainer8 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer8 == null) {
        break missingId;
      }

      id = R.id.key_container9;
      RelativeLayout keyContainer9 = (RelativeLayout) rootView.findViewById(id);
      if (keyContainer9 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 29 views were found.
      id = R.id.key_membership;
      TextView keyMembership = (TextView) rootView.findViewById(id);
      if (keyMembership == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView; bind called on any
      // other view type throws ClassCastException even when every child exists.
      return new FragmentAboutEbAppBinding((ScrollView) rootView, about1, about12, about14, about16,
          about18, about2, about20, about22, about24, about26, about28, about3, about4, about5,
          about7, about9, aboutx, imgAbout1, keyContainer1, keyContainer10, keyContainer2,
          keyContainer3, keyContainer4, keyContainer5, keyContainer6, keyContainer7, keyContainer8,
          keyContainer9, keyMembership);
    }
    // Reached only through a break, with id left at the lookup that returned null; when about9 is
    // the first missing view, getResourceName turns it into a name of the form package:id/about9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
