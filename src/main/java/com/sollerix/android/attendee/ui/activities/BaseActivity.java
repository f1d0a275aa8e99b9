package com.sollerix.android.attendee.ui.activities;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sollerix.android.attendee.R;

/**
 * Base of the older (Java) screens: one layout (getLayoutId) with a toolbar and a container
 * (getFragmentContainer) that shows one fragment at a time.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract int getFragmentContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    /**
     * Makes the layout's toolbar the action bar, with the back arrow.
     */
    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /**
     * Adds the fragment to the container (over what it holds), not on the back stack.
     */
    public void addFragment(Fragment fragment, String title) {
        setTitle(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(getFragmentContainer(), fragment);
        transaction.commit();
    }

    public void changeFragment(Fragment fragment, String title) {
        changeFragment(fragment, title, true);
    }

    /**
     * Replaces the container's fragment; Back brings the previous one back when addToBackStack.
     */
    public void changeFragment(Fragment fragment, String title, boolean addToBackStack) {
        setTitle(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getFragmentContainer(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void setDefaultToolbarColor() {
        setToolbarBgColor(ContextCompat.getColor(this, R.color.bg_primary));
        setToolbarIconColor(ContextCompat.getColor(this, R.color.bg_toolbar_icon));
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark));
    }

    public void setToolbarBgColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    public void setToolbarTextColor(int color) {
        if (toolbar != null) {
            toolbar.setTitleTextColor(color);
        }
    }

    /**
     * Tints the toolbar's buttons (back arrow, menu icons) and title.
     */
    public void setToolbarIconColor(int color) {
        if (toolbar == null) {
            return;
        }
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() != null) {
                ((ImageButton) child).getDrawable().setColorFilter(filter);
            }
        }
        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) {
            overflow.setColorFilter(filter);
        }
        toolbar.setTitleTextColor(color);
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, true);
    }

    /**
     * One dialog at a time: a dialog already showing is left as it is.
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message == null || message.isEmpty() ? getString(R.string.process_dialog_loading) : message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * The app's version code; 0 when the package cannot be read.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
