package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.net.newapi.IndividualApplicationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.squareup.picasso.t
import org.joda.time.Days
import org.joda.time.LocalDate

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    var currentMember: MembershipMember? = null

    private var membership: Membership? = null
    private var orgId: Long? = null

    private var qrUrl: String? = null

    private val mandatoryEditList = ArrayList<EditText>()

    private val totalFieldList = ArrayList<Field>()
    private val basicFieldList = ArrayList<Field>()
    private val customPropertiesList = ArrayList<Field>()

    private fun setMembershipStatusLambda4(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    private fun setMembershipStatusLambda5(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    private fun setMembershipStatusLambda6(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    /**
     * Hiding the view leaves its text and colour as they were. They are only updated when show is
     * true.
     */
    private fun setTextView(view: TextView, text: String, color: Int, show: Boolean) {
        if (!show) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
            view.setTextColor(androidx.core.content.b_2.getColor(requireActivity(), color))
        }
    }

    /**
     * When loadQrImage is false, the view is still made visible and clickable with whatever image
     * it already has.
     */
    private fun showQrCode(view: ImageView, loadQrImage: Boolean) {
        view.visibility = View.VISIBLE
        if (loadQrImage) {
            // qrUrl must already be set before this call, because this is where it is read.
            t.b().a(qrUrl).a(R.drawable.progress_qr_code).b(R.drawable.ic_qr_code_failed).a(view)
        }
        view.setOnClickListener { QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show() }
    }

    private fun showRenewButton(
        textView: TextView,
        text: String,
        membership: Membership
    ) {
        // This needs the fragment's view to exist, or it throws. The same applies to
        // showPayButton.
        view!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    private fun showPayButton(
        textView: TextView,
        text: String,
        membership: Membership
    ) {
        view!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    /**
     * A duration of 0 shows the lifetime label instead of dates. If the end date fails
     * isValidEventDate, the end is shown as the TBA string.
     */
    private fun getMembershipDate(membership: Membership): String =
        if (membership.duration == 0) {
            requireContext().getString(R.string.lifetime)
        } else if (CommonUtil.isValidEventDate(membership.endDate)) {
            DateTimeFormatterLocale.convertLongToDateString(
                requireContext(), membership.startDate
            ) + " - " + DateTimeFormatterLocale.convertLongToDateString(requireContext(), membership.endDate)
        } else {
            DateTimeFormatterLocale.convertLongToDateString(
                requireContext(), membership.startDate
            ) + " - " + getString(R.string.discover_event_TBA)
        }

    /**
     * Whole days from today's local date to the expiry date. The value is negative once the expiry
     * date has passed.
     */
    private fun getSoonExpiredDays(expiryDate: Long): String {
        val days = Days.daysBetween(LocalDate(), LocalDate(expiryDate)).days
        return String.format(getString(R.string.membership_almost_expired), days.toString() + "")
    }

    /**
     * The result is the number of days from today until expiry, plus the grace days. Expiry in 3
     * days with 7 grace days gives 10. Expiry 2 days ago with 7 grace days gives 5.
     */
    private fun getGracePeirodDays(expiryDate: Long, graceDays: Int): String {
        val days = Days.daysBetween(LocalDate(), LocalDate(expiryDate)).days
        val leftDays = days + graceDays
        return String.format(getString(R.string.membership_grace_peirod_left), leftDays.toString() + "")
    }

    /**
     * Basic data is set and the content is shown even when the form list is null or empty. On
     * failure, only the content is shown.
     */
    private fun fetchApplicationForm() {
        IndividualApplicationFormAPI.newInstance(membership!!.orgId, requireContext(), object : VolleyCallback<List<ApplicationForm>>() {
            override fun onStart() {}

            override fun onSuccess(result: List<ApplicationForm>?) {
                if (result != null && result.size > 0) {
                    transformApplicationForm(result as MutableList<ApplicationForm>)

                    syncCustomPropertiesList()

                    syncFormAnswerList()

                    // Saved custom values are applied only after the fields have been built and
                    // the lists synced, so each value has a view to fill.
                    if (currentMember!!.customPropertiesList != null) {
                        // set value for each view
                        setCustomFieldValues(currentMember!!.customPropertiesList)
                    }
                }

                setBasicData()

                showContent()
            }

            override fun onFailure(error: String?, errorCode: Int) {
                showContent()
            }
        }).request()
    }

    /**
     * Each missing basic field is inserted at index 0, so the ones added later end up in front. If
     * all three are missing, the list starts with emailAddress, then givenName, then familyName,
     * followed by the server's own forms.
     */
    private fun transformApplicationForm(applicationForms: MutableList<ApplicationForm>) {
        // make sure the mandatory basic fields are always present
        if (applicationForms.none { val key = it.key
                "familyName" == key }) {
            val familyNameForm = ApplicationForm()
            // An empty type means parseBasicFieldObj sets no fieldType for these inserted fields,
            // because only "title" and "paragraph" are mapped there.
            familyNameForm.type = ""
            familyNameForm.key = "familyName"
            familyNameForm.isDefault = true
            familyNameForm.isMandatory = true
            applicationForms.add(0, familyNameForm)
        }
        if (applicationForms.none { val key = it.key
                "givenName" == key }) {
            val givenNameForm = ApplicationForm()
            givenNameForm.type = ""
            givenNameForm.key = "givenName"
            givenNameForm.isDefault = true
            givenNameForm.isMandatory = true
            applicationForms.add(0, givenNameForm)
        }
        if (applicationForms.none { val key = it.key
                "emailAddress" == key }) {
            val emailForm = ApplicationForm()
            emailForm.type = ""
            emailForm.key = "emailAddress"
            emailForm.isDefault = true
            emailForm.isMandatory = true
            applicationForms.add(0, emailForm)
        }
        // Every form is appended to totalFieldList and to either basicFieldList or
        // customPropertiesList. None of these lists is cleared here, so running this again adds
        // the fields a second time.
        for (applicationForm in applicationForms) {
            if (applicationForm.isDefault) {
                val basicField = parseBasicFieldObj(applicationForm)
                totalFieldList.add(basicField)
                basicFieldList.add(basicField)
            } else {
                val customPropertyField = parseCustomPropertiesFieldObj(applicationForm)
                totalFieldList.add(customPropertyField)
                customPropertiesList.add(customPropertyField)
            }
        }

        if (totalFieldList.size > 0) {
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)?.visibility = View.GONE
        }

        // Basic fields are only inflated while the fragment is attached. Custom fields are
        // inflated either way.
        if (totalFieldList.size > 0) for (field in totalFieldList) {
            if (field.isDefault) {
                if (isAdded) {
                    initCustomedBasicForm(field)
                }
            } else {
                initCustomedForm(field)
            }
        }
    }

    private fun addNumberEditListener(
        editTv: EditText,
        minLimit: Float,
        maxLimit: Float,
        isEnableDigital: Boolean
    ) {
        editTv.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                NumberLimitUtils.setEditDigitalLimit(editTv, s)
            }

            // mandatoryEditList holds the number inputs whose current text breaks a rule. An input
            // is added on the first failure and removed once its text is valid again or emptied,
            // and it never appears twice.
            override fun afterTextChanged(editable: Editable) {
                if (!isAdded) {
                    return
                }
                // The old error is cleared first, so a valid value shows no stale message.
                editTv.setError(null, null)
                if (editTv.text.isNotEmpty()) {
                    try {
                        // The checks run in order: minimum, then maximum, then the decimal rule.
                        // Only the first failing rule is reported, and all of them use the same
                        // limit message. With min 1 and max 10, "0.5" fails the minimum check.
                        // With decimals disabled, "5.0" passes both bounds but fails on the dot.
                        if (!java.lang.Float.isNaN(minLimit)
                            && java.lang.Float.parseFloat(editTv.text.toString()) < minLimit
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit,
                                maxLimit,
                                isEnableDigital,
                                context
                            )
                        } else if (!java.lang.Float.isNaN(maxLimit)
                            && java.lang.Float.parseFloat(editTv.text.toString()) > maxLimit
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit,
                                maxLimit,
                                isEnableDigital,
                                context
                            )
                        } else if (!isEnableDigital
                            && editTv.text.toString().contains(".")
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit,
                                maxLimit,
                                isEnableDigital,
                                context
                            )
                        } else if (mandatoryEditList.contains(editTv)) {
                            mandatoryEditList.remove(editTv)
                        }
                    } catch (e: NumberFormatException) {
                        editTv.error =
                            NumberLimitUtils.getStringLimit(
                                minLimit,
                                maxLimit,
                                isEnableDigital,
                                context
                            )
                        if (!mandatoryEditList.contains(editTv)) {
                            mandatoryEditList.add(editTv)
                        }
                    }

                } else if (mandatoryEditList.contains(editTv)) {
                    mandatoryEditList.remove(editTv)
                }
            }
        })
    }

    private fun parseBasicFieldObj(applicationForm: ApplicationForm): Field {
        val field = Field()
        field.id = applicationForm.id
        field.key = applicationForm.key
        field.isDefault = applicationForm.isDefault
        field.isMandatory = applicationForm.isMandatory
        field.isPrivate = applicationForm.isPrivate
        field.minLength = applicationForm.minLength
        field.maxLength = applicationForm.maxLength
        // Only the "title" and "paragraph" types are mapped here. Any other type leaves fieldType
        // as Field's default.
        if ("title" == applicationForm.type || "paragraph" == applicationForm.type) {
            field.fieldType = FieldType.valueOf(applicationForm.type!!)
        }
        field.title = applicationForm.title
        return field
    }

    private fun parseCustomPropertiesFieldObj(applicationForm: ApplicationForm): Field {
        val field = Field()
        field.id = applicationForm.id
        field.key = applicationForm.key
        // A type name that FieldType does not recognise falls back to a plain text field.
        try {
            field.fieldType = FieldType.valueOf(applicationForm.type!!)
        } catch (e: IllegalArgumentException) {
            field.fieldType = FieldType.text
        }
        if (applicationForm.title != null) {
            field.title = applicationForm.title
        }
        field.isDefault = applicationForm.isDefault
        field.isMandatory = applicationForm.isMandatory
        field.isPrivate = applicationForm.isPrivate
        field.minLength = applicationForm.minLength
        field.maxLength = applicationForm.maxLength
        field.minOptions = applicationForm.minOptions
        field.maxOptions = applicationForm.maxOptions
        field.dateTo = applicationForm.dateTo
        field.dateFrom = applicationForm.dateFrom
        field.minValue = applicationForm.minValue
        field.maxValue = applicationForm.maxValue
        field.enableDecimal = applicationForm.enableDecimal
        field.subtype = applicationForm.subtype
        field.isOtherMandatory = applicationForm.isOtherMandatory
        field.hasOtherOption = applicationForm.hasOtherOption
        // A missing placeholder is stored as an empty string, so later code can use placeholder
        // without a null check.
        if (applicationForm.placeholder != null) {
            field.placeholder = applicationForm.placeholder
        } else {
            field.placeholder = ""
        }
        // A null optionList on the form leaves the field's optionList unset. An empty list yields
        // an empty ArrayList.
        if (applicationForm.optionList != null) {
            field.optionList = ArrayList()
            var i = 0
            val optionSize = applicationForm.optionList!!.size
            // This copies each option's values into a new FieldOption, in the server's order.
            // Nested option lists are assigned, not rebuilt.
            if (optionSize > 0) while (true) {
                val option = FieldOption()
                option.code = applicationForm.optionList!![i].code
                option.title = applicationForm.optionList!![i].title
                option.isOther = applicationForm.optionList!![i].isOther
                option.placeholder = applicationForm.optionList!![i].placeholder
                option.hasOtherOption = applicationForm.optionList!![i].hasOtherOption
                option.isOtherMandatory = applicationForm.optionList!![i].isOtherMandatory
                option.optionList = applicationForm.optionList!![i].optionList
                option.isOther = applicationForm.optionList!![i].isOther
                field.optionList!!.add(option)
                i += 1
                if (i >= optionSize) break
            }
        }
        return field
    }

    companion object {

        /**
         * The keys written here are the ones the fragment reads back from its arguments. Renaming
         * one breaks that lookup.
         */
        fun newInstance(
            memId: Long,
            orgId: Long,
            orgLogo: String,
            isMembershipIndividual: Boolean,
            orgName: String
        ): EditIndividualMembershipFragment {
            val args = Bundle()
            args.putLong("membership_id", memId)
            args.putLong("org_id", orgId)
            args.putString("org_logo", orgLogo)
            args.putString("org_name", orgName)
            args.putBoolean("isMembershipIndividual", isMembershipIndividual)
            val membershipsFragment = EditIndividualMembershipFragment()
            membershipsFragment.arguments = args
            return membershipsFragment
        }
    }
}
