// Stands in for SingleDateAndTimePicker's dialog (com.github.florent37:singledateandtimepicker, JitPack only, not
// served by the registry): a title, the picker and an OK button, shown as a bottom sheet or a dialog; OK hands the
// picked date to the listener. curved() only styled the library's wheels, so it changes nothing here.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private String title;
        private Listener listener;
        private DisplayListener displayListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() { bottomSheet = true; return this; }
        public Builder curved() { return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder listener(Listener listener) { this.listener = listener; return this; }
        public Builder displayListener(DisplayListener displayListener) { this.displayListener = displayListener; return this; }

        public void display() {
            final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            final Dialog dialog = bottomSheet ? new BottomSheetDialog(context) : new Dialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                content.addView(titleView);
            }
            content.addView(picker);
            Button ok = new Button(context);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> {
                if (listener != null) listener.onDateSelected(picker.getDate());
                dialog.dismiss();
            });
            content.addView(ok);
            // the date over the time is taller than a phone's screen: the sheet scrolls to OK
            NestedScrollView scroll = new NestedScrollView(context);
            scroll.addView(content);
            dialog.setContentView(scroll);
            dialog.show();
            if (displayListener != null) displayListener.onDisplayed(picker);
        }
    }
}
