package com.sollerix.android.attendee.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollerix.android.attendee.models.Field;

import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity;
import java.util.Calendar;
import java.util.Date;

/**
 * @doc Pickers shared by the membership forms.
 */
public class Utils {

    /** Same request code as the forms' file-upload result (REQUEST_FILE_UPLOAD). */
    private static final int REQUEST_FILE_UPLOAD = 0;

    public interface OnDateSecSelectListener {
        /**
         * The date picked, or isCancel true when the user cleared the field with the cancel button.
         */
        void onSelected(Date date, boolean isCancel);
    }

    /**
     * Asks for a date (mode 1) or a date and then a time (mode 0), starting from today.
     */
    public static void showArithmeticDatePicker(final Context context, String title, final int mode, TextView textView,
                                                final OnDateSecSelectListener listener) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            if (mode == 0) {
                new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    listener.onSelected(calendar.getTime(), false);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateUtils.isTime24(context)).show();
            } else {
                listener.onSelected(calendar.getTime(), false);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (d, which) -> listener.onSelected(calendar.getTime(), true));
        dialog.show();
    }

    /**
     * Opens the file chooser for a single-file field; the chosen file comes back to the fragment's
     * onActivityResult under the file-upload request code.
     */
    public static void showFileSelector(Fragment fragment, TextView textView, Field field) {
        Intent intent = new Intent(fragment.requireContext(), ChooseFileActivity.class);
        intent.putExtra("is_single_file", true);
        intent.putExtra("file_id", field.id);
        intent.putExtra("file", field.file);
        intent.putExtra("is_company_file", true);
        intent.putExtra("field_title", field.title);
        intent.putExtra("field_placeholder", field.placeholder);
        fragment.startActivityForResult(intent, REQUEST_FILE_UPLOAD);
    }
}
