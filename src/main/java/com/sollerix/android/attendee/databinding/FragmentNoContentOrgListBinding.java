/*
 * Binds fragment_no_content_org_list, a ScrollView-rooted layout, to a holder exposing the root
 * and the btn_tell_us button; containerNoContent is the root itself, so it and getRoot return the
 * same ScrollView.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentNoContentOrgListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTellUs;

  @NonNull
  public final ScrollView containerNoContent;

  private FragmentNoContentOrgListBinding(@NonNull ScrollView rootView, @NonNull Button btnTellUs,
      @NonNull ScrollView containerNoContent) {
    this.rootView = rootView;
    this.btnTellUs = btnTellUs;
    this.containerNoContent = containerNoContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoContentOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoContentOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null; the inflater
    // itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_no_content_org_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoContentOrgListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      // The only ID checked. If btn_tell_us is missing, bind throws a NullPointerException
      // carrying its resource name, and no cast is attempted.
      Button btnTellUs = rootView.findViewById(R.id.btn_tell_us);
      if (btnTellUs == null) {
        missingId = rootView.getResources().getResourceName(R.id.btn_tell_us);
        break missingId;
      }
      // The cast comes after the button lookup, so a non-ScrollView root fails with
      // ClassCastException only when btn_tell_us was found.
      ScrollView containerNoContent = (ScrollView) rootView;

      return new FragmentNoContentOrgListBinding((ScrollView) rootView, btnTellUs, containerNoContent
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
