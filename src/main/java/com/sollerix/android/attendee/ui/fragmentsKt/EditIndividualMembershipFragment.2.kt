package com.sollerix.android.attendee.ui.fragmentsKt

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.b_2
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.t

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {
    private lateinit var membership: Membership
    lateinit var currentMember: MembershipMember
    private var basicFieldList: MutableList<Field> = mutableListOf()

    // Fills the basic membership fields from the current member and sets up the hide-profile switch
    // and the company cover views.
    fun setBasicData() {
        // setCardView runs before the field rows are filled.
        setCardView()
        // Each field row is found in the container by the tag equal to the field's id. Keys not
        // listed below are skipped, and several keys have two spellings that fill the same member
        // property.
        basicFieldList.forEach {
            when (it.key) {
                "address.country" -> {
                    val layoutAddress =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtAddress = layoutAddress.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelectAddress = layoutAddress.findViewById<TextView>(R.id.txt_select_name_membership)
                    // The picker rows hold both values: the readable name goes in the TextView and
                    // the code goes in the EditText. When the value is null, both views keep
                    // whatever they already show.
                    if (currentMember.address?.country != null) {
                        txtSelectAddress.text = currentMember.address?.country?.name
                        edtAddress.setText(currentMember.address?.country?.code)
                    }
                }
                "address.province" -> {
                    val edtProvince =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    // With no address, the province, city, zip and street fields stay as they are
                    // and are not cleared.
                    currentMember.address?.let { address ->
                        edtProvince.setText(address.province)
                    }
                }
                "address.cityName" -> {
                    val edtCity =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtCity.setText(address.cityName)
                    }
                }
                "address.zipCode" -> {
                    val edtZipCode =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtZipCode.setText(address.zipCode)
                    }
                }
                "address.streetAddress", "address.address" -> {
                    val edtAddress =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtAddress.setText(address.streetAddress)
                    }
                }
                "companyName", "company" -> {
                    val edtCompany =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)
                    edtCompany.setText(currentMember.companyName)
                    // For a Company membership the company name is shown but locked and drawn in
                    // the faded color, so it cannot be edited from the individual form.
                    if (membership.type == "Company") {
                        edtCompany.isEnabled = false
                        edtCompany.setTextColor(b_2.getColor(requireContext(), R.color.eb_col_34_trans_50))
                    }
                }
                "businessRole" -> {
                    val layoutBusinessRole =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtBusinessRole = layoutBusinessRole.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtBusinessRole = layoutBusinessRole.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.businessRole != null) {
                        txtBusinessRole.text = currentMember.businessRole?.name
                        edtBusinessRole.setText(currentMember.businessRole?.code)
                    }
                }
                "businessFunction" -> {
                    val layoutBusinessFunction =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtBusinessFunction =
                        layoutBusinessFunction.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtBusinessFunction =
                        layoutBusinessFunction.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.businessFunction != null) {
                        txtBusinessFunction.text = currentMember.businessFunction?.name
                        edtBusinessFunction.setText(currentMember.businessFunction?.code)
                    }
                }
                "industry" -> {
                    val layoutIndustry =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtIndustry =
                        layoutIndustry.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtIndustry = layoutIndustry.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.industry != null) {
                        txtIndustry.text = currentMember.industry?.name
                        edtIndustry.setText(currentMember.industry?.code)
                    }
                }
                "image" -> {
                    val iv_membership_image =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    // This is the only branch that allows the row to be missing; it then skips
                    // loading the image.
                    iv_membership_image?.let {
                        val iv_head_image =
                            it.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)

                        // The placeholder drawable is shown while the head image loads and when
                        // the URL gives no image.
                        val urlHead = ImageUtils.getShownUrl(context, currentMember.headImage.uri)
                        t.b().a(urlHead).a(R.drawable.ic_camera_circle_72dp_eb_col_14).a(iv_head_image)
                    }
                }
                "email", "emailAddress" -> {
                    val edtEmail =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtEmail.setText(currentMember.email)
                }
                "familyName" -> {
                    val edtLastName =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtLastName.setText(currentMember.lastName)
                }
                "givenName" -> {
                    val edtFirstName =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtFirstName.setText(currentMember.firstName)
                }
                "phone", "phoneNumber" -> {
                    val ccpLoadFullNumber =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<RelativeLayout>(it.id)

                    val ccp_loadFullNumber_member =
                        ccpLoadFullNumber.findViewById<CountryCodePicker>(
                            R.id.ccp_loadFullNumber_member
                        )
                    // The picker is bound to the row's phone EditText before the full number is
                    // set.
                    ccp_loadFullNumber_member.a(ccpLoadFullNumber.findViewById<EditText>(R.id.edt_phone_membership))
                    // A null phone leaves the number field as it is.
                    if (currentMember.phone != null) {
                        ccp_loadFullNumber_member.setFullNumber(currentMember.phone)
                    }
                }
                "position", "positionTitle" -> {
                    val edtPosition =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtPosition.setText(currentMember.position)
                }
            }
        }

        // The switch means "hide profile", so it is checked when the member is not shown in the
        // directory; both listeners below write back the inverse of the switch state.
        view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!.isChecked = !currentMember.showInDirectory
        if (membership.type == "Company") {
            // When the company itself is hidden from the directory, the cover view and the
            // hidden-membership row both open the dialog instead. No checked-change listener is
            // attached in this branch, so the switch never updates showInDirectory here.
            if (!membership.company.showInDirectory) {
                view?.findViewById<ImageView>(R.id.iv_company_hidden)!!.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.layout_hidden_membership)!!.setOnClickListener {
                    showDialog()
                }
                view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.view_cover_cb)!!.setOnClickListener {
                    showDialog()
                }
            } else {
                // The cover is hidden explicitly, so the switch takes touches again if this method
                // runs after an earlier call showed the cover.
                view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.iv_company_hidden)!!.visibility = View.GONE
                // The listener is attached only after isChecked has been set, so filling in the
                // stored value does not write back to currentMember.
                view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!
                    .setOnCheckedChangeListener { _, isCheck ->
                        currentMember.showInDirectory = !isCheck
                    }
            }
        } else {
            view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.GONE
            view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!
                .setOnCheckedChangeListener { _, isCheck ->
                    currentMember.showInDirectory = !isCheck
                }
        }
    }

}
