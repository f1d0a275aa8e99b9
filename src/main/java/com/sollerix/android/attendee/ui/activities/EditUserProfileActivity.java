/*
 * Loads a user, fills an edit form from it, and on save writes the edited values back into the
 * same User object before sending it. onCreate takes the user from the "user" extra, else from
 * storage, and closes at once if neither exists, so save can rely on user being set. save checks
 * the two name fields, builds the phone string and the address, then calls UserDetailUpdateAPI.
 * Only on success is the user stored locally and UpdateUserEvent posted, before the screen
 * finishes. Industry, business function, business role and country are displayed but never read
 * back.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.databinding.FragmentUserProfileEditBinding;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.models.eventbus.UpdateUserEvent;
import com.sollerix.android.attendee.net.newapi.UserDetailUpdateAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the signed-in user's profile (the "user" extra, else the stored user): names, company,
 * position, phone and address; industry, business function and role and country are shown, not
 * edited. Save sends it with UserDetailUpdateAPI, stores it and tells the profile screens
 * (UpdateUserEvent).
 */
public class EditUserProfileActivity extends BaseActivity {

    /**
     * The form's views, inflated into the base layout's fragment_container instead of through a
     * fragment.
     */
    private FragmentUserProfileEditBinding binding;
    /**
     * The User being edited; save changes its fields directly.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar();
        setTitle(R.string.my_profile);
        FrameLayout container = findViewById(getFragmentContainer());
        // attachToParent is true, so the form becomes a child of the container at once and needs
        // no addView.
        binding = FragmentUserProfileEditBinding.inflate(getLayoutInflater(), container, true);

        user = getIntent().getParcelableExtra("user");
        if (user == null) {
            user = SPInstance.getInstance(this).getUser();
        }
        // Reached when there is no extra and nothing is stored. Finishing here keeps save from
        // ever running with a null user.
        if (user == null) {
            finish();
            return;
        }
        binding.edtFirstName.setText(user.firstName);
        binding.edtLastName.setText(user.lastName);
        binding.edtCompany.setText(user.company);
        binding.edtPosition.setText(user.position);
        // the picker is bound to the phone input before setFullNumber, so the stored number fills it
        binding.ccpLoadFullNumber.registerCarrierNumberEditText(binding.edtPhone);
        if (!TextUtils.isEmpty(user.phone)) {
            binding.ccpLoadFullNumber.setFullNumber(user.phone);
        }
        // Each nested object may be absent; its box is then left blank instead of failing.
        if (user.industry != null) {
            binding.edtIndustry.setText(user.industry.name);
        }
        if (user.businessFunction != null) {
            binding.edtBusinessFunction.setText(user.businessFunction.getDisplay());
        }
        if (user.businessRole != null) {
            binding.edtBusinessRole.setText(user.businessRole.getDisplay());
        }
        if (user.location != null) {
            binding.edtAddress.setText(user.location.streetAddress);
            binding.edtCity.setText(user.location.cityName);
            binding.edtProvince.setText(user.location.province);
            binding.edtZipcode.setText(user.location.zipCode);
            if (user.location.country != null) {
                binding.edtCountry.setText(user.location.country.name);
            }
        }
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
     * The first name is checked before the last name, so when both are empty only the first-name
     * message shows.
     */
    private void save() {
        String firstName = binding.edtFirstName.getText().toString().trim();
        String lastName = binding.edtLastName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(this, getString(R.string.error_is_required, getString(R.string.all_first_name)), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(this, getString(R.string.error_is_required, getString(R.string.all_last_name)), Toast.LENGTH_SHORT).show();
            return;
        }
        // These fields are overwritten before the request. After a failed save, this in-memory
        // user still holds the edits even though nothing was stored.
        user.firstName = firstName;
        user.lastName = lastName;
        user.company = binding.edtCompany.getText().toString().trim();
        user.position = binding.edtPosition.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        // stored as the country code with plus, one space, then the number as typed (as DeliveryAddressFragment does)
        user.phone = phone.isEmpty() ? "" : binding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus() + " " + phone;
        // A missing location is created so the address fields can be set. Its country stays null,
        // since the form never edits it.
        if (user.location == null) {
            user.location = new Location();
        }
        user.location.streetAddress = binding.edtAddress.getText().toString().trim();
        user.location.cityName = binding.edtCity.getText().toString().trim();
        user.location.province = binding.edtProvince.getText().toString().trim();
        user.location.zipCode = binding.edtZipcode.getText().toString().trim();

        // The user's current isEbOptin value is passed through unchanged.
        UserDetailUpdateAPI.newInstance(user, user.isEbOptin, this, new VolleyCallback<String>() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.progress_dialog_msg_processing), false);
            }

            @Override
            public void onSuccess(String result) {
                hideProgressDialog();
                // The user is saved locally only after the server accepts the change;
                // UpdateUserEvent then lets other screens reload it.
                SPInstance.getInstance(EditUserProfileActivity.this).saveUser(user);
                EventBus.getDefault().post(new UpdateUserEvent());
                finish();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                // For any other error code the dialog is hidden and nothing else happens; the form
                // stays open with its values.
                hideProgressDialog();
                // -1007: the session is no longer valid
                if (errorCode == -1007) {
                    VolleyAuth.showReLogoutDialog(EditUserProfileActivity.this,
                            getString(R.string.login_again_title), getString(R.string.login_again));
                }
            }
        }).request();
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }
}
