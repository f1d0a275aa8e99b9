/*
 * Gathers twenty-six child views of the activity_search_directory layout into final fields beside
 * a LinearLayout root, so activity code reaches the toolbar, the RecyclerView and the other views
 * through one object. Both inflate methods end in bind, which may also be called directly on a
 * root that is already inflated. bind looks each view up in field order and throws with the
 * resource name of the first one not found; only when all are present is the private constructor
 * called, so a returned binding has no null field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class ActivitySearchDirectoryBinding implements ViewBinding {
  /**
   * The layout's root, set by casting in bind; the only private field, exposed through getRoot().
   */
  private final LinearLayout rootView;

  public final Button btnDirectorySearch;

  /**
   * etAdvance1 to etAdvance3 start three parallel sets numbered 1 to 3; each number has an
   * EditText, an ImageView, a LinearLayout and two TextViews (tvAdvanceN and tvAdvanceNTitle), and
   * adding a fourth set needs a field, a constructor parameter and a lookup in bind for each view.
   */
  public final EditText etAdvance1;

  public final EditText etAdvance2;

  public final EditText etAdvance3;

  public final EditText etSearchContent;

  public final ImageView ivAdvance1;

  public final ImageView ivAdvance2;

  public final ImageView ivAdvance3;

  public final ImageView ivClearFilter;

  public final ImageView ivSearchDeleteText;

  public final LinearLayout layoutAdvance1;

  public final LinearLayout layoutAdvance2;

  public final LinearLayout layoutAdvance3;

  public final LinearLayout layoutFilterCount;

  public final LinearLayout layoutSearch;

  public final View lineSearchBelowToolbar;

  /**
   * The view under recycler_search_directory must be this androidx RecyclerView or a subclass, or
   * its assignment in bind fails with ClassCastException.
   */
  public final RecyclerView recyclerSearchDirectory;

  public final View searchDirectoryShadow;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must use that
   * class under R.id.toolbar for bind to succeed.
   */
  public final Toolbar toolbar;

  public final TextView tvAdvance1;

  public final TextView tvAdvance1Title;

  public final TextView tvAdvance2;

  public final TextView tvAdvance2Title;

  public final TextView tvAdvance3;

  public final TextView tvAdvance3Title;

  public final TextView tvFilterCount;

  /**
   * Argument order must match the call in bind exactly; many neighbours share a type (four
   * EditTexts, five ImageViews, seven TextViews), so swapped arguments would still compile and put
   * views in the wrong fields.
   */
  private ActivitySearchDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDirectorySearch, @NonNull EditText etAdvance1, @NonNull EditText etAdvance2,
      @NonNull EditText etAdvance3, @NonNull EditText etSearchContent, @NonNull ImageView ivAdvance1,
      @NonNull ImageView ivAdvance2, @NonNull ImageView ivAdvance3,
      @NonNull ImageView ivClearFilter, @NonNull ImageView ivSearchDeleteText,
      @NonNull LinearLayout layoutAdvance1, @NonNull LinearLayout layoutAdvance2,
      @NonNull LinearLayout layoutAdvance3, @NonNull LinearLayout layoutFilterCount,
      @NonNull LinearLayout layoutSearch, @NonNull View lineSearchBelowToolbar,
      @NonNull RecyclerView recyclerSearchDirectory, @NonNull View searchDirectoryShadow,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdvance1, @NonNull TextView tvAdvance1Title,
      @NonNull TextView tvAdvance2, @NonNull TextView tvAdvance2Title,
      @NonNull TextView tvAdvance3, @NonNull TextView tvAdvance3Title,
      @NonNull TextView tvFilterCount) {
    this.rootView = rootView;
    this.btnDirectorySearch = btnDirectorySearch;
    this.etAdvance1 = etAdvance1;
    this.etAdvance2 = etAdvance2;
    this.etAdvance3 = etAdvance3;
    this.etSearchContent = etSearchContent;
    this.ivAdvance1 = ivAdvance1;
    this.ivAdvance2 = ivAdvance2;
    this.ivAdvance3 = ivAdvance3;
    this.ivClearFilter = ivClearFilter;
    this.ivSearchDeleteText = ivSearchDeleteText;
    this.layoutAdvance1 = layoutAdvance1;
    this.layoutAdvance2 = layoutAdvance2;
    this.layoutAdvance3 = layoutAdvance3;
    this.layoutFilterCount = layoutFilterCount;
    this.layoutSearch = layoutSearch;
    this.lineSearchBelowToolbar = lineSearchBelowToolbar;
    this.recyclerSearchDirectory = recyclerSearchDirectory;
    this.searchDirectoryShadow = searchDirectoryShadow;
    this.toolbar = toolbar;
    this.tvAdvance1 = tvAdvance1;
    this.tvAdvance1Title = tvAdvance1Title;
    this.tvAdvance2 = tvAdvance2;
    this.tvAdvance2Title = tvAdvance2Title;
    this.tvAdvance3 = tvAdvance3;
    this.tvAdvance3Title = tvAdvance3Title;
    this.tvFilterCount = tvFilterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, which is what bind needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_search_directory, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDirectoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was null; e.g. if
    // only iv_clear_filter is missing, the first eight lookups succeed, the ninth breaks, and the
    // seventeen later ids are never checked.
    missingId: {
      id = R.id.btn_directory_search;
      Button btnDirectorySearch = rootView.findViewById(id);
      if (btnDirectorySearch == null) {
        break missingId;
      }

      id = R.id.et_advance1;
      EditText etAdvance1 = rootView.findViewById(id);
      if (etAdvance1 == null) {
        break missingId;
      }

      id = R.id.et_advance2;
      EditText etAdvance2 = rootView.findViewById(id);
      if (etAdvance2 == null) {
        break missingId;
      }

      id = R.id.et_advance3;
      EditText etAdvance3 = rootView.findViewById(id);
      if (etAdvance3 == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_advance1;
      ImageView ivAdvance1 = rootView.findViewById(id);
      if (ivAdvance1 == null) {
        break missingId;
      }

      id = R.id.iv_advance2;
      ImageView ivAdvance2 = rootView.findViewById(id);
      if (ivAdvance2 == null) {
        break missingId;
      }

      id = R.id.iv_advance3;
      ImageView ivAdvance3 = rootView.findViewById(id);
      if (ivAdvance3 == null) {
        break missingId;
      }

      id = R.id.iv_clear_filter;
      ImageView ivClearFilter = rootView.findViewById(id);
      if (ivClearFilter == null) {
        break missingId;
      }

      id = R.id.iv_search_delete_text;
      ImageView ivSearchDeleteText = rootView.findViewById(id);
      if (ivSearchDeleteText == null) {
        break missingId;
      }

      id = R.id.layout_advance1;
      LinearLayout layoutAdvance1 = rootView.findViewById(id);
      if (layoutAdvance1 == null) {
        break missingId;
      }

      id = R.id.layout_advance2;
      LinearLayout layoutAdvance2 = rootView.findViewById(id);
      if (layoutAdvance2 == null) {
        break missingId;
      }

      id = R.id.layout_advance3;
      LinearLayout layoutAdvance3 = rootView.findViewById(id);
      if (layoutAdvance3 == null) {
        break missingId;
      }

      id = R.id.layout_filter_count;
      LinearLayout layoutFilterCount = rootView.findViewById(id);
      if (layoutFilterCount == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.line_search_below_toolbar;
      View lineSearchBelowToolbar = rootView.findViewById(id);
      if (lineSearchBelowToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_search_directory;
      RecyclerView recyclerSearchDirectory = rootView.findViewById(id);
      if (recyclerSearchDirectory == null) {
        break missingId;
      }

      id = R.id.search_directory_shadow;
      View searchDirectoryShadow = rootView.findViewById(id);
      if (searchDirectoryShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_advance1;
      TextView tvAdvance1 = rootView.findViewById(id);
      if (tvAdvance1 == null) {
        break missingId;
      }

      id = R.id.tv_advance1_title;
      TextView tvAdvance1Title = rootView.findViewById(id);
      if (tvAdvance1Title == null) {
        break missingId;
      }

      id = R.id.tv_advance2;
      TextView tvAdvance2 = rootView.findViewById(id);
      if (tvAdvance2 == null) {
        break missingId;
      }

      id = R.id.tv_advance2_title;
      TextView tvAdvance2Title = rootView.findViewById(id);
      if (tvAdvance2Title == null) {
        break missingId;
      }

      id = R.id.tv_advance3;
      TextView tvAdvance3 = rootView.findViewById(id);
      if (tvAdvance3 == null) {
        break missingId;
      }

      id = R.id.tv_advance3_title;
      TextView tvAdvance3Title = rootView.findViewById(id);
      if (tvAdvance3Title == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = rootView.findViewById(id);
      if (tvFilterCount == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null.
      return new ActivitySearchDirectoryBinding((LinearLayout) rootView, btnDirectorySearch,
          etAdvance1, etAdvance2, etAdvance3, etSearchContent, ivAdvance1, ivAdvance2, ivAdvance3,
          ivClearFilter, ivSearchDeleteText, layoutAdvance1, layoutAdvance2, layoutAdvance3,
          layoutFilterCount, layoutSearch, lineSearchBelowToolbar, recyclerSearchDirectory,
          searchDirectoryShadow, toolbar, tvAdvance1, tvAdvance1Title, tvAdvance2, tvAdvance2Title,
          tvAdvance3, tvAdvance3Title, tvFilterCount);
    }
    // getResourceName gives the full name, package:id/entry, so for the case above the message
    // ends in id/iv_clear_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
