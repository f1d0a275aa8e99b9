package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * @doc Hands an e-mail address or a phone number to the apps that handle them.
 */
public class IntentSender {

    public static void email(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        ContextExtKt.safeStartActivity(context, intent);
    }

    public static void dial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replace(" ", "")));
        ContextExtKt.safeStartActivity(context, intent);
    }
}
