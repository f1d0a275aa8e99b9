// Stands in for the Pushy push SDK (me.pushy:sdk, not served by the registry). A plain stand-in with no push
// server: registering makes a device token kept on the device, topics and switches are kept there too, and no
// notification ever arrives.
package me.pushy.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import me.pushy.sdk.model.PushyDeviceCredentials;
import me.pushy.sdk.util.exceptions.PushyException;

public final class Pushy {
    private static final String PREFS = "pushy";
    private static final String TOKEN = "token";
    private static final String AUTH_KEY = "authKey";
    private static final String TOPICS = "topics";

    private Pushy() {}

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Starts the push listener; with no push server there is nothing to connect to. */
    public static void listen(Context context) {
    }

    public static boolean isRegistered(Context context) {
        return prefs(context).getString(TOKEN, null) != null;
    }

    /** Registers the device once and returns its token; later calls return the same token. */
    public static synchronized String register(Context context) throws PushyException {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = randomHex(11);
            prefs.edit().putString(TOKEN, token).putString(AUTH_KEY, randomHex(32)).apply();
        }
        return token;
    }

    /** The stored credentials, or null before register. */
    public static PushyDeviceCredentials getDeviceCredentials(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(TOKEN, null);
        return token == null ? null : new PushyDeviceCredentials(token, prefs.getString(AUTH_KEY, null));
    }

    public static void subscribe(String topic, Context context) throws PushyException {
        subscribe(new String[]{topic}, context);
    }

    public static void subscribe(String[] topics, Context context) throws PushyException {
        if (!isRegistered(context)) throw new PushyException("The device is not registered for push notifications.");
        Set<String> all = new HashSet<>(prefs(context).getStringSet(TOPICS, new HashSet<>()));
        all.addAll(Arrays.asList(topics));
        prefs(context).edit().putStringSet(TOPICS, all).apply();
    }

    public static void toggleFCM(boolean value, Context context) {
        prefs(context).edit().putBoolean("fcm", value).apply();
    }

    public static void toggleNotifications(boolean value, Context context) {
        prefs(context).edit().putBoolean("notifications", value).apply();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
