/*
 * Shows the wallet screen with a payment-method entry. onCreate sets up the toolbar, titles it
 * with the payment_method string, colors it white with the eb_col_8 icon tint and makes this
 * activity the button's click listener. onClick opens PaymentMethodActivity. getFragmentContainer
 * returns 0, and nothing here adds a fragment.
 */
package com.sollerix.android.attendee.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sollerix.android.attendee.R;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout btn_payment_method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        final String title = getResources().getString(R.string.payment_method);
        btn_payment_method = (LinearLayout) findViewById(R.id.btn_payment_method);

        // Depends on setToolbar having installed the toolbar as the action bar, otherwise
        // getSupportActionBar could return null.
        getSupportActionBar().setTitle(title);
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white));
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8));

        btn_payment_method.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass behavior.
        super.onResume();
    }

    @Override
    protected int getFragmentContainer() {
        // There is no fragment container here, so 0 is returned.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    public void onClick(View view) {
        // Only the payment-method button is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btn_payment_method:
                Intent intent = new Intent(this, PaymentMethodActivity.class);
                this.startActivity(intent);
                break;
        }
    }
}
