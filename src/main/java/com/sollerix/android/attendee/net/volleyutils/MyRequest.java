/*
 * Volley JSON request that sends a JSON object or array as a string body and expects a JSON object
 * back. Each constructor calls callback.onStart at once and sets the retry policy. Success goes to
 * the listener through parseNetworkResponse. Failures go through deliverError to handleError,
 * which shows a toast or dialog from the error type and the server's error code, then reports to
 * callback.onFailure. Every request takes its headers from the VolleyAuth singleton.
 */
package com.sollerix.android.attendee.net.volleyutils;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.utils.L;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for sending different kinds of http request, custom the error listener
 * and set socket timeout.
 *
 */
public class MyRequest extends JsonRequest<JSONObject> {

    /**
     * 10 × 60 × 1000 = 600,000 ms, that is ten minutes per attempt.
     */
    private static final int SOCKET_TIMEOUT = 10 * 60 * 1000;

    protected final Context context;
    /**
     * showCardErrorMsg compares these codes with the first '&' segment of a card message. A match
     * selects the soft text; no match selects the hard text.
     */
    private static String[] softErrorCode = new String[]{"2005", "2006", "2007", "2008", "2009", "2010", "2015", "2016", "2017", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2040", "2042", "2045", "2048", "2055", "2056", "2064", "2078", "2080", "3000"};
    private final VolleyCallback callback;

    /**
     * Runs for every uncancelled failure. It picks a UI reaction and always ends with
     * callback.onFailure carrying the chosen code.
     */
    private void handleError(VolleyError error) {

        if (error.networkResponse != null) {
            Log.i("MyJsonObjectRequest", ":::::::::::::::::::" + error.networkResponse.statusCode);
        }
        Log.i("MyJsonObjectRequest", ":::::::::::::::::::" + error.toString());

        // Stays 0 for timeouts and other errors unless the body supplies a code. A
        // NoConnectionError sets it to 404 first.
        int errorCode = 0;

        if (error instanceof NoConnectionError) {    // without receiving response due to internet issue
            errorCode = 404;
            Toast.makeText(context, context.getString(R.string.network_exception), Toast.LENGTH_SHORT)
                    .show();

        } else if (error instanceof TimeoutError) {
            Toast.makeText(context, context.getString(R.string.time_out), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ServerError) {
        }

        // Reads the first entry of the "errors" array in the body. No response, a non-JSON body or
        // a missing array throws and is caught, so errorCode keeps its earlier value.
        try {
            String responseBody = new String(error.networkResponse.data, "utf-8");
            JSONArray errors = new JSONObject(responseBody).optJSONArray("errors");
            JSONObject errorObj = errors.optJSONObject(0);
            // optInt gives 0 when "code" is absent, which overwrites a 404 set above.
            errorCode = errorObj.optInt("code");
            L.w("error code" + errorCode);

            // -1007 and -1023 both open the relogin dialog with different messages. The listed
            // -22xxx codes open the card error dialog. Other codes only reach the callback.
            if (errorCode == -1007) {
                VolleyAuth.showReLogoutDialog(context, context.getString(R.string.login_again_title), context.getString(R.string.login_again));
            } else if (errorCode == -1023) {
                VolleyAuth.showReLogoutDialog(context, context.getString(R.string.login_again_title), context.getString(R.string.missing_or_serssion_error));
            } else if (errorCode == -22013 || errorCode == -22011 || errorCode == -22012 || errorCode == -22015
                    || errorCode == -22016 || errorCode == -22017 || errorCode == -22018 || errorCode == -22019
                    || errorCode == -22020 || errorCode == -22021 || errorCode == -22022) {
                showCardErrorMsg(context, errorObj, "");
            }
        } catch (Exception e) {
        }
        // Called after any toast or dialog, always with an empty message, so callers must decide
        // from the code alone.
        callback.onFailure("", errorCode);
    }

    public MyRequest(Context context, VolleyCallback callback, int method, String url, JSONObject jsonRequest,
                     Response.Listener<JSONObject> listener) {
        // A null error listener goes to Volley because deliverError is overridden. A null
        // jsonRequest sends no body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, null);
        this.context = context;
        this.callback = callback;
        // onStart fires during construction, before the request is queued or sent.
        callback.onStart();
        setTimeout();
    }

    /**
     * Sends a JSON array as the request body.
     */
    public MyRequest(Context context, VolleyCallback callback, int method, String url, JSONArray jsonArray,
                     Response.Listener<JSONObject> listener) {
        super(method, url, (jsonArray == null) ? null : jsonArray.toString(), listener, null);
        this.context = context;
        this.callback = callback;
        callback.onStart();
        setTimeout();
    }

    @Override
    public void deliverError(VolleyError error) {
        // Cancelled requests never reach handleError, so their callback gets no onFailure.
        if (!isCanceled()) {
            handleError(error);
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset from the response headers, defaulting to UTF-8. A body that is a
            // JSON array or not JSON becomes a ParseError.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        // Because getInstance keeps the context from its first call, the context passed here only
        // matters for that first call.
        return VolleyAuth.getInstance(context).getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    private void setTimeout() {
        // One retry with backoff 1: Volley adds timeout × 1 before retrying, so the second attempt
        // waits 20 minutes.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, 1f);
        setRetryPolicy(policy);
    }

    /**
     * Expects messages[0] shaped like "2005&M&N". Lookups are errorPrefix+"2005",
     * cvvErrorPrefix+"m" and postcodeErrorPrefix+"n". The first resource found comes first, then
     * the soft text because "2005" is listed. Fewer than three segments throws and falls to the
     * catch below.
     */
    private static void showCardErrorMsg(Context context, JSONObject errorObj, String errorMessage) {
        String errorMsg1 = "";
        try {
            String errorMsg = errorObj.optJSONArray("messages").optString(0);
            // optString gives "" for a missing entry. A missing "messages" array makes the call
            // above throw, which also ends in the hard message.
            if (errorMsg == null || errorMsg.equals("")) {
                String error = context.getResources().getString(R.string.error_braintree_hard);
                VolleyAuth.showErrorCardMsgDialog(context, context.getString(R.string.alert_braintree_title), error);
                return;
            }
            if (errorMsg.contains("&")) {
                String[] errorMathchResult = errorMsg.split("&");

                String errorPrefix = "braintree_error_";
                String cvvErrorPrefix = "braintree_error_cvv_";
                String postcodeErrorPrefix = "braintree_error_";
                String errorPostfix = errorMathchResult[0];
                String OriginalErrorCodeResponse = "";
                // Breaks on the first match with the soft text. Without a match, every pass leaves
                // the hard text.
                for (int i = 0; i < softErrorCode.length; i++) {
                    if (errorMathchResult[0].equals(softErrorCode[i])) {
                        OriginalErrorCodeResponse = context.getResources().getString(R.string.error_braintree_soft);
                        break;
                    } else {
                        OriginalErrorCodeResponse = context.getResources().getString(R.string.error_braintree_hard);
                    }
                }
                String cvvPostfix = errorMathchResult[1].toLowerCase();
                String postcodePostfix = errorMathchResult[2].toLowerCase();

                int resId = context.getResources().getIdentifier(errorPrefix + errorPostfix, "string", context.getPackageName());
                int cvv_resId = context.getResources().getIdentifier(cvvErrorPrefix + cvvPostfix, "string", context.getPackageName());
                int postcode_resId = context.getResources().getIdentifier(postcodeErrorPrefix + postcodePostfix, "string", context.getPackageName());
                // Only one resource text is used, in this order: code, then cvv, then postcode. If
                // none exists, only the soft or hard text is shown.
                if (resId != 0) {
                    errorMsg1 = Html.fromHtml(context.getResources().getString(resId)).toString() + "\n";
                } else if (cvv_resId != 0) {
                    errorMsg1 = Html.fromHtml(context.getResources().getString(cvv_resId)).toString() + "\n";
                } else if (postcode_resId != 0) {
                    errorMsg1 = Html.fromHtml(context.getResources().getString(postcode_resId)).toString() + "\n";
                }
                errorMsg1 = errorMsg1 + OriginalErrorCodeResponse;
                VolleyAuth.showErrorCardMsgDialog(context, context.getString(R.string.alert_braintree_title), errorMsg1);
            } else if (errorMsg.contains(",")) {
                errorMessage = context.getResources().getString(R.string.error_braintree_hard);
                VolleyAuth.showErrorCardMsgDialog(context, context.getString(R.string.alert_braintree_title), errorMessage);
            } else {
                errorMessage = context.getResources().getString(R.string.error_braintree_hard);
                VolleyAuth.showErrorCardMsgDialog(context, context.getString(R.string.alert_braintree_title), errorMessage);
            }
        } catch (Exception ex) {
            String error = context.getResources().getString(R.string.error_braintree_hard);
            VolleyAuth.showErrorCardMsgDialog(context, context.getString(R.string.alert_braintree_title), error);
        }
    }

}
