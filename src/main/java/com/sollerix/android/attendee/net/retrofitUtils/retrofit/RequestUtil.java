package com.sollerix.android.attendee.net.retrofitUtils.retrofit;

import java.io.File;

import okhttp3.MediaType;

/**
 * One request for RetrofitHttp: its full URL and method, the JSON body (an object or an array) and,
 * for uploads, the file with its media type.
 */
public class RequestUtil {

    final String url;
    final RequestMethod method;
    Object paramsObj;
    File file;
    MediaType mediaType = MediaType.parse("application/octet-stream");

    RequestUtil(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void putParamsObj(Object paramsObj) {
        this.paramsObj = paramsObj;
    }

    public void putFile(File file) {
        this.file = file;
    }

    public void putMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
