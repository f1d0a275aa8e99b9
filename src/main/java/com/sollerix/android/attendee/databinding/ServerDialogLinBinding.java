/*
 * Binds the server_dialog_lin layout, a LinearLayout whose one required child is the RadioGroup
 * server_group. inflate delegates to bind, which either returns the holder or throws naming the
 * missing ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ServerDialogLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup serverGroup;

  private ServerDialogLinBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup serverGroup) {
    this.rootView = rootView;
    this.serverGroup = serverGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerDialogLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerDialogLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the add below is controlled by attachToParent alone, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.server_dialog_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerDialogLinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only way to leave this block without returning is a missing
    // server_group, so id is always R.id.server_group at the throw.
    missingId: {
      id = R.id.server_group;
      RadioGroup serverGroup = rootView.findViewById(id);
      if (serverGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new ServerDialogLinBinding((LinearLayout) rootView, serverGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
