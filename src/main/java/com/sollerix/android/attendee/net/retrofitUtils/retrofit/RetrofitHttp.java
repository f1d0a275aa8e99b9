/*
 * A static client that is built lazily. API classes call init from RetrofitBaseAPI's constructor.
 * They then build a RequestUtil with newRequest, newPostRequest or newGetRequest and pass it to
 * send or uploadAsync, or they call getAsync, putAsync or deleteAsync with a bare URL. Each path
 * ends in enqueue, which calls callback.onStart on the calling thread, runs the call on OkHttp's
 * threads, and posts the outcome through mainHandler. The Service, the OkHttpClient and the
 * Handler are made on the first request and shared by all later ones.
 */
package com.sollerix.android.attendee.net.retrofitUtils.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.network.AuthenticationInterceptor;
import com.sollerix.android.attendee.utils.SPInstance;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Sends the net.newapi requests over Retrofit and OkHttp, signed with the saved session token (the
 * "token" header), and reports on the main thread: callback.onStart() when the request goes out,
 * listener.onResponse(json) with the answer's JSON, or listener.onFailure and callback.onFailure
 * with the error code of the answer's "errors" (else the HTTP status; 404 when no answer came).
 */
public class RetrofitHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Used as the code when no answer arrived at all, so by its code alone it cannot be told apart
     * from an HTTP 404 answer.
     */
    private static final int NO_CONNECTION = 404;

    /**
     * Only the first context passed to init is kept, as its application context.
     */
    private static Context appContext;
    private static Service service;
    private static Handler mainHandler;

    interface Service {
        @GET
        Call<ResponseBody> get(@Url String url);

        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);

        @PUT
        Call<ResponseBody> put(@Url String url, @Body RequestBody body);

        @DELETE
        Call<ResponseBody> delete(@Url String url);

        @HTTP(method = "DELETE", hasBody = true)
        Call<ResponseBody> delete(@Url String url, @Body RequestBody body);

        @Multipart
        @POST
        Call<ResponseBody> upload(@Url String url, @Part MultipartBody.Part file);
    }

    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Synchronized so that two first requests on different threads build only one client. The
     * first request's URL, cut to its root by resolve("/"), becomes the base for good. HttpUrl.get
     * throws if that URL cannot be parsed.
     */
    private static synchronized Service service(String url) {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(new AuthenticationInterceptor(SPInstance.getInstance(appContext)))
                    .build();
            // Every call names its full URL (@Url), so the base URL only has to be a valid one.
            service = new Retrofit.Builder()
                    .baseUrl(HttpUrl.get(url).resolve("/"))
                    .client(client)
                    .build()
                    .create(Service.class);
            // mainHandler is created together with the service, and every path calls service()
            // before enqueue, so enqueue and fail always find it set.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return service;
    }

    public static RequestUtil newRequest(String url, RequestMethod method) {
        return new RequestUtil(url, method);
    }

    public static RequestUtil newPostRequest(String url) {
        return new RequestUtil(url, RequestMethod.POST);
    }

    public static RequestUtil newGetRequest(String url) {
        return new RequestUtil(url, RequestMethod.GET);
    }

    /** The file name's extension with its dot (".jpg"), or "" when it has none. */
    public static String getFileType(String fileName) {
        // Only the last dot counts: "archive.tar.gz" gives ".gz", and "photo" gives "". The
        // extension's case is kept.
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    public static void getAsync(String url, VolleyCallback callback, HttpResponseListener listener) {
        enqueue(service(url).get(url), callback, listener);
    }

    public static void deleteAsync(String url, VolleyCallback callback, HttpResponseListener listener) {
        enqueue(service(url).delete(url), callback, listener);
    }

    public static void putAsync(String url, VolleyCallback callback, HttpResponseListener listener) {
        // Sends an empty JSON body, because Retrofit's @PUT requires a body.
        enqueue(service(url).put(url, RequestBody.create("", JSON)), callback, listener);
    }

    /** Sends the request with its method and its JSON body. */
    public static void send(RequestUtil request, VolleyCallback callback, HttpResponseListener listener) {
        Service s = service(request.url);
        // With no params the body is empty text, still typed as JSON. The GET branch does not send
        // it.
        RequestBody body = RequestBody.create(request.paramsObj == null ? "" : request.paramsObj.toString(), JSON);
        Call<ResponseBody> call;
        switch (request.method) {
            case GET:
                call = s.get(request.url);
                break;
            case PUT:
                call = s.put(request.url, body);
                break;
            case DELETE:
                // A DELETE through send always carries the body, even an empty one. deleteAsync
                // sends none.
                call = s.delete(request.url, body);
                break;
            // Reached by POST, the one constant not handled above.
            default:
                call = s.post(request.url, body);
        }
        enqueue(call, callback, listener);
    }

    /** POSTs the request's file as the "file" part of a multipart/form-data body. */
    public static void uploadAsync(RequestUtil request, VolleyCallback callback, HttpResponseListener listener) {
        // The part is named "file" and carries the file's own name. Its content is read from the
        // file with the request's media type, which is application/octet-stream unless
        // putMediaType changed it.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", request.file.getName(),
                RequestBody.create(request.file, request.mediaType));
        enqueue(service(request.url).upload(request.url, part), callback, listener);
    }

    public static void upload(RequestUtil request, VolleyCallback callback, HttpResponseListener listener) {
        uploadAsync(request, callback, listener);
    }

    private static void enqueue(Call<ResponseBody> call, VolleyCallback callback, HttpResponseListener listener) {
        // This is the one report made on the caller's thread, and it happens before the call is
        // queued.
        callback.onStart();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // A blank body becomes an empty JSONObject, so listeners get {} rather
                        // than null. A body that is a JSON array, or other text that is not an
                        // object, throws JSONException and ends in fail with code 0.
                        String text = response.body() == null ? "" : response.body().string().trim();
                        JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                        mainHandler.post(() -> listener.onResponse(json));
                    } else {
                        int code = response.code();
                        String message = response.message();
                        ResponseBody errorBody = response.errorBody();
                        // Only the first error and its first message are used. Example: a 400 with
                        // {"errors":[{"code":42,"messages":["Bad title"]}]} reports ("Bad title",
                        // 42). An error body without that shape keeps the HTTP status and reason
                        // phrase.
                        JSONArray errors = errorBody == null ? null : parseErrors(errorBody.string());
                        JSONObject error = errors == null ? null : errors.optJSONObject(0);
                        if (error != null) {
                            code = error.optInt("code", code);
                            JSONArray messages = error.optJSONArray("messages");
                            if (messages != null) {
                                message = messages.optString(0, message);
                            }
                        }
                        fail(callback, listener, message, code);
                    }
                } catch (IOException | JSONException e) {
                    // Code 0 marks a successful answer whose body could not be read or parsed, or
                    // an error body that could not be read.
                    fail(callback, listener, String.valueOf(e.getMessage()), 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A null exception message becomes the text "null" through String.valueOf.
                fail(callback, listener, String.valueOf(t.getMessage()), NO_CONNECTION);
            }
        });
    }

    /**
     * Returns null when the text is not a JSON object or has no "errors" array.
     */
    private static JSONArray parseErrors(String text) {
        try {
            return new JSONObject(text).optJSONArray("errors");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Both reports run in one task posted to the main thread: the listener first, then the API's
     * callback.
     */
    private static void fail(VolleyCallback callback, HttpResponseListener listener, String message, int code) {
        mainHandler.post(() -> {
            listener.onFailure(message, code);
            callback.onFailure(message, code);
        });
    }
}
