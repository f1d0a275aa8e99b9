/*
 * Robolectric test of EditPaymentActivity on a card saved for a signed-in attendee. It adds a card
 * through the payment API and opens the editor with that card's fields as extras. It then checks
 * that a blank cardholder name is rejected in place, while a real name is saved and closes the
 * screen. The saved name is finally read back from the payment list.
 */
package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.sollerix.android.attendee.AppTestSupportKt;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.TestApp;
import com.sollerix.android.attendee.models.CardInfo;
import com.sollerix.android.attendee.net.newapi.AddPaymentMethodAPI;
import com.sollerix.android.attendee.net.newapi.GetPaymentListAPI;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A saved card edited in EditPaymentActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditPaymentActivityTest {

    @Test
    public void anEmptyCardholderNameIsRefusedAndANameIsSaved() throws Exception {
        TestApp app = AppTestSupportKt.signedIn("grace@example.com", "attendee2");
        Context context = app.getApp();
        String nonce = AppTestSupportKt.issuedPaymentNonce(app.getSp(), "4111111111111111");
        // The add goes through answer, so its outcome is not checked here; the list read right
        // after is what the test relies on.
        AppTestSupportKt.answer(cb -> AddPaymentMethodAPI.newInstance("tenant-1", nonce, "Grace H", true, context, cb).request());
        // The first listed card is taken as the one just added.
        CardInfo card = AppTestSupportKt.<List<CardInfo>>call(cb -> GetPaymentListAPI.newInstance(context, cb).request()).get(0);

        // The editor is given the card's id, default flag, holder name and number as extras, and
        // it prefills the name field from cardHolderName.
        Intent intent = new Intent(context, EditPaymentActivity.class)
                .putExtra("id", card.getId())
                .putExtra("isDefault", card.isDefault())
                .putExtra("cardHolderName", card.getAccountName())
                .putExtra("cardNo", card.getAccount());
        ActivityController<EditPaymentActivity> controller = Robolectric.buildActivity(EditPaymentActivity.class, intent).setup();
        EditPaymentActivity activity = controller.get();
        assertEquals("Edit payment method", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        EditText name = activity.findViewById(R.id.edt_cardholder_name);
        assertEquals("Grace H", name.getText().toString());

        // A name of spaces only counts as empty: saving sets an error on the field and leaves the
        // activity open.
        name.setText("  ");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertNotNull(name.getError());
        assertFalse(activity.isFinishing());

        name.setText("Grace Hopper");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Saving a valid name finishes the activity once the request completes. The list is then
        // read again and must show the new name.
        AppTestSupportKt.settleUntil("the screen closing", activity::isFinishing);
        List<CardInfo> after = AppTestSupportKt.call(cb -> GetPaymentListAPI.newInstance(context, cb).request());
        assertEquals("Grace Hopper", after.get(0).getAccountName());
    }
}
