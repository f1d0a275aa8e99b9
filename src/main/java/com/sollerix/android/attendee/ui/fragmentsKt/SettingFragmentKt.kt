/*
 * initData fetches the billing addresses and the fapiao in the background into fields, which the
 * billing and fapiao rows later pass to their screens. initView wires every row to onClick, shows
 * the saved server and the direct-message switch from SPInstance, and observes the view model's
 * results, loading state and logout event. Screen rows go through context.changeFragment with
 * their titles. A confirmed logout goes through the view model, and its completion event calls
 * reLogin. A server change returns through onActivityResult, which reloads the user and redirects
 * as after a sign-in.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.net.newapi.GetBillingAddressAPI
import com.sollerix.android.attendee.net.newapi.GetFapiaoInfoAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity
import com.sollerix.android.attendee.ui.activities.SelectServerActivity
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.ui.activitiesKt.AboutActivity
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SettingsViewModel
import javax.inject.Inject

/**
 * The settings list of SettingActivityKt: each row opens its screen in the activity's container
 * (password, e-mail addresses, billing address, fapiao, WeChat link) or its own activity (account
 * linking, about, server); the direct-message switch is saved on the server and in SPInstance;
 * log out ends the session and goes back to sign-in.
 */
class SettingFragmentKt : BaseFragmentKt(), View.OnClickListener {

    @Inject
    lateinit var spInstance: SPInstance

    private val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * Stays empty until the request succeeds. A tap on the billing row before then, or after a
     * failure, opens its screen with the empty list.
     */
    private var addressList = ArrayList<BillingAddress>()
    /**
     * Likewise stays a blank Fapiao until its request succeeds.
     */
    private var fapiao = Fapiao()

    companion object {
        private const val REQUEST_SELECT_SERVER = 1

        fun newInstance(): SettingFragmentKt = SettingFragmentKt()
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initData() {
        // Both requests ignore failures, so their fields keep their defaults.
        GetBillingAddressAPI.newInstance(requireContext(), object : VolleyCallback<ArrayList<BillingAddress>> {
            override fun onStart() {}
            override fun onSuccess(response: ArrayList<BillingAddress>) {
                addressList = response
            }
            override fun onFailure(errorMsg: String?, errorCode: Int) {}
        }).request()
        GetFapiaoInfoAPI.newInstance(requireContext(), object : VolleyCallback<Fapiao> {
            override fun onStart() {}
            override fun onSuccess(response: Fapiao) {
                fapiao = response
            }
            override fun onFailure(errorMsg: String?, errorCode: Int) {}
        }).request()
    }

    override fun initView() {
        val root = requireView()
        listOf(R.id.btn_change_password, R.id.btn_email_address, R.id.btn_billing_address, R.id.btn_fapiao_detail,
                R.id.btn_link_account, R.id.btn_account_linking, R.id.btn_about_ed, R.id.btn_change_server, R.id.btn_logout)
                .forEach { root.findViewById<View>(it).setOnClickListener(this) }
        // Shows the server the user is signed in to. onActivityResult refreshes it after a change.
        root.findViewById<TextView>(R.id.txt_server).text = spInstance.userLoginSavedServer

        val dmSwitch = root.findViewById<SwitchCompat>(R.id.btnDirectMessageSwitch)
        // The saved state is set before the listener is attached, so restoring the switch sends no
        // request to the server.
        dmSwitch.isChecked = spInstance.directMessageEnable
        dmSwitch.setOnCheckedChangeListener { _, isChecked -> settingsViewModel.setQuery(isChecked) }
        settingsViewModel.results.observe(viewLifecycleOwner) {
            // Only a value of true stores true. A false or null value turns the saved flag off.
            spInstance.directMessageEnable = it.value == true
        }
        // The progress dialog is not cancelable, so the screen waits until the view model reports
        // loading has ended.
        settingsViewModel.showProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgressDialog(getString(R.string.loading), false) else hideProgressDialog()
        }
        // reLogin runs only when the logout event yields content that has not been handled yet.
        settingsViewModel.logoutComplete.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { reLogin() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a form shows the list under the title SettingActivityKt gives it, not the form's
        context.setTitle("")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each screen row hands its fragment and its toolbar title to context.changeFragment.
            // onResume clears the title again on return.
            R.id.btn_change_password -> context.changeFragment(ChangePasswordFragment.newInstance(), getString(R.string.settings_change_password))
            R.id.btn_email_address -> context.changeFragment(EmailAddressesFragment.newInstance(), getString(R.string.all_email_address))
            R.id.btn_billing_address -> context.changeFragment(BillingAddressFragment.newInstance(addressList), getString(R.string.settings_billing_address))
            R.id.btn_fapiao_detail -> context.changeFragment(FapiaoDetailFragment.newInstance(fapiao), getString(R.string.fapiao_info))
            R.id.btn_link_account -> context.changeFragment(LinkedAccountFragment.newInstance(), getString(R.string.wechat))
            R.id.btn_account_linking -> startActivity(AccountLinkingActivity.newIntent(requireContext()))
            R.id.btn_about_ed -> startActivity(Intent(requireContext(), AboutActivity::class.java))
            // The request code ties the result back to the check in onActivityResult.
            R.id.btn_change_server -> startActivityForResult(Intent(requireContext(), SelectServerActivity::class.java), REQUEST_SELECT_SERVER)
            // Logout needs confirmation. Cancel only closes the dialog.
            R.id.btn_logout -> AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.log_out))
                    .setPositiveButton(android.R.string.ok) { _, _ -> settingsViewModel.logout() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Another server holds other data: drop what is stored and load the user there (a view model made
        // now has its connection to the chosen server), then the app's screens are made again on it, in a
        // new task, as after a sign-in.
        if (requestCode == REQUEST_SELECT_SERVER && resultCode == Activity.RESULT_OK) {
            view?.findViewById<TextView>(R.id.txt_server)?.text = spInstance.userLoginSavedServer
            // Built from this fragment and the injected factory. It is observed with the fragment
            // itself as owner rather than the view's lifecycle.
            val reload = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
            reload.showProgressLoading.observe(this) { if (it) showProgressDialog(getString(R.string.loading), false) else hideProgressDialog() }
            // Once the reload completes, its result drives the same redirect used after a
            // successful sign-in.
            reload.reloadComplete.observe(this) { it.getContentIfNotHandled()?.let { result -> SignInResult.redirectSuccessSignIn(result, requireActivity()) } }
            reload.removeAllDataAndLoadUser()
        }
    }

    private fun reLogin() {
        // Resets the stored server first. The flags then start sign-in as a new task with the old
        // task cleared, and finish ends the settings activity as well, so back does not return
        // here.
        SPInstance.getInstance(requireContext()).resetServer()
        val intent = Intent(requireContext(), SignInActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }
}
