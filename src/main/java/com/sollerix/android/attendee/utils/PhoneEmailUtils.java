/*
 * Starts outside actions for a contact's phone, email or website. It shows a confirm dialog before
 * opening the dialer, offers an email chooser, and opens the app's in-app web view. Each call
 * starts an activity from the given context.
 */
package com.sollerix.android.attendee.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;

public class PhoneEmailUtils {

    public static void callPhone(final Context context, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(phone);
        // The cancel button has no listener, so it only closes the dialog. Only the call button
        // goes on to open the dialer.
        builder.setNegativeButton(context.getString(R.string.action_cancel).toUpperCase(), null);
        builder.setPositiveButton(context.getString(R.string.call), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callmyPhone(context, phone);
            }
        });
        builder.show();
    }

    private static void callmyPhone(Context context, String phone) {
        // DIAL opens the dialer with the number filled in and places no call itself.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }


    public static void sendEmail(Context context, String email) {
        Intent intent = new Intent("android.intent.action.SEND");
        // This MIME type narrows the chooser to apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        context.startActivity(Intent.createChooser(intent, "Select email application."));
    }

    public static void openWebsite(Context context, String url) {
        Intent intent = new Intent(context, EBWebviewActivity.class);
        // The receiving activity must read the URL under this same extra key.
        intent.putExtra("web_view_url", url);
        context.startActivity(intent);
    }
}
