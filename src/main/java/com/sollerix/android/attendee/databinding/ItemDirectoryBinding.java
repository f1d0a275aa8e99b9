/*
 * Wraps the item_directory layout: a LinearLayout root and six child views found by id and exposed
 * as fields. These are a RoundedImageView and a CircleImageView, a RelativeLayout, and three
 * TextViews. inflate builds the tree and hands it to bind. bind returns the binding only when
 * every one of the six ids resolves, and otherwise throws a NullPointerException naming the first
 * one it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivDirectoryCorporateHead;

  @NonNull
  public final CircleImageView ivDirectoryIndividualHead;

  @NonNull
  public final RelativeLayout layoutSearchDirectoryHead;

  @NonNull
  public final TextView tvIshide;

  @NonNull
  public final TextView txtDirectoryContent;

  @NonNull
  public final TextView txtDirectoryName;

  private ItemDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivDirectoryCorporateHead,
      @NonNull CircleImageView ivDirectoryIndividualHead,
      @NonNull RelativeLayout layoutSearchDirectoryHead, @NonNull TextView tvIshide,
      @NonNull TextView txtDirectoryContent, @NonNull TextView txtDirectoryName) {
    this.rootView = rootView;
    this.ivDirectoryCorporateHead = ivDirectoryCorporateHead;
    this.ivDirectoryIndividualHead = ivDirectoryIndividualHead;
    this.layoutSearchDirectoryHead = layoutSearchDirectoryHead;
    this.tvIshide = tvIshide;
    this.txtDirectoryContent = txtDirectoryContent;
    this.txtDirectoryName = txtDirectoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root instead of the parent, so
    // bind searches and casts the right view; the parent still shapes the root's layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Six lookups run in field order and stop at the first null. A break leaves id on the failing
    // id, so a tree that has both image views but lacks layout_search_directory_head and tv_ishide
    // reports only layout_search_directory_head.
    missingId: {
      // Both image views are required, so a tree holding only one of them still fails bind.
      id = R.id.iv_directory_corporate_head;
      RoundedImageView ivDirectoryCorporateHead = rootView.findViewById(id);
      if (ivDirectoryCorporateHead == null) {
        break missingId;
      }

      id = R.id.iv_directory_individual_head;
      CircleImageView ivDirectoryIndividualHead = rootView.findViewById(id);
      if (ivDirectoryIndividualHead == null) {
        break missingId;
      }

      id = R.id.layout_search_directory_head;
      RelativeLayout layoutSearchDirectoryHead = rootView.findViewById(id);
      if (layoutSearchDirectoryHead == null) {
        break missingId;
      }

      // tv_ishide is bound like any other TextView; bind checks only that it exists and not what
      // it shows.
      id = R.id.tv_ishide;
      TextView tvIshide = rootView.findViewById(id);
      if (tvIshide == null) {
        break missingId;
      }

      id = R.id.txt_directory_content;
      TextView txtDirectoryContent = rootView.findViewById(id);
      if (txtDirectoryContent == null) {
        break missingId;
      }

      id = R.id.txt_directory_name;
      TextView txtDirectoryName = rootView.findViewById(id);
      if (txtDirectoryName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // six lookups have succeeded.
      return new ItemDirectoryBinding((LinearLayout) rootView, ivDirectoryCorporateHead,
          ivDirectoryIndividualHead, layoutSearchDirectoryHead, tvIshide, txtDirectoryContent,
          txtDirectoryName);
    }
    // The resource name gives the readable id, such as one ending in id/txt_directory_name,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
