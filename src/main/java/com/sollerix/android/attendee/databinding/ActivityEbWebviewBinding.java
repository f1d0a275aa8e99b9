/*
 * Binds the activity_eb_webview layout: a RelativeLayout root holding a WebView, four ImageView
 * controls, a ProgressBar and an included progress layout. inflate creates the tree and passes its
 * root to bind, which looks up each child by id in a fixed order and stops at the first missing
 * one, reporting it by resource name. The included layout is found as a plain view and then
 * wrapped by ProgressbarCircularBinding.bind, so this holder exposes a nested binding rather than
 * that view. webviewLayout is the root itself, obtained by cast.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityEbWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * A binding for the included layout rather than a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProgressbarCircularBinding containerProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Same object as the root; no id lookup is made for it.
   */
  @NonNull
  public final RelativeLayout webviewLayout;

  private ActivityEbWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnForward, @NonNull ImageView btnRefresh,
      @NonNull ProgressbarCircularBinding containerProgress, @NonNull ProgressBar progressBar,
      @NonNull WebView webview, @NonNull RelativeLayout webviewLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.containerProgress = containerProgress;
    this.progressBar = progressBar;
    this.webview = webview;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eb_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on the failed id. For example, if btn_forward is
    // absent, btn_back and btn_close are found, id holds R.id.btn_forward and the message names
    // it; btn_refresh, container_progress, progress_bar and webview are then not checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.container_progress;
      View containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a non-null view; its result,
      // not containerProgress, goes to the constructor.
      ProgressbarCircularBinding binding_containerProgress = ProgressbarCircularBinding.bind(containerProgress);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast sets no id, so a root that is not a RelativeLayout throws ClassCastException here
      // instead of a missing-id error.
      RelativeLayout webviewLayout = (RelativeLayout) rootView;

      return new ActivityEbWebviewBinding((RelativeLayout) rootView, btnBack, btnClose, btnForward,
          btnRefresh, binding_containerProgress, progressBar, webview, webviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
