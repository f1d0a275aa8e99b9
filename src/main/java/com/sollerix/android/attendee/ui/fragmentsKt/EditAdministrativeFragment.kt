/*
 * Shows and edits the purchaser contact details of one membership. newInstance puts the membership
 * id into the arguments, and onCreate reads it back. initData then fetches the membership, and
 * setData copies it into the five text fields once a view exists. Tapping save writes the fields
 * back onto that same Membership object, sends it, and closes the screen on success. Neither
 * request does anything on failure.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.newapi.UpdateAdministrativeAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONObject

class EditAdministrativeFragment: BaseFragmentKt() {
    // Views of fragment_edit_administrative (formerly Kotlin synthetic properties)
    private val edt_admin_email: android.widget.EditText get() = requireView().findViewById(R.id.edt_admin_email)
    /**
     * Each access runs a fresh lookup through requireView, so these may only be read while the
     * fragment's view exists; this is why onSuccess checks view before calling setData.
     */
    private val edt_admin_first_name: android.widget.EditText get() = requireView().findViewById(R.id.edt_admin_first_name)
    private val edt_admin_last_name: android.widget.EditText get() = requireView().findViewById(R.id.edt_admin_last_name)
    private val edt_admin_phone: android.widget.EditText get() = requireView().findViewById(R.id.edt_admin_phone)
    private val edt_admin_position: android.widget.EditText get() = requireView().findViewById(R.id.edt_admin_position)


    override fun getLayoutId(): Int = R.layout.fragment_edit_administrative

    /**
     * Stays null until the fetch succeeds, and updateAdministrative edits this same instance in
     * place before sending it.
     */
    private var membership:Membership? = null

    /**
     * Null only when the fragment has no arguments, because Bundle.getLong returns zero for a
     * missing key.
     */
    private var membershipId:Long? = null

    companion object {
        const val TAG = "EditAdministrativeFragment"

        fun newInstance(membershipId: Long): EditAdministrativeFragment {
            val args = Bundle().apply {
                // The key has to match the one read in onCreate.
                putLong("membership_id", membershipId)
            }
            val fragment = EditAdministrativeFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipId = arguments?.getLong("membership_id")
    }

    override fun initView() {
        context.setToolbarBgColor(ContextCompat.getColor(context, R.color.bg_membership_card))
        context.setToolbarIconColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun initData() {
        fetchMembershipInfo()
    }

    private fun fetchMembershipInfo() {
        // Relies on onCreate having already set membershipId, and the result arrives
        // asynchronously.
        MembershipInfoAPI.newInstance(membershipId!!, requireContext(), object : VolleyCallback<Membership> {
            override fun onSuccess(result: Membership) {
                membership = result
                // The response can arrive after the view is destroyed, when setData would throw
                // from requireView, so then only membership is kept.
                if (view != null) setData()
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {

            }

            override fun onStart() {

            }

        }).request()
    }

    fun setData() {
        // A null membership or field leaves the text empty.
        edt_admin_email.setText(membership?.purchaserEmail)
        edt_admin_phone.setText(membership?.purchaserPhone)
        edt_admin_first_name.setText(membership?.purchaserGivenName)
        edt_admin_last_name.setText(membership?.purchaserFamilyName)
        edt_admin_position.setText(membership?.purchaserPositionTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_white_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_white -> {
                updateAdministrative()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateAdministrative() {
        // Does nothing if save is tapped before the membership has loaded, since membership is
        // still null then.
        membership?.apply {
            // The edits are copied onto the loaded object before the request is sent, so the
            // in-memory membership still holds them if the request fails.
            purchaserEmail = edt_admin_email.text.toString()
            purchaserPhone = edt_admin_phone.text.toString()
            purchaserGivenName = edt_admin_first_name.text.toString()
            purchaserFamilyName = edt_admin_last_name.text.toString()
            purchaserPositionTitle = edt_admin_position.text.toString()
            // Inside apply, this is the edited membership, which is sent as a whole.
            UpdateAdministrativeAPI.newInstance(this, requireContext(), object : VolleyCallback<JSONObject> {
                override fun onSuccess(result: JSONObject) {
                    // Closes the hosting screen only after the server accepts the update.
                    context!!.finish()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {

                }

                override fun onStart() {

                }

            }).request()
        }
    }
}
