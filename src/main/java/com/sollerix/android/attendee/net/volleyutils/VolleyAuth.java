/*
 * Singleton that signs each request and keeps the context of its first caller. getHeaders pairs
 * the saved token with a fresh HMAC signature from getAuth. The static dialogs react to session
 * and card errors. Accepting the relogin dialog runs logout, which clears the saved token and
 * every Realm object, then relogin, which opens sign-in as a fresh task.
 */
package com.sollerix.android.attendee.net.volleyutils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.sollerix.android.attendee.MyApplication;
import com.sollerix.android.attendee.ui.activities.SignInActivity;
import com.sollerix.android.attendee.ui.ext.ContextExtKt;
import com.sollerix.android.attendee.utils.PackageUtils;
import com.sollerix.android.attendee.utils.SPInstance;

import io.realm.Realm;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the request auth headers and shows the session and card error dialogs.
 */
public class VolleyAuth {

    private static VolleyAuth instance;

    private Context context;
    /**
     * Static so one relogin dialog is shared across all requests. It stays set after dismissal but
     * is checked with isShowing.
     */
    private static Dialog dialog;

    public static final String MAC_ALGORITHM = "HMACSHA256";
    public static final String[] HTTP_REQUEST_TYPE_ARRAY = {"GET", "POST", "PUT", "DELETE"};


    private VolleyAuth(Context context) {
        this.context = context;
    }

    public static synchronized VolleyAuth getInstance(Context context) {
        if (null == instance) {
            instance = new VolleyAuth(context);
        }
        return instance;
    }

    /**
     * Signs "android_connect" + app version + current millis with HMAC-SHA256. It returns
     * "d=<hex>;v=<version>;k=android_connect;ts=<millis>", so the same timestamp appears in the
     * signed text and the ts field. If the algorithm or key is rejected, it returns an empty
     * string.
     */
    public static String getAuth() {
        try {
            StringBuffer hexString = new StringBuffer();
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            String key = "YOUR_HMAC_SECRET_KEY";
            mac.init(new SecretKeySpec(key.getBytes(), MAC_ALGORITHM));
            String signature = "android_connect" + PackageUtils.getVersion(MyApplication.Companion.getInstance());
            long timing = System.currentTimeMillis();
            byte[] rawHmac = mac.doFinal((signature + String.valueOf(timing)).getBytes());
            byte[] res = rawHmac;
            for (int i = 0; i < res.length; i++) {
                String hex = Integer.toHexString(0xFF & res[i]);
                // Pads single-digit bytes: 0x0A gives "a", written as "0a". The 32-byte digest
                // therefore always gives 64 characters.
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            //the return String which has 4 parts splitted by ;
            return "d=" + hexString.toString() + ";v=" + PackageUtils.getVersion(MyApplication.Companion.getInstance()) + ";k=" + "android_connect" + ";ts=" + String.valueOf(timing);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return "";
    }

    public Map getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SPInstance.getInstance(context).getToken());
        params.put("a", getAuth());

        return params;
    }

    public static void showReLogoutDialog(Context context, String title, String message) {
        if (ContextExtKt.isActivityAndFinishing(context)) return;
        // When several requests fail with session codes, only the first one opens a dialog while
        // it is visible.
        if (dialog != null && dialog.isShowing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        // The order matters: local data is cleared before sign-in opens, so the new screen starts
        // logged out.
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
            VolleyAuth.getInstance(context).logout();
            relogin(context);
        });
        dialog = builder.show();
    }

    public static void showErrorCardMsgDialog(Context context, String title, String message) {
        if (ContextExtKt.isActivityAndFinishing(context)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, null);
        // The dialog is not stored, so several card dialogs can stack. OK just dismisses.
        builder.create().show();
    }

    public static void relogin(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), SignInActivity.class);
        // CLEAR_TASK only works together with NEW_TASK. Together they make sign-in the only
        // activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isLoggedIn() {
        //If token has expired
        long currentTime = System.currentTimeMillis();
        // A token past its expiry counts as logged out, whatever the saved logged-in flag says.
        if (SPInstance.getInstance(context).getTokenExpiryDate() < currentTime) {
            return false;
        }
        //If not then check is user has logged in
        return SPInstance.getInstance(context).isLoggedIn();
    }

    public void logout() {
        SPInstance.getInstance(context).saveTokenPack(null, 0, false);
        // try-with-resources closes the Realm. deleteAll empties the default realm in one
        // transaction.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> realm1.deleteAll());
        }
    }


}
