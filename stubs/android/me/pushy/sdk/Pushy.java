// Stands in for the Pushy push SDK (me.pushy:sdk, not served by the registry). Registering makes a device token
// kept on the device, topics and switches are kept there too. Listening fetches the device's pushes from the push
// service that the run names (-Dpushy.endpoint; the backend stand-in plays it and sets it) and delivers each as
// Pushy does: a "pushy.me" broadcast to the app with the push's data as extras. With no push service, none arrives.
package me.pushy.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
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

    private static volatile Context listening;
    private static Thread listener;

    /** Starts the push listener (once; it then serves the app of the latest call). */
    public static synchronized void listen(Context context) {
        listening = context.getApplicationContext();
        if (listener != null) return;
        listener = new Thread(Pushy::receive, "pushy-listener");
        listener.setDaemon(true);
        listener.start();
    }

    private static void receive() {
        while (true) {
            try {
                Context context = listening;
                String service = System.getProperty("pushy.endpoint");
                String token = prefs(context).getString(TOKEN, null);
                if (service != null && token != null && prefs(context).getBoolean("notifications", true)) {
                    try (InputStream in = new URL(service + "/" + token).openStream()) {
                        JSONArray pushes = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("value");
                        for (int i = 0; i < pushes.length(); i++) deliver(context, pushes.getJSONObject(i));
                    }
                }
            } catch (Exception e) {
                // the push service is out of reach: try again later
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void deliver(Context context, JSONObject data) {
        Intent push = new Intent("pushy.me").setPackage(context.getPackageName());
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            push.putExtra(key, String.valueOf(data.opt(key)));
        }
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(push));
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
