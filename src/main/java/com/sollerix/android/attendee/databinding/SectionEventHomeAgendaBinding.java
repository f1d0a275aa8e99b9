/*
 * Binds the section_event_home_agenda layout, a LinearLayout root with six child views: a view-all
 * text, a container, a progress bar, a date spinner and two texts. inflate builds the tree and
 * delegates to bind. bind resolves every child by id in a fixed order, then either returns a
 * binding with all six set or throws naming the first id that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionEventHomeAgendaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnViewAllAgenda;

  public final LinearLayout containerAgenda;

  public final ProgressBar progressBar;

  public final Spinner spinnerChangeDate;

  public final TextView txtSingleDate;

  public final TextView txtTitle;

  private SectionEventHomeAgendaBinding(LinearLayout rootView, TextView btnViewAllAgenda,
      LinearLayout containerAgenda, ProgressBar progressBar, Spinner spinnerChangeDate,
      TextView txtSingleDate, TextView txtTitle) {
    this.rootView = rootView;
    this.btnViewAllAgenda = btnViewAllAgenda;
    this.containerAgenda = containerAgenda;
    this.progressBar = progressBar;
    this.spinnerChangeDate = spinnerChangeDate;
    this.txtSingleDate = txtSingleDate;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionEventHomeAgendaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeAgendaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is not checked here, so the first findViewById call throws
   * NullPointerException instead of the named-id message.
   */
  public static SectionEventHomeAgendaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_view_all_agenda;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but of another class therefore fails with ClassCastException,
      // not a missing-id error.
      TextView btnViewAllAgenda = rootView.findViewById(id);
      if (btnViewAllAgenda == null) {
        break missingId;
      }

      id = R.id.container_agenda;
      LinearLayout containerAgenda = rootView.findViewById(id);
      if (containerAgenda == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_change_date;
      Spinner spinnerChangeDate = rootView.findViewById(id);
      if (spinnerChangeDate == null) {
        break missingId;
      }

      id = R.id.txt_single_date;
      TextView txtSingleDate = rootView.findViewById(id);
      if (txtSingleDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SectionEventHomeAgendaBinding((LinearLayout) rootView, btnViewAllAgenda,
          containerAgenda, progressBar, spinnerChangeDate, txtSingleDate, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
