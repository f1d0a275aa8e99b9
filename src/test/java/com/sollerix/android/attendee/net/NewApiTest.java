package com.sollerix.android.attendee.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.sollerix.android.attendee.models.Email;
import com.sollerix.android.attendee.net.newapi.AddEmailAPI;
import com.sollerix.android.attendee.net.newapi.EmailListAPI;
import com.sollerix.android.attendee.net.newapi.LoginAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/** net.newapi over net.retrofitUtils against the backend stand-in, the server the app is set to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewApiTest {

    private Context context;

    /** Records what the API hands its callback, and whether that happened on the main thread. */
    static class Result<T> implements VolleyCallback<T> {
        boolean started, done, onMainThread;
        T value;
        String errorMsg;
        int errorCode;

        @Override public void onStart() { started = true; }
        @Override public void onSuccess(T response) { value = response; finish(); }
        @Override public void onFailure(String errorMsg, int errorCode) {
            this.errorMsg = errorMsg;
            this.errorCode = errorCode;
            finish();
        }

        private void finish() {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        Result<T> await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The app's server setting: the saved login server, read into NetConstants.SERVER_IP.
        NetConstants.SERVER_IP = null;
        SPInstance.getInstance(context).saveUserLoginSavedServer(BackendServer.ensureStarted());
        SPInstance.getInstance(context).saveTokenPack(null, 0, false);
    }

    @Test
    public void signedInAddedAddressReachesTheServerAndComesBackParsed() throws Exception {
        Result<Boolean> login = new Result<>();
        LoginAPI.newInstance("ada@example.com", "attendee1", context, login).request();
        assertTrue(login.started);
        assertEquals(Boolean.TRUE, login.await().value);
        assertFalse(SPInstance.getInstance(context).getToken().isEmpty());

        // POST body and session token: the server adds the address to the signed-in user
        Result<org.json.JSONObject> add = new Result<>();
        AddEmailAPI.Companion.newInstance("ada.work@example.com", context, add).request();
        assertNull(add.await().errorMsg);
        assertTrue(add.onMainThread);

        Result<java.util.ArrayList<Email>> list = new Result<>();
        EmailListAPI.Companion.newInstance(context, list).request();
        List<Email> emails = list.await().value;
        assertTrue(list.onMainThread);
        assertEquals("ada@example.com", emails.get(0).getValue());
        assertTrue(emails.get(0).isPrimary());
        assertEquals("ada.work@example.com", emails.get(emails.size() - 1).getValue());
        assertFalse(emails.get(emails.size() - 1).getVerified());
    }

    @Test
    public void anHttpErrorReachesTheCallbacksFailureWithTheServersCode() throws Exception {
        // no session: the server answers 401 with error code -1007 (which the screens answer with a new sign-in)
        Result<org.json.JSONObject> add = new Result<>();
        AddEmailAPI.Companion.newInstance("nobody@example.com", context, add).request();
        add.await();
        assertNull(add.value);
        assertEquals(-1007, add.errorCode);
        assertTrue(add.onMainThread);
    }
}
