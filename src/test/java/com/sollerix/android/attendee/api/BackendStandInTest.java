package com.sollerix.android.attendee.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/** Temporary: until the data layer builds, sign-up, sign-in and a list over OkHttp and TLS, as Retrofit will call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendStandInTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = "https://" + BackendServer.ensureStarted();
    }

    private static JSONObject call(OkHttpClient client, String path, String body, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path).post(RequestBody.create(body, JSON));
        if (token != null) b.header("token", token);
        try (Response r = client.newCall(b.build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    @Test
    public void signUpThenSignInThenListEvents() throws Exception {
        OkHttpClient client = new OkHttpClient();
        call(client, "/v1/user", "{\"email\":{\"value\":\"lin@example.com\"},\"passphrase\":{\"value\":\"pass-1234\"},"
                + "\"givenName\":\"Lin\",\"familyName\":\"Wei\",\"language\":{\"code\":\"en\"}}", null);
        String token = call(client, "/v1/user/session", "{\"email\":{\"value\":\"lin@example.com\"},\"passphrase\":{\"value\":\"pass-1234\"}}", null)
                .getJSONObject("value").getString("token");
        JSONObject events = call(client, "/v1/event/list", "{\"limit\":2,\"offset\":0}", token);
        assertEquals(2, events.getJSONArray("value").length());
        assertTrue(events.getJSONObject("metadata").getJSONObject("pagination").getInt("total") > 2);
    }
}
