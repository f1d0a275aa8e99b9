/*
 * Wraps the fragment_my_agenda layout in a holder that exposes its RelativeLayout root and the
 * recyclerview_my_agenda list, built either by inflating the layout or by binding a view already
 * inflated.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentMyAgendaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyAgenda;

  private FragmentMyAgendaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewMyAgenda) {
    this.rootView = rootView;
    this.recyclerviewMyAgenda = recyclerviewMyAgenda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root through addView on parent, so parent must then be
    // non-null; with a null parent and false, the root comes back detached.
    View root = inflater.inflate(R.layout.fragment_my_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAgendaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    // The labeled block lets a failed lookup jump straight to the throw below, with the missing
    // ID's resource name in missingId; a successful path returns from inside the block and never
    // reaches the throw.
    missingId: {
      RecyclerView recyclerviewMyAgenda = rootView.findViewById(R.id.recyclerview_my_agenda);
      if (recyclerviewMyAgenda == null) {
        missingId = rootView.getResources().getResourceName(R.id.recyclerview_my_agenda);
        break missingId;
      }
      return new FragmentMyAgendaBinding((RelativeLayout) rootView, recyclerviewMyAgenda);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
