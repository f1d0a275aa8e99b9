/*
 * Edits the cardholder name and the default flag of one saved card, identified by the "id" extra.
 * onCreate fills the form from the intent's extras and greys out the number and expiry, so only
 * the name and the switch can change. The save menu item calls save, which checks the name and
 * sends the id, the name and the switch state in one request. The screen closes only when the
 * server accepts the change; on failure it stays open and shows a toast.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.net.newapi.UpdatePaymentMethodAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

/**
 * Edits a saved card of the wallet (from PaymentMethodActivity's popup): the card number and expiry
 * are shown as they are; the cardholder's name, which may not be left empty, and whether the card
 * is the default one are saved with UpdatePaymentMethodAPI.
 */
public class EditPaymentActivity extends BaseActivity {

    /**
     * The card's server id, 0 when the extra is missing; it is sent unchanged with every save.
     */
    private long id;
    private EditText edt_cardholder_name;
    private SwitchCompat cb_make_primary_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar();
        setTitle(R.string.wallet_edit_payment_method_title);
        id = getIntent().getLongExtra("id", 0);
        EditText edt_card_no = findViewById(R.id.edt_card_no);
        EditText edt_expire_date = findViewById(R.id.edt_expire_date);
        edt_cardholder_name = findViewById(R.id.edt_cardholder_name);
        cb_make_primary_card = findViewById(R.id.cb_make_primary_card);

        edt_card_no.setText(getIntent().getStringExtra("cardNo"));
        // The number and expiry are disabled rather than hidden, so they are seen but cannot be
        // edited, and save never reads them.
        edt_card_no.setEnabled(false);
        edt_expire_date.setText(getIntent().getStringExtra("cardExpireDate"));
        edt_expire_date.setEnabled(false);
        edt_cardholder_name.setText(getIntent().getStringExtra("cardHolderName"));
        cb_make_primary_card.setChecked(getIntent().getBooleanExtra("isDefault", false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The name is trimmed, so "  Ann  " is sent as "Ann". A name of only spaces counts as empty:
     * it marks the field with an error and sends nothing.
     */
    private void save() {
        String name = edt_cardholder_name.getText().toString().trim();
        if (name.isEmpty()) {
            edt_cardholder_name.setError(getString(R.string.alert_no_empty));
            return;
        }
        UpdatePaymentMethodAPI.newInstance(id, name, cb_make_primary_card.isChecked(), this, new VolleyCallback<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String response) {
                hideProgressDialog();
                // Finishing is the only result; no data is returned to the caller.
                finish();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                hideProgressDialog();
                // The server's message is shown as given, and the form keeps what was typed so the
                // user can save again.
                Toast.makeText(EditPaymentActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }).request();
    }

    /**
     * No fragment is hosted here, so there is no container id.
     */
    @Override
    protected int getFragmentContainer() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_payment;
    }
}
