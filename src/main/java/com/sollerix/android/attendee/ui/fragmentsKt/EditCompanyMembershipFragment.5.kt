package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.net.newapi.CompanyApplicationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.squareup.picasso.Picasso
import org.joda.time.Days
import org.joda.time.LocalDate

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
  PolicyURLandTerms.OnClickDialogListener {

  companion object {
    private const val MEMBERSHIP_ID = "membership_id"
    private const val ORGANIZER_ID = "org_id"
    private const val ORG_LOGO = "org_logo"
    private const val ORG_NAME = "org_name"

    /**
     * The four values are stored under the keys above in the fragment's arguments. The fragment
     * reads them back through those same keys.
     */
    @JvmStatic
    fun newInstance(
      membershipId: Long,
      orgId: Long,
      orgLogo: String,
      orgName: String
    ): EditCompanyMembershipFragment {
      val fragment = EditCompanyMembershipFragment()
      val args = Bundle()
      args.putLong(MEMBERSHIP_ID, membershipId)
      args.putLong(ORGANIZER_ID, orgId)
      args.putString(ORG_LOGO, orgLogo)
      args.putString(ORG_NAME, orgName)
      fragment.arguments = args
      return fragment
    }
  }
  private var company: MembershipCompany? = null

  private var membership: Membership? = null
  private var orgId: Long? = null
  private var qrUrl: String? = null

  private val basicFieldList: MutableList<Field> = ArrayList()
  private val customPropertiesList: MutableList<Field> = ArrayList()
  private val totalFieldList: MutableList<Field> = ArrayList()
  private var notInFormList: MutableList<Field>? = null

  /**
   * When showView is false only the visibility changes. The text and color stay as they were.
   */
  private fun setTextView(textView: TextView, text: String?, colorId: Int, showView: Boolean) {
    if (showView) {
      textView.visibility = View.VISIBLE
      textView.text = text
      textView.setTextColor(ContextCompat.getColor(requireActivity(), colorId))
    } else {
      textView.visibility = View.GONE
    }
  }

  /**
   * When needHitapi is false the image is left as it is, but the view is still shown and made
   * clickable.
   */
  private fun showQrCode(imageView: ImageView, needHitapi: Boolean) {
    imageView.visibility = View.VISIBLE
    if (needHitapi) {
      Picasso.get().load(qrUrl)
        .placeholder(R.drawable.progress_qr_code)
        .error(R.drawable.ic_qr_code_failed)
        .into(imageView)
    }

    imageView.setOnClickListener {
      QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

  }

  private fun showRenewButton(button: TextView, status: String?, membership: Membership?) {
    requireView()!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr)!!.visibility = View.VISIBLE
    button.visibility = View.VISIBLE
    button.text = status
  }

  private fun showPayButton(button: TextView, status: String?, membership: Membership?) {
    requireView()!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr)!!.visibility = View.VISIBLE
    button.visibility = View.VISIBLE
    button.text = status
  }

  /**
   * A duration of 0 is shown as lifetime. An end date that isValidEventDate rejects is shown as
   * TBA after the start date.
   */
  private fun getMembershipDate(membership: Membership): String {
    val expiredDate: String
    if (membership.duration == 0) {
      expiredDate = getString(R.string.lifetime)
    } else {
      if (CommonUtil.isValidEventDate(membership.endDate)) {
        val startDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.startDate
        )
        val endDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.endDate
        )
        expiredDate = startDate + " - " + endDate
      } else {
        val forver = getString(R.string.discover_event_TBA)
        val startDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.startDate
        )
        expiredDate = "$startDate - $forver"
      }
    }

    return expiredDate
  }

  /**
   * The count is negative once the end date has passed, because daysBetween counts from today.
   */
  private fun getSoonExpiredDays(expiredDate: Long): String {
    val days =
      Days.daysBetween(LocalDate(), LocalDate(expiredDate )).days

    val text = getString(R.string.membership_almost_expired)
    return String.format(text, days.toString() + "")
  }

  /**
   * The count is the days left until the end date plus the grace period. For example, an end date
   * 3 days away with 7 grace days gives 10. An end date in the past makes the first part negative.
   */
  private fun getGracePeirodDays(expiredDate: Long, gracePeriod: Int): String {
    val days =
      Days.daysBetween(LocalDate(), LocalDate(expiredDate)).days + gracePeriod

    val text = getString(R.string.membership_grace_peirod_left)
    return String.format(text, days.toString() + "")
  }


  /**
   * Both a successful call and a failed one end in showContent. Only a success runs setBasicData,
   * and it does so even when the list comes back null or empty.
   */
  private fun fetchApplicationForm() {
    CompanyApplicationFormAPI.newInstance(
      membership!!.orgId,
      requireContext(),
      object : VolleyCallback<List<ApplicationForm>> {
        override fun onSuccess(result: List<ApplicationForm>?) {
          if (result != null && result.isNotEmpty()) {
            transformApplicationForm(result)

            // syncRegistrationFormCRM must run before syncFormAnswerList. It copies the form's ids
            // onto the answers, and syncFormAnswerList matches answers to form fields by those
            // ids. Running the steps in the other order would leave every matched answer looking
            // one-sided.
            syncRegistrationFormCRM()
            syncFormAnswerList()

            if (company!!.customPropertiesList != null) {
              setCustomFieldValues(company!!.customPropertiesList!!)
            }
          }
          setBasicData()
          showContent()
        }

        override fun onStart() {}
        override fun onFailure(error: String?, statusCode: Int) {
          showContent()
        }
      }).request()
  }


  private fun transformApplicationForm(formList: List<ApplicationForm>) {
    // The form always needs a "name" field; add a mandatory default one when missing
    val index = formList.indexOfFirst { it.getKey() == "name" }
    if (index < 0) {
      val nameForm = ApplicationForm()
      nameForm.type = ""
      nameForm.key = "name"
      nameForm.isDefault = true
      nameForm.isMandatory = true
      (formList as MutableList).add(0, nameForm)
    }

    // Default fields go to basicFieldList and the rest to customPropertiesList. totalFieldList
    // keeps both in the server's order, and that order is the order the fields are rendered in.
    for (singleForm in formList) {
      if (singleForm.isDefault) {
        val field = parseBasicFieldObj(singleForm)
        basicFieldList.add(field)
        totalFieldList.add(field)
      } else {
        val field = parseCustomPropertiesFieldObj(singleForm)
        customPropertiesList.add(field)
        totalFieldList.add(field)
      }
    }

    // The container is hidden when the form produced no fields at all, so an empty section is
    // never left on screen.
    if (totalFieldList.size > 0) {
      requireView()!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.visibility =
        View.VISIBLE
    } else {
      requireView()!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.visibility =
        View.GONE
    }

    if (totalFieldList.size > 0) {
      for(field in totalFieldList) {
        // Only default fields are guarded by isAdded before they are built. Custom fields are
        // built either way.
        if(field.isDefault) {
          if(isAdded) {
            initCustomedBasicForm(field)
          }
        } else {
          initCustomedForm(field)
        }
      }
    }
  }

  private fun parseBasicFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.key = singleForm.key
    field.isDefault = singleForm.isDefault
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    field.minLength = singleForm.minLength
    field.maxLength = singleForm.maxLength
    return field
  }

  private fun parseCustomPropertiesFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.key = singleForm.key
    field.minLength = singleForm.minLength
    field.maxLength = singleForm.maxLength
    field.minOptions = singleForm.minOptions
    field.maxOptions = singleForm.maxOptions
    field.dateTo = singleForm.dateTo
    field.dateFrom = singleForm.dateFrom
    field.minValue = singleForm.minValue
    field.maxValue = singleForm.maxValue
    field.enableDecimal = singleForm.enableDecimal
    field.subtype = singleForm.subtype
    field.hasOtherOption = singleForm.hasOtherOption
    field.isOtherMandatory = singleForm.isOtherMandatory
    // Any type name not found in FieldType falls back to a text field. This applies to the empty
    // type given to the inserted name field.
    try {
      val type = FieldType.valueOf(
        singleForm.type!!
      )
      field.fieldType = type
    } catch (e: IllegalArgumentException) {
      field.fieldType = FieldType.text
    }
    if (singleForm.title != null) {
      field.title = singleForm.title
    }
    field.isDefault = singleForm.isDefault
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    if (singleForm.placeholder != null) {
      field.placeholder = singleForm.placeholder
    }
    // Without an option list the field's optionList is left untouched. Otherwise each option is
    // rebuilt as a new FieldOption.
    if (singleForm.optionList == null) {
    } else {
      field.optionList = java.util.ArrayList<FieldOption>()
      val options = singleForm.optionList
      for (j in options!!.indices) {
        val option = FieldOption()
        option.code = options[j].code
        option.title = options[j].title
        option.isOther = options[j].isOther
        option.hasOtherOption = options[j].hasOtherOption
        option.isOtherMandatory = options[j].isOtherMandatory
        option.placeholder = options[j].placeholder
        option.optionList = options[j].optionList
        option.isOther = options[j].isOther
        field.optionList!!.add(option)
      }
    }
    return field
  }

  /**
   * Answer fields carry only id, title, flags, type, placeholder and option code and title. No key
   * or length limits are set.
   */
  private fun parseFormAnswerFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.title = singleForm.title
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    try {
      val type = FieldType.valueOf(singleForm.type!!)
      field.fieldType = type
    } catch (e: IllegalArgumentException) {
      field.fieldType = FieldType.text
    }
    if (singleForm.placeholder != null) {
      field.placeholder = singleForm.placeholder
    }
    if (singleForm.optionList == null) {
    } else {
      field.optionList = java.util.ArrayList<FieldOption>()
      val options = singleForm.optionList
      for (j in options!!.indices) {
        val option = FieldOption()
        option.code = options[j].code
        option.title = options[j].title
        field.optionList!!.add(option)
      }
    }
    return field
  }

  private fun buildDefaultField(key: String): Field {
    val field = Field()
    field.key = key
    return field
  }

  /**
   * Answers are matched to form fields by comparing the form key with the answer title. After a
   * match the answer's title is replaced by the form's title, so the same answer can only match on
   * the first pass.
   */
  private fun syncRegistrationFormCRM() {
    if (customPropertiesList != null && company!!.customPropertiesList != null) {
      for (registrationForm in customPropertiesList) {
        for (formAnswer in company!!.customPropertiesList!!) {
          if (registrationForm.key == formAnswer.title) {
            formAnswer.id = registrationForm.id
            formAnswer.fieldType = registrationForm.fieldType
            formAnswer.title = registrationForm.title
            formAnswer.subtype = registrationForm.subtype
          }
        }
      }
    }
  }

  private fun syncFormAnswerList() {
    if (customPropertiesList == null || company!!.customPropertiesList == null) { return }

    val customFieldPropertiesList = company!!.customPropertiesList!!
    // Form fields and answers are merged here and grouped by id. For example, form ids [1, 2] and
    // answer ids [2, 3] leave 1 and 3 as one-sided.
    val tempAllData = customPropertiesList + customFieldPropertiesList

    // Fields whose id appears only once exist on just one side of the form/answer pair
    val groupedMap = tempAllData.groupBy { it.id }
    val filteredOneSideData = groupedMap.filter { it.value.size == 1 }

    val filteredCustomFieldPropertiesList = filteredOneSideData.values.flatten()

    // Only one-sided choice and dropdown fields are carried over. One-sided fields of any other
    // type are dropped here.
    for (field in filteredCustomFieldPropertiesList) {
      when (field.fieldType) {
        FieldType.single_choice, FieldType.multi_choice, FieldType.dropdown, FieldType.dropdown_with_others -> {
          getNotInFormList().add(field)
        }
        else -> {}
      }
    }

    // Appending these fields before the option copy below means that an appended form field
    // matches itself by id in that loop.
    company!!.customPropertiesList!!.addAll(notInFormList!!)


    // Each answer whose id matches a form field takes the form's placeholder. When the form field
    // has options, the answer also gets a fresh list of those options. Each option's nested
    // optionList is assigned from the form option rather than rebuilt.
    for(registrationForm in customPropertiesList) {
      for(formAnswer in company!!.customPropertiesList!!) {
        if(registrationForm.id == formAnswer.id) {
          formAnswer.placeholder = registrationForm.placeholder
          if (registrationForm.optionList != null && registrationForm.optionList!!.size > 0) {
            val options: MutableList<FieldOption> = java.util.ArrayList()
            for (option in registrationForm.optionList!!) {
              val newOption = FieldOption()
              newOption.code = option.code
              newOption.title = option.title
              newOption.isOther = option.isOther
              newOption.placeholder = option.placeholder
              newOption.hasOtherOption = option.hasOtherOption
              newOption.isOtherMandatory = option.isOtherMandatory
              newOption.optionList = option.optionList
              options.add(newOption)
            }
            formAnswer.optionList = options
          }
        }
      }
    }


  }
}
