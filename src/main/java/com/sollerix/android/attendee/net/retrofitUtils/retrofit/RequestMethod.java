package com.sollerix.android.attendee.net.retrofitUtils.retrofit;

/**
 * The HTTP method of a request built with RetrofitHttp.newRequest.
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE
}
