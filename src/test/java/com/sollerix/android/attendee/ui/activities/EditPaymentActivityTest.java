package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.CardInfo;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.net.newapi.AddPaymentMethodAPI;
import com.sollerix.android.attendee.net.newapi.GetPaymentListAPI;
import com.sollerix.android.attendee.net.newapi.LoginAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/** A saved card edited in EditPaymentActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditPaymentActivityTest {

    static class Result<T> implements VolleyCallback<T> {
        boolean done;
        T value;

        @Override public void onStart() { }
        @Override public void onSuccess(T response) { value = response; done = true; }
        @Override public void onFailure(String errorMsg, int errorCode) { done = true; }

        T await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return value;
        }
    }

    @Test
    public void anEmptyCardholderNameIsRefusedAndANameIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetConstants.SERVER_IP = null;
        SPInstance.getInstance(context).saveUserLoginSavedServer(BackendServer.ensureStarted());
        Result<Boolean> login = new Result<>();
        LoginAPI.newInstance("grace@example.com", "attendee2", context, login).request();
        assertEquals(Boolean.TRUE, login.await());
        Result<Object> add = new Result<>();
        String nonce = ScreenTestSupportKt.issuedPaymentNonce(SPInstance.getInstance(context), "4111111111111111");
        AddPaymentMethodAPI.newInstance("tenant-1", nonce, "Grace H", true, context, add).request();
        add.await();
        Result<List<CardInfo>> cards = new Result<>();
        GetPaymentListAPI.newInstance(context, cards).request();
        CardInfo card = cards.await().get(0);

        Intent intent = new Intent(context, EditPaymentActivity.class)
                .putExtra("id", card.getId())
                .putExtra("isDefault", card.isDefault())
                .putExtra("cardHolderName", card.getAccountName())
                .putExtra("cardNo", card.getAccount());
        ActivityController<EditPaymentActivity> controller = Robolectric.buildActivity(EditPaymentActivity.class, intent).setup();
        EditPaymentActivity activity = controller.get();
        EditText name = activity.findViewById(R.id.edt_cardholder_name);
        assertEquals("Grace H", name.getText().toString());

        name.setText("  ");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertNotNull(name.getError());
        assertFalse(activity.isFinishing());

        name.setText("Grace Hopper");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        Result<List<CardInfo>> after = new Result<>();
        GetPaymentListAPI.newInstance(context, after).request();
        assertEquals("Grace Hopper", after.await().get(0).getAccountName());
    }
}
