/*
 * Maps the dialog_speed_networking layout, rooted in a LinearLayout, onto fourteen typed child
 * references. These are one ImageView, five AppCompatTextViews, three CardViews and five
 * LinearLayouts. inflate builds the view tree and passes its root to bind. bind checks the
 * fourteen IDs in a fixed sequence, each check nested inside the previous one, and constructs the
 * holder only when the last succeeds. Callers then work with the fields and getRoot. The first ID
 * whose lookup returns null is reported through a NullPointerException carrying its resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class DialogSpeedNetworkingBinding implements ViewBinding {
    /**
     * Typed as ImageView, so only ImageView APIs are available on it without a further cast.
     */
    public final ImageView btnCall;
    /**
     * btnCancel, btnOkay and btnYes are AppCompatTextView rather than Button, matching the casts
     * in bind; the layout views must be of that class.
     */
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnOkay;
    public final AppCompatTextView btnYes;
    /**
     * containerJoinSession, viewStartingNow and viewWarning are CardViews; the casts in bind fail
     * with ClassCastException if the layout uses another type for these IDs.
     */
    public final CardView containerJoinSession;
    /**
     * Private root, returned typed as LinearLayout by getRoot.
     */
    private final LinearLayout rootView;
    public final AppCompatTextView textCountDown;
    public final AppCompatTextView textWarningMsg;
    /**
     * viewBreakSession and the other LinearLayout fields are bound independently from the root,
     * with no nesting between them assumed.
     */
    public final LinearLayout viewBreakSession;
    public final LinearLayout viewIntroSession;
    public final LinearLayout viewJoinSession;
    public final CardView viewStartingNow;
    public final LinearLayout viewWaitOngoingSession;
    public final LinearLayout viewWaitingOddSession;
    public final CardView viewWarning;

    /**
     * Takes the root plus all fourteen children in the same order that bind finds them; only bind
     * calls it.
     */
    private DialogSpeedNetworkingBinding(LinearLayout rootView, ImageView btnCall, AppCompatTextView btnCancel, AppCompatTextView btnOkay, AppCompatTextView btnYes, CardView containerJoinSession, AppCompatTextView textCountDown, AppCompatTextView textWarningMsg, LinearLayout viewBreakSession, LinearLayout viewIntroSession, LinearLayout viewJoinSession, CardView viewStartingNow, LinearLayout viewWaitOngoingSession, LinearLayout viewWaitingOddSession, CardView viewWarning) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.btnYes = btnYes;
        this.containerJoinSession = containerJoinSession;
        this.textCountDown = textCountDown;
        this.textWarningMsg = textWarningMsg;
        this.viewBreakSession = viewBreakSession;
        this.viewIntroSession = viewIntroSession;
        this.viewJoinSession = viewJoinSession;
        this.viewStartingNow = viewStartingNow;
        this.viewWaitOngoingSession = viewWaitOngoingSession;
        this.viewWaitingOddSession = viewWaitingOddSession;
        this.viewWarning = viewWarning;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSpeedNetworkingBinding inflate(LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static DialogSpeedNetworkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params during inflation.
        // Attaching happens below via addView, and that call needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_speed_networking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSpeedNetworkingBinding bind(View rootView) {
        // id records the ID currently being checked, so a fall-through reports the first missing
        // view. Example: if view_starting_now is absent, the first ten lookups succeed and the
        // eleventh returns null. id then equals R.id.view_starting_now, and that name appears in
        // the exception.
        int id = R.id.btn_call;
        // Each findViewById searches the whole subtree under the root, and bind runs all fourteen
        // searches once per call.
        ImageView btnCall = (ImageView) rootView.findViewById(R.id.btn_call);
        if (btnCall != null) {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = (AppCompatTextView) rootView.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_okay;
                AppCompatTextView btnOkay = (AppCompatTextView) rootView.findViewById(R.id.btn_okay);
                if (btnOkay != null) {
                    id = R.id.btn_yes;
                    AppCompatTextView btnYes = (AppCompatTextView) rootView.findViewById(R.id.btn_yes);
                    if (btnYes != null) {
                        id = R.id.container_join_session;
                        // Cast to CardView; throws ClassCastException if the view with this ID is
                        // not a CardView.
                        CardView containerJoinSession = (CardView) rootView.findViewById(R.id.container_join_session);
                        if (containerJoinSession != null) {
                            id = R.id.text_count_down;
                            AppCompatTextView textCountDown = (AppCompatTextView) rootView.findViewById(R.id.text_count_down);
                            if (textCountDown != null) {
                                id = R.id.text_warning_msg;
                                AppCompatTextView textWarningMsg = (AppCompatTextView) rootView.findViewById(R.id.text_warning_msg);
                                if (textWarningMsg != null) {
                                    id = R.id.view_break_session;
                                    LinearLayout viewBreakSession = (LinearLayout) rootView.findViewById(R.id.view_break_session);
                                    if (viewBreakSession != null) {
                                        id = R.id.view_intro_session;
                                        LinearLayout viewIntroSession = (LinearLayout) rootView.findViewById(R.id.view_intro_session);
                                        if (viewIntroSession != null) {
                                            id = R.id.view_join_session;
                                            LinearLayout viewJoinSession = (LinearLayout) rootView.findViewById(R.id.view_join_session);
                                            if (viewJoinSession != null) {
                                                id = R.id.view_starting_now;
                                                CardView viewStartingNow = (CardView) rootView.findViewById(R.id.view_starting_now);
                                                if (viewStartingNow != null) {
                                                    id = R.id.view_wait_ongoing_session;
                                                    LinearLayout viewWaitOngoingSession = (LinearLayout) rootView.findViewById(R.id.view_wait_ongoing_session);
                                                    if (viewWaitOngoingSession != null) {
                                                        id = R.id.view_waiting_odd_session;
                                                        // Cast to LinearLayout like the other view_ IDs
                                                        // except view_starting_now and view_warning, which
                                                        // are CardViews.
                                                        LinearLayout viewWaitingOddSession = (LinearLayout) rootView.findViewById(R.id.view_waiting_odd_session);
                                                        if (viewWaitingOddSession != null) {
                                                            id = R.id.view_warning;
                                                            CardView viewWarning = (CardView) rootView.findViewById(R.id.view_warning);
                                                            if (viewWarning != null) {
                                                                // Reached only after all fourteen checks pass, so a
                                                                // returned holder has no null fields. The root is
                                                                // cast to LinearLayout here, and a different root
                                                                // type throws ClassCastException.
                                                                return new DialogSpeedNetworkingBinding((LinearLayout) rootView, btnCall, btnCancel, btnOkay, btnYes, containerJoinSession, textCountDown, textWarningMsg, viewBreakSession, viewIntroSession, viewJoinSession, viewStartingNow, viewWaitOngoingSession, viewWaitingOddSession, viewWarning);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; converts id to its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
