package com.sollerix.android.attendee.net.volleyutils;

/**
 * This callback is designed for handle result and error when calling API
 */
public interface VolleyCallback<T> {
    void onStart();
    void onSuccess(T response);
    void onFailure(String errorMsg, int errorCode);
}
