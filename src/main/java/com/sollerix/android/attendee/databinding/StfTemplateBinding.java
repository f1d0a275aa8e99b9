/*
 * Binds a template layout whose views are inflated straight into a caller-supplied parent. inflate
 * then binds against that parent, so getRoot returns the parent rather than a separate view. bind
 * looks up six views by id in a fixed order: button, container, image, message, progress and
 * title. It throws on the first one it cannot find, reporting that id's resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class StfTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final ImageView stImage;

  @NonNull
  public final TextView stMessage;

  @NonNull
  public final ProgressBar stProgress;

  @NonNull
  public final TextView stTitle;

  private StfTemplateBinding(@NonNull View rootView, @NonNull Button stButton,
      @NonNull LinearLayout stContainer, @NonNull ImageView stImage, @NonNull TextView stMessage,
      @NonNull ProgressBar stProgress, @NonNull TextView stTitle) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StfTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. Without this check, a null parent would make
    // bind(parent) fail with a less specific NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent. Its return value is parent itself, so it is not kept.
    inflater.inflate(R.layout.stf_template, parent);
    return bind(parent);
  }

  @NonNull
  public static StfTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup so that breaking out leaves it naming the missing view. For
      // example, if stImage is absent, id holds R.id.stImage and the exception names that
      // resource.
      id = R.id.stButton;
      Button stButton = rootView.findViewById(R.id.stButton);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = rootView.findViewById(R.id.stContainer);
      if (stContainer == null) {
        break missingId;
      }

      id = R.id.stImage;
      ImageView stImage = rootView.findViewById(R.id.stImage);
      if (stImage == null) {
        break missingId;
      }

      id = R.id.stMessage;
      TextView stMessage = rootView.findViewById(R.id.stMessage);
      if (stMessage == null) {
        break missingId;
      }

      id = R.id.stProgress;
      ProgressBar stProgress = rootView.findViewById(R.id.stProgress);
      if (stProgress == null) {
        break missingId;
      }

      id = R.id.stTitle;
      TextView stTitle = rootView.findViewById(R.id.stTitle);
      if (stTitle == null) {
        break missingId;
      }

      return new StfTemplateBinding(rootView, stButton, stContainer, stImage, stMessage,
          stProgress, stTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
