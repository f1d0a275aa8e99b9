package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.net.newapi.MemberInfoUpdateAPI
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

  private var currentMember: MembershipMember? = null
  private var orgLogo: String? = null
  private var orgName: String? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_edit_individual_membership
  }

  /**
   * Copies what the form shows back into the Field models before an update. Views are found by the
   * field id used as a tag, so each input must be tagged with its field's id. Choice and file
   * fields are read from currentMember, which must be set first.
   */
  private fun getCustomFieldValues(customFieldList: List<Field>) {
    for (field in customFieldList) {
      when (field.fieldType) {
        FieldType.cascading_selection -> {
          val layout_cascading_fields =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val tv_cascading = layout_cascading_fields.findViewWithTag<TextView>(
              field.id
          )
          val selectedString = tv_cascading.text.toString()

          // The selected text is matched against every top-level option. A nested match checks
          // only the child title or code, so the same child under two parents is checked under
          // both.
          for (secondaryOption in field.optionList) {
            // A nested choice is shown as "parent / child"
            if (selectedString.contains(" / ")) {
              val selectedChoicesList = selectedString.split(" / ")
              if (selectedChoicesList.isNotEmpty()) {
                // Index 1 is the child part of "parent / child". A string without " / " never
                // reaches here, so the list always has at least two entries.
                val selected = selectedChoicesList[1]
                if (secondaryOption.optionList != null && secondaryOption.optionList.size > 0) {
                  for (thirdOption in secondaryOption.optionList) {
                    if (thirdOption.code == selected || thirdOption.title == selected) {
                      thirdOption.isChecked = true
                    } else if (selected.startsWith(
                            getString(R.string.other) + " -"
                        ) && thirdOption.isOther
                    ) {
                      thirdOption.isChecked = true
                      // Expects "Other - text": skipping the hyphen and the space after it leaves
                      // the typed text, so "Other - Blue" gives "Blue". Only the first hyphen
                      // counts, so a hyphen inside the label string would cut at the wrong place.
                      val otherValue = selected.substring(selected.indexOf("-") + 2)
                      thirdOption.otherValue = otherValue
                    }
                  }
                }
              }
            } else if (secondaryOption.code == selectedString || secondaryOption.title == selectedString) {
              secondaryOption.isChecked = true
            } else if (selectedString.startsWith(
                    getString(R.string.other) + " -"
                ) && secondaryOption.isOther
            ) {
              secondaryOption.isChecked = true
              secondaryOption.otherValue =
                  selectedString.substring(selectedString.indexOf("-") + 2)
            }
          }
        }
        FieldType.tel -> {
          val layout_edit_membership_container =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val layout_tel = layout_edit_membership_container.findViewWithTag<RelativeLayout>(
              field.id
          )
          val edt_phone_membership = layout_tel.findViewById<EditText>(
              R.id.edt_phone_membership
          )
          val ccp_loadFullNumber = layout_tel.findViewById<CountryCodePicker>(
              R.id.ccp_loadFullNumber_member
          )
          // Ties the picker to the phone field before the number is read, so the full number below
          // comes from what is typed in it.
          ccp_loadFullNumber.a(edt_phone_membership)
          val numeber = edt_phone_membership.text
          // An empty phone field leaves strValue as it was rather than saving only a country code.
          if (numeber.length > 0) {
            val countryCode = ccp_loadFullNumber.selectedCountryCodeWithPlus
            val fullNumber = ccp_loadFullNumber.fullNumberWithPlus
            // Cuts the dialing code off the full number, e.g. "+8613800000000" with "+86" leaves
            // "13800000000". The value is stored as "+86 13800000000", with a space after the
            // code.
            val phoneNumberString = fullNumber.substring(countryCode.length)
            field.strValue = countryCode + " " + phoneNumberString
          }
        }
        // Single choice takes its state from the stored member data, not from the views. An option
        // is checked when the stored value has a non-empty "other" text and the option is the
        // "other" one, or when the stored title matches the option title.
        FieldType.single_choice -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {

            var optionIndex = 0
            val optionSize = field.optionList.size
            if (optionSize > 0) {
              while (optionIndex < optionSize) {
                val option = field.optionList[optionIndex]
                optionIndex++
                if (property.singleChoiceValue != null) {
                  // A non-empty "other" text takes priority over a title match for the "other"
                  // option.
                  if (option.isOther && property.singleChoiceValue.otherValue != null
                      && property.singleChoiceValue.otherValue.isNotEmpty()
                  ) {
                    option.isChecked = true
                    option.otherValue = property.singleChoiceValue.otherValue
                  } else if (property.singleChoiceValue.title != null
                      && property.singleChoiceValue.title == field.optionList[optionIndex - 1].title
                  ) {
                    option.isChecked = true
                  }
                }
              }
            }
          }
        }
        // Every stored value is tested against every option. A stored "other" text checks the
        // "other" option whatever its title.
        FieldType.multiple_choice -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {

            var optionIndex = 0
            val optionSize = field.optionList.size
            if (optionSize > 0) {
              while (optionIndex < optionSize) {
                val option = field.optionList[optionIndex]
                optionIndex++
                if (property.multiChoiceValue != null) {
                  for (value in property.multiChoiceValue) {
                    if (option.isOther && value.otherValue != null
                        && value.otherValue.isNotEmpty()
                    ) {
                      option.isChecked = true
                      option.otherValue = value.otherValue
                    } else if (value.title != null && value.title == option.title) {
                      option.isChecked = true
                    }
                  }
                }
              }
            }
          }
        }
        FieldType.file -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {
            field.file = property.file
          }
        }
        FieldType.multiple_file -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {
            field.fileList = property.fileList
          }
        }
        FieldType.date -> {
          var isCustomDateEmpty = false
          val layout_edit_membership_container =
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val dateString = layout_edit_membership_container!!.findViewWithTag<TextView>(
              field.id
          ).text.toString()
          // An empty date leaves strValue unchanged, so the field is not cleared.
          if (dateString.isEmpty()) {
            isCustomDateEmpty = true
          }
          if (!isCustomDateEmpty) {

            val format = CommonUtil.getLongDateFormatPattern(context)
            val dtf = DateTimeFormat.forPattern(format)
            // The shown date is in the device's long format; it is parsed back with that pattern
            // and sent as ISO "yyyy-MM-dd". A string that does not fit the pattern throws here.
            val localDate = LocalDate.parse(dateString, dtf)
            field.strValue = localDate.toString("yyyy-MM-dd")

          }
        }
        FieldType.time -> {
          var isCustomTimeEmpty = false
          val layout_edit_membership_container =
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val currentTv = layout_edit_membership_container!!.findViewWithTag<TextView>(
              field.id
          )
          // A time field with no tagged view is skipped instead of throwing.
          currentTv?.let {
            val timeString = currentTv.text.toString()
            if (timeString.isEmpty()) {
              isCustomTimeEmpty = true
            }
            if (!isCustomTimeEmpty) {
              val formatedString = DateUtils.getTime(timeString, context)

              field.strValue = formatedString

            }
          }
        }
        // Display-only fields hold no value to collect.
        FieldType.separator, FieldType.title, FieldType.paragraph -> {
        }
        else -> {
          val layout_edit_membership_container =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val currentEditText = layout_edit_membership_container.findViewWithTag<EditText>(
              field.id
          )
          val customValue = currentEditText?.text?.toString()
          // Plain text fields, unlike dates and times, are reset to "" when empty, so clearing the
          // field clears the stored value.
          if (customValue.isNullOrEmpty().not()) {
            field.strValue = currentEditText.text.toString()
          } 
          else {
            field.strValue = "";

          }

        }
      }
    }
  }

  private fun updateMemberInfo() {
    // The callback holds this fragment so the response can be handled in it. currentMember must be
    // set before this call.
    val memberInfoAPI = MemberInfoUpdateAPI.newInstance(
        currentMember!!, requireContext(), UpdateMemberInfoCallback(
        this@EditIndividualMembershipFragment
    )
    )
    memberInfoAPI.request()
  }

  private fun showDialog() {
    val builder = AlertDialog.Builder(
        requireContext()
    )
    builder.setTitle(
        getString(R.string.alert_visibility_not_access)
    )
    builder.setMessage(
        getString(R.string.visibility_content)
    )
        .setPositiveButton(R.string.close) { dialog, _ ->
          dialog.dismiss()
        }
    val dialog = builder.create()
    dialog.show()

  }

  companion object {

    /**
     * The bundle keys must match the ones read when the fragment starts.
     */
    fun newInstance(
      membership_id: Long,
      orgId: Long,
      orgLogo: String,
      membershipIndividual: Boolean,
      orgName: String
    ): EditIndividualMembershipFragment {
      val bundle = Bundle()
      bundle.putLong("membership_id", membership_id)
      bundle.putLong("org_id", orgId)
      bundle.putString("org_logo", orgLogo)
      bundle.putString("org_name", orgName)
      bundle.putBoolean("isMembershipIndividual", membershipIndividual)
      val fragment =
          EditIndividualMembershipFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
