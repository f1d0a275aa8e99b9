/*
 * Hosts one of two membership editors, chosen by the isEditCompany intent flag: a company editor
 * or an individual editor. Both are built from the intent's membership id, organisation id, logo
 * and name. The flag is kept in a field so onActivityResult forwards each result to whichever
 * fragment was created. The other fragment field stays null.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.EditCompanyMembershipFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EditIndividualMembershipFragment

class EditMembershipActivity : BaseActivityKt() {
    var fragmentCompany: EditCompanyMembershipFragment? = null
    var fragmentIndividual: EditIndividualMembershipFragment? = null
    /**
     * Set once in onCreate and read later to route results. False, also the default for a missing
     * extra, selects the individual editor.
     */
    private var isEditCompany:Boolean = false
    var orgName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        val membershipId = intent.getLongExtra("membership_id", 0L)
        val orgId = intent.getLongExtra("org_id", 0L)
        val orgLogo = intent.getStringExtra("org_logo")
        isEditCompany = intent.getBooleanExtra("isEditCompany", false)
        val isMembershipIndividual = intent.getBooleanExtra("isMembershipIndividual", false)
        // The org_name extra is required, since the assertion throws if it is absent. The org_logo
        // extra is asserted the same way in whichever branch runs.
        orgName = intent.getStringExtra("org_name")!!

        findViewById<View>(R.id.line_activity_base_top).visibility = View.GONE

        if (isEditCompany){
            fragmentCompany = EditCompanyMembershipFragment.newInstance(membershipId, orgId, orgLogo!!, orgName)
            addFragment(fragmentCompany!!, getString(R.string.edit_company_profile))
        } else {
            fragmentIndividual = EditIndividualMembershipFragment.newInstance(membershipId, orgId, orgLogo!!,
                isMembershipIndividual, orgName)
            addFragment(fragmentIndividual!!, getString(R.string.edit_member_profile))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With ?., a result is ignored while the chosen fragment field is null.
        if (isEditCompany) {
            fragmentCompany?.onActivityResult(requestCode, resultCode, data)
        } else {
            fragmentIndividual?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_member_profile

    override fun getFragmentContainer(): Int = R.id.fragment_container

}
