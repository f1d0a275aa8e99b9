package com.sollerix.android.attendee.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollerix.android.attendee.Answer;
import com.sollerix.android.attendee.AppTestSupportKt;
import com.sollerix.android.attendee.TestApp;
import com.sollerix.android.attendee.models.Email;
import com.sollerix.android.attendee.net.newapi.AddEmailAPI;
import com.sollerix.android.attendee.net.newapi.DeleteEmailAPI;
import com.sollerix.android.attendee.net.newapi.EmailListAPI;
import com.sollerix.android.attendee.net.newapi.SetPrimaryEmailAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** net.newapi over net.retrofitUtils against the backend stand-in, the server the app is set to. */
@RunWith(RobolectricTestRunner.class)
public class NewApiTest {

    /** The user's addresses, each with whether it is the primary one, as the e-mail settings list them. */
    private static List<String> emails(Context context) {
        List<String> shown = new ArrayList<>();
        for (Email email : AppTestSupportKt.<ArrayList<Email>>call(cb -> EmailListAPI.Companion.newInstance(context, cb).request())) {
            shown.add(email.getValue() + (email.isPrimary() ? " primary" : "") + (email.getVerified() ? "" : " unverified"));
        }
        return shown;
    }

    @Test
    public void anAddressIsAddedMadePrimaryAndDeleted() throws Exception {
        Context context = AppTestSupportKt.signedIn("katherine@example.com", "attendee4").getApp();

        // POST body and session token: the server adds the address to the signed-in user; the answer comes on the main thread
        Answer<JSONObject> add = AppTestSupportKt.answer(cb -> AddEmailAPI.Companion.newInstance("kj@example.org", context, cb).request());
        assertTrue(add.started);
        assertNull(add.errorMsg);
        assertTrue(add.onMainThread);
        assertEquals(Arrays.asList("katherine@example.com primary", "kj@example.org unverified"), emails(context));

        AppTestSupportKt.<JSONObject>call(cb -> SetPrimaryEmailAPI.Companion.newInstance("kj@example.org", context, cb).request());
        assertEquals(Arrays.asList("kj@example.org primary unverified", "katherine@example.com"), emails(context));

        AppTestSupportKt.<JSONObject>call(cb -> SetPrimaryEmailAPI.Companion.newInstance("katherine@example.com", context, cb).request());
        AppTestSupportKt.<JSONObject>call(cb -> DeleteEmailAPI.Companion.newInstance("kj@example.org", context, cb).request());
        assertEquals(Arrays.asList("katherine@example.com primary"), emails(context));
    }

    @Test
    public void anHttpErrorReachesTheCallbacksFailureWithTheServersCode() throws Exception {
        TestApp fresh = AppTestSupportKt.startFresh();
        fresh.getSp().resetServer(); // the server that the sign-in screen starts from (a fresh start saves none)
        Context context = fresh.getApp();
        // no session: the server answers 401 with error code -1007 (which the screens answer with a new sign-in)
        Answer<JSONObject> add = AppTestSupportKt.answer(cb -> AddEmailAPI.Companion.newInstance("nobody@example.com", context, cb).request());
        assertNull(add.value);
        assertEquals(-1007, add.errorCode);
        assertTrue(add.onMainThread);
    }
}
