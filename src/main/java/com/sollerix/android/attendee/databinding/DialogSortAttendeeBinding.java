/*
 * Provides typed access to the dialog_sort_attendee layout, which has a ConstraintLayout root and
 * eight required children. The children are a Done button, two LinearLayout rows, two RadioButtons
 * with their RadioGroup, a title and a notch image. inflate creates the tree and calls bind. bind
 * validates the eight children one at a time and builds the holder only when all exist. Callers
 * use the public fields and getRoot. A missing child ends bind with a NullPointerException naming
 * its resource ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSortAttendeeBinding implements ViewBinding {
    public final MaterialButton btnDone;
    /**
     * Typed as LinearLayout, so the btn_sort_az view must be a LinearLayout; the same holds for
     * btnSortLatest.
     */
    public final LinearLayout btnSortAz;
    public final LinearLayout btnSortLatest;
    public final RadioButton rbAz;
    public final RadioButton rbLatest;
    /**
     * The RadioGroup is bound separately from rbAz and rbLatest; all three are looked up from the
     * root, not from one another.
     */
    public final RadioGroup rgEventAttendee;
    /**
     * Private root exposed only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleBar;
    public final ImageView viewNotch;

    private DialogSortAttendeeBinding(ConstraintLayout rootView, MaterialButton btnDone, LinearLayout btnSortAz, LinearLayout btnSortLatest, RadioButton rbAz, RadioButton rbLatest, RadioGroup rgEventAttendee, AppCompatTextView titleBar, ImageView viewNotch) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnSortAz = btnSortAz;
        this.btnSortLatest = btnSortLatest;
        this.rbAz = rbAz;
        this.rbLatest = rbLatest;
        this.rgEventAttendee = rgEventAttendee;
        this.titleBar = titleBar;
        this.viewNotch = viewNotch;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSortAttendeeBinding inflate(LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static DialogSortAttendeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches only if asked; with attachToParent true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_sort_attendee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSortAttendeeBinding bind(View rootView) {
        // id is reassigned before every lookup, so on failure it holds the first missing ID.
        // Example: if rb_latest is absent, the first four lookups succeed, the fifth returns null,
        // and id ends as R.id.rb_latest.
        int id = R.id.btn_done;
        MaterialButton btnDone = (MaterialButton) rootView.findViewById(R.id.btn_done);
        if (btnDone != null) {
            id = R.id.btn_sort_az;
            // findViewById searches the root and its descendants. The cast here throws
            // ClassCastException if btn_sort_az is some other view type.
            LinearLayout btnSortAz = (LinearLayout) rootView.findViewById(R.id.btn_sort_az);
            if (btnSortAz != null) {
                id = R.id.btn_sort_latest;
                LinearLayout btnSortLatest = (LinearLayout) rootView.findViewById(R.id.btn_sort_latest);
                if (btnSortLatest != null) {
                    id = R.id.rb_az;
                    RadioButton rbAz = (RadioButton) rootView.findViewById(R.id.rb_az);
                    if (rbAz != null) {
                        id = R.id.rb_latest;
                        RadioButton rbLatest = (RadioButton) rootView.findViewById(R.id.rb_latest);
                        if (rbLatest != null) {
                            id = R.id.rg_event_attendee;
                            RadioGroup rgEventAttendee = (RadioGroup) rootView.findViewById(R.id.rg_event_attendee);
                            if (rgEventAttendee != null) {
                                id = R.id.title_bar;
                                AppCompatTextView titleBar = (AppCompatTextView) rootView.findViewById(R.id.title_bar);
                                if (titleBar != null) {
                                    id = R.id.view_notch;
                                    ImageView imageView = (ImageView) rootView.findViewById(R.id.view_notch);
                                    if (imageView != null) {
                                        // Constructed only at the innermost level, after all eight
                                        // checks pass, so no field of a returned holder is ever
                                        // null.
                                        return new DialogSortAttendeeBinding((ConstraintLayout) rootView, btnDone, btnSortAz, btnSortLatest, rbAz, rbLatest, rgEventAttendee, titleBar, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through to here from any failed check; getResourceName turns id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
