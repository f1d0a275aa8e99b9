/*
 * Shows the invoice details of one Fapiao passed in through the fragment arguments, lets the user
 * edit them, and sends them to the server when the user saves. newInstance stores the Fapiao in
 * the arguments and onCreate reads it back. onResume copies its fields into the views, and onPause
 * copies the typed text back into the same object, so the object, not the views, holds the state
 * between pauses. Saving from the options menu checks the title, writes the trimmed fields into
 * the Fapiao and calls UpdateFapiaoDetailAPI. On success the screen goes back.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.net.newapi.UpdateFapiaoDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.CommonUtil
import org.json.JSONObject
import timber.log.Timber

class FapiaoDetailFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Stays null if the fragment was created without arguments; onResume then skips filling the
     * views, but the save and delivery-address paths use !! and so require a fragment built by
     * newInstance.
     */
    private var fapiao: Fapiao? = null

    override fun onResume() {
        super.onResume()
        context?.setTitle(getString(R.string.fapiao_info))
        // The views are refilled on each resume, so any change made to the Fapiao while this
        // screen was paused is shown.
        fapiao?.let {
            setViewInfo()
        }
    }

    override fun onPause() {
        // Typed text is kept in the fapiao so that onResume does not overwrite it with older values.
        fapiao?.let {
            it.title = et_fapiao_title.text.toString()
            it.taxRegistrationId = et_taxpayer_id.text.toString()
            it.bankName = et_official_bank.text.toString()
            it.bankAccount = et_bank_account.text.toString()
            it.taxRegistrationAddress = et_company_address.text.toString()
            it.phone = et_company_phone.text.toString()
            it.note = et_additional_note.text.toString()
        }
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fapiao = arguments?.getParcelable("fapiao")
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.sollerix.android.attendee.R.id.rl_delivery_address -> {
                // Opens the address screen with the Fapiao's current delivery address; both !!
                // calls require a host and a Fapiao to be present.
                context!!.changeFragment(DeliveryAddressFragment.newInstance(fapiao!!.deliveryAddress), resources.getString(R.string.delivery_address))
            }
        }
    }

    override fun initView() {
        rl_delivery_address.setOnClickListener(this)
        // The label is the title text, a space, then the mandatory marker, which matches the check
        // in buildFapiaoObject that rejects an empty title.
        fapiao_title_txt.text = getString(R.string.fapiao_title) +" "+ getString(R.string.mandatory)
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    fun setViewInfo() {
        et_fapiao_title.setText(fapiao!!.title)
        et_taxpayer_id.setText(fapiao!!.taxRegistrationId)
        et_official_bank.setText(fapiao!!.bankName)
        et_bank_account.setText(fapiao!!.bankAccount)
        et_company_address.setText(fapiao!!.taxRegistrationAddress)
        et_company_phone.setText(fapiao!!.phone)
        tv_delivery_address.text = CommonUtil.getFullAddress(fapiao!!.deliveryAddress)
        et_additional_note.setText(fapiao!!.note)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fapiao_detail
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_save -> {
                hideKeyboard()
                // The request is sent only when the title passes the check; the call still falls
                // through to super in every case.
                if (buildFapiaoObject()) {
                    updateFapiaoDetail()
                }

            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns false only for a blank title: for example "  " trims to "", shows the toast and
     * leaves the Fapiao unchanged. When the fragment is not added, it returns true without copying
     * anything, so the save sends the values last stored by onPause. Unlike onPause, this copies
     * trimmed values.
     */
    private fun buildFapiaoObject(): Boolean {
        if (isAdded) {
            val title = et_fapiao_title.text.toString().trim()
            if (title.isEmpty()) {
                val toast = Toast.makeText(requireActivity(), getString(R.string.fapiao_title) + getString(R.string.required), Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
            with(fapiao) {
                this!!.title = title
                this.taxRegistrationId = et_taxpayer_id.text.toString().trim()
                this.bankName = et_official_bank.text.toString().trim()
                this.bankAccount = et_bank_account.text.toString().trim()
                this.taxRegistrationAddress = et_company_address.text.toString().trim()
                this.phone = et_company_phone.text.toString().trim()
                this.note = et_additional_note.text.toString().trim()
            }
        }
        return true
    }

    private fun updateFapiaoDetail() {
        // The whole Fapiao is sent. On success the screen closes through the host's back handling;
        // a failure is only logged with its code, and the screen stays open.
        UpdateFapiaoDetailAPI.newInstance(fapiao!!, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {
            }

            override fun onSuccess(result: JSONObject?) {
                context!!.onBackPressed()
            }

            override fun onFailure(errorMessage: String?, errorCode: Int) {
                Timber.tag("DEBUG").e("updateFapiaoDetail:: Error:: $errorCode")
            }

        }).request()
    }

    companion object {

        fun newInstance(fapiao: Fapiao): FapiaoDetailFragment {
            val args = Bundle()
            args.putParcelable("fapiao", fapiao)
            val fragment = FapiaoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

// views of fragment_fapiao_detail (were kotlinx.android.synthetic)
private val FapiaoDetailFragment.et_additional_note: android.widget.EditText get() = requireView().findViewById(R.id.et_additional_note)
/**
 * Each access runs a new findViewById on requireView(), which throws when the fragment has no
 * view, so these can only be used while the view exists.
 */
private val FapiaoDetailFragment.et_bank_account: android.widget.EditText get() = requireView().findViewById(R.id.et_bank_account)
private val FapiaoDetailFragment.et_company_address: android.widget.EditText get() = requireView().findViewById(R.id.et_company_address)
private val FapiaoDetailFragment.et_company_phone: android.widget.EditText get() = requireView().findViewById(R.id.et_company_phone)
private val FapiaoDetailFragment.et_fapiao_title: android.widget.EditText get() = requireView().findViewById(R.id.et_fapiao_title)
private val FapiaoDetailFragment.et_official_bank: android.widget.EditText get() = requireView().findViewById(R.id.et_official_bank)
private val FapiaoDetailFragment.et_taxpayer_id: android.widget.EditText get() = requireView().findViewById(R.id.et_taxpayer_id)
private val FapiaoDetailFragment.fapiao_title_txt: android.widget.TextView get() = requireView().findViewById(R.id.fapiao_title_txt)
private val FapiaoDetailFragment.rl_delivery_address: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_delivery_address)
private val FapiaoDetailFragment.tv_delivery_address: android.widget.TextView get() = requireView().findViewById(R.id.tv_delivery_address)
