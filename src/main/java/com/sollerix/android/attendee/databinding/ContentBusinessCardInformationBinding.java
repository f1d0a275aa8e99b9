/*
 * Wraps the content_business_card_information layout, whose ConstraintLayout root holds a card, a
 * circular image, a RecyclerView and three text views. inflate creates the tree and passes it to
 * bind. bind resolves the six children by id in field order and builds the binding only after
 * every lookup has succeeded, so all public fields are non-null for callers.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentBusinessCardInformationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardInformation;

  public final CircleImageView ivUserImage;

  public final RecyclerView rvUserDescription;

  public final TextView tvCardInformation;

  public final TextView tvJobDescription;

  public final TextView tvName;

  private ContentBusinessCardInformationBinding(ConstraintLayout rootView, CardView cardInformation,
      CircleImageView ivUserImage, RecyclerView rvUserDescription, TextView tvCardInformation,
      TextView tvJobDescription, TextView tvName) {
    this.rootView = rootView;
    this.cardInformation = cardInformation;
    this.ivUserImage = ivUserImage;
    this.rvUserDescription = rvUserDescription;
    this.tvCardInformation = tvCardInformation;
    this.tvJobDescription = tvJobDescription;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentBusinessCardInformationBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ContentBusinessCardInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it turn the XML layout attributes into
    // LayoutParams, while the add happens below only when requested. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_business_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentBusinessCardInformationBinding bind(View rootView) {
    // On the first missing view, its id is kept and reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the message names the
      // earliest one; for example, card_information is reported before tv_name.
      CardView cardInformation = rootView.findViewById(R.id.card_information);
      if (cardInformation == null) {
        id = R.id.card_information;
        break missingId;
      }
      CircleImageView ivUserImage = rootView.findViewById(R.id.iv_user_image);
      if (ivUserImage == null) {
        id = R.id.iv_user_image;
        break missingId;
      }
      RecyclerView rvUserDescription = rootView.findViewById(R.id.rv_user_description);
      if (rvUserDescription == null) {
        id = R.id.rv_user_description;
        break missingId;
      }
      TextView tvCardInformation = rootView.findViewById(R.id.tv_card_information);
      if (tvCardInformation == null) {
        id = R.id.tv_card_information;
        break missingId;
      }
      TextView tvJobDescription = rootView.findViewById(R.id.tv_job_description);
      if (tvJobDescription == null) {
        id = R.id.tv_job_description;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // This is reached only when all six lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ContentBusinessCardInformationBinding((ConstraintLayout) rootView, cardInformation,
          ivUserImage, rvUserDescription, tvCardInformation, tvJobDescription, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
