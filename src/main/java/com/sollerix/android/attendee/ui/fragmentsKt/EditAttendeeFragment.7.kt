package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.hbb20.CountryCodePicker
import java.io.Serializable
import java.text.ParseException
import java.util.ArrayList
import java.util.LinkedHashMap
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {
    private var attendeeMe: Attendee? = null

    private var registrationForm: RegistrationForm? = null

    private var builder: BottomSheet.Builder? = null
    private var isSingleFile = false
    var notInFormList: MutableList<Field> = ArrayList()

    // Assigned when the fragment is constructed
    private val REQUEST_ATTENDEE_FILE_UPLOAD: Int

    private fun syncRegistrationFormCRM() {
        // The first pass matches by key, not id, and copies id, type, title and subtype from the
        // event form onto the attendee's field. It must run before the id grouping below, which
        // relies on the attendee's ids having been aligned.
        if (attendeeMe?.registrationForm != null && registrationForm!!.customedFieldList != null && attendeeMe!!.registrationForm.customedFieldList != null) {
            for (form in registrationForm!!.customedFieldList) {
                for (subform in attendeeMe!!.registrationForm.customedFieldList) {
                    if (form.key == subform.key) {
                        subform.id = form.id
                        subform.fieldType = form.fieldType
                        subform.title = form.title
                        subform.subtype = form.subtype
                    }
                }
            }
        }

        // registrationForm is dereferenced with !! here and in the first block, so this method
        // throws if it is called before the form is set.
        if (registrationForm!!.customedFieldList != null && attendeeMe != null && attendeeMe!!.registrationForm != null) {
            // Fields from the event's form and the attendee's saved form are pooled and grouped by
            // id. A group of size 1 means the id appears on only one side. For example, ids A,B on
            // the form and B,C on the attendee give A and C as non-duplicated. An id repeated
            // within one side also makes a group larger than 1 and is dropped here.
            val groups: Map<String, List<Field>> = (registrationForm!!.customedFieldList + attendeeMe!!.registrationForm!!.customedFieldList).groupBy { it.id }
            val notDuplicatedFields: MutableMap<String, List<Field>> = LinkedHashMap()
            for ((key, value) in groups) {
                if (value.size == 1) {
                    notDuplicatedFields[key] = value
                }
            }

            val notDuplicatedFieldList: MutableList<Field> = ArrayList()
            for ((_, value) in notDuplicatedFields) {
                notDuplicatedFieldList.addAll(value)
            }
            // Only choice and file fields that appear on one side are kept. They are collected
            // into notInFormList, which is public and never cleared here, so a second call appends
            // the same fields again.
            for (notDuplicated in notDuplicatedFieldList) {
                when (notDuplicated.fieldType) {
                    FieldType.SINGLE_CHOICE,
                    FieldType.MULTIPLE_CHOICE,
                    FieldType.SINGLE_FILE,
                    FieldType.MULTIPLE_FILES -> notInFormList.add(notDuplicated)
                    else -> {
                    }
                }
            }

            // The unmatched choice and file fields are appended to the attendee's own field list
            // so they take part in the id-matching pass below and in value display.
            attendeeMe!!.registrationForm!!.customedFieldList.addAll(notInFormList)

            // The placeholder is always copied on an id match. Options are replaced only when the
            // form field has a non-empty optionList, so an empty or null list leaves the
            // attendee's options as they were.
            for (form in registrationForm!!.customedFieldList) {
                for (subform in attendeeMe!!.registrationForm!!.customedFieldList) {
                    if (form.id == subform.id) {
                        subform.placeholder = form.placeholder
                        if (form.optionList != null && form.optionList.size > 0) {
                            // Each option is rebuilt as a new FieldOption so the attendee's list
                            // is not the form's list object. The nested optionList reference is
                            // assigned, not rebuilt.
                            val optionList: MutableList<FieldOption> = ArrayList()
                            for (sourceOption in form.optionList) {
                                val option = FieldOption()
                                option.code = sourceOption.code
                                option.title = sourceOption.title
                                option.isOther = sourceOption.isOther
                                option.placeholder = sourceOption.placeholder
                                option.hasOtherOption = sourceOption.hasOtherOption
                                option.isOtherMandatory = sourceOption.isOtherMandatory
                                option.optionList = sourceOption.optionList
                                optionList.add(option)
                            }
                            subform.optionList = optionList
                        }
                    }

                }
            }

        }

    }

    /**
     * Each field's view is found by using the field id as the view tag inside
     * container_custom_field, so the views must already exist with those tags. A missing view is
     * skipped. A missing container causes the cast to throw, which only the NUMBER and default
     * branches catch.
     */
    private fun setCustomFieldValues(fields: List<Field>) {
        for (field in fields) {
            when (field.fieldType) {
                FieldType.NUMBER -> try {
                    val edtTitle =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<EditText>(field.id)
                    if (edtTitle != null) {
                        // The number text goes through NumberLimitUtils.subZeroAndDot before it is
                        // shown.
                        edtTitle.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                FieldType.DATE -> {
                    val tvContent =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvContent != null && field.strValue != null && field.strValue.isNotEmpty()) {
                        // The stored date must be in yyyy-MM-dd form and is shown in the locale's
                        // long date pattern. LocalDate.parse throws on other input, and nothing
                        // here catches it.
                        val sourceDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")
                        val date = LocalDate.parse(field.strValue, sourceDateFormat)
                        tvContent.text = date.toString(CommonUtil.getLongDateFormatPattern(context))
                    }
                }
                FieldType.TIME -> {
                    val tvContent =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvContent != null && field.strValue != null && field.strValue.isNotEmpty()) {
                        try {
                            // A stored time in HH:mm form is turned into a timestamp and shown
                            // with FORMAT_SHOW_TIME. A ParseException is logged and the view keeps
                            // its text.
                            val timestamp = DateUtils.stringToLong(field.strValue, "HH:mm")
                            tvContent.text = (android.text.format.DateUtils.formatDateTime(context, timestamp, android.text.format.DateUtils.FORMAT_SHOW_TIME))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                }
                FieldType.SINGLE_CHOICE -> {
                    val tvSingleChoice =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvSingleChoice != null) {
                        if (field.singleChoiceValue != null) {
                            tvSingleChoice.text = field.singleChoiceValue.title
                            // An option whose code starts with "other-" and has free text is shown
                            // as the localized "Other" label plus the typed text instead of its
                            // title.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvSingleChoice.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            }
                        } else {
                            tvSingleChoice.text = ""
                        }
                    }
                }
                // The nested null check repeats the outer one. When multiChoiceValue is null, the
                // view is not touched at all, unlike the single-choice branch, which clears it.
                FieldType.MULTIPLE_CHOICE -> if (field.multiChoiceValue != null) {
                    val tvSingleChoice =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)

                    if (field.multiChoiceValue != null) {
                        var optionTitle = ""
                        for (choice in field.multiChoiceValue) {
                            if (choice.otherValue != null && choice.otherValue.isNotEmpty() && choice.code.startsWith("other-")) {
                                optionTitle += getString(R.string.other) + " - " + choice.otherValue + " ,"
                            } else {
                                // Every entry ends with " ,". For example, titles A and B build "A
                                // ,B ," and trimming the last two characters leaves "A ,B".
                                optionTitle += "${choice.title} ,"
                            }
                        }
                        if (tvSingleChoice != null) {
                            tvSingleChoice.text = optionTitle
                            if (tvSingleChoice.text.isNullOrEmpty()) {
                                tvSingleChoice.text = ""
                            } else {
                                // When the list is empty the text is empty, so the trim only runs
                                // on a string of at least two characters.
                                tvSingleChoice.text = tvSingleChoice.text.subSequence(0, tvSingleChoice.text.toString().length - 2).toString()
                            }
                        }
                    }
                }
                FieldType.COUNTRY -> {
                    // A country value may carry a sub-option such as a region
                    val tvCountry =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvCountry != null) {
                        if (field.singleChoiceValue != null) {
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvCountry.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            } else if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                                // Only the first sub-option is shown, after a " / " separator.
                                val subOption = field.singleChoiceValue.optionList[0]
                                if (subOption.otherValue != null && subOption.otherValue.isNotEmpty() && subOption.code.startsWith("other-")) {
                                    tvCountry.text = field.singleChoiceValue.title + " / " + getString(R.string.other) + " - " + subOption.otherValue
                                } else {
                                    tvCountry.text = field.singleChoiceValue.title + " / " + subOption.title
                                }
                            } else {
                                tvCountry.text = field.singleChoiceValue.title
                            }
                        } else {
                            tvCountry.text = ""
                        }
                    }
                }
                FieldType.NUMBER_SLIDER -> {
                }
                FieldType.MEMBER_SHIP -> {
                    val layoutContainer = (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<RelativeLayout>(field.id)
                    if (layoutContainer != null) {
                        val countryCodePicker = layoutContainer.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        val edtPhone =  layoutContainer.findViewById<EditText>(R.id.edt_phone_membership)
                        // The picker is bound to the phone EditText before fullNumber is set so
                        // that the number can be split into country code and local part on the
                        // bound view.
                        countryCodePicker.registerPhoneNumberTextView(edtPhone)
                        if (field.strValue != null) {
                            countryCodePicker.fullNumber = field.strValue
                        }

                    }
                }
                FieldType.DIVIDER -> {
                }
                FieldType.SINGLE_FILE -> {
                    val edtSingleFile =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (edtSingleFile != null) {
                        // A null placeholder is normalized to "" on the field itself, and that
                        // value is also sent in the picker intent.
                        if (field.placeholder == null || field.placeholder == "") {
                            field.placeholder = ""
                            edtSingleFile.setHint(resources.getString(R.string.upload_file))
                        } else {
                            edtSingleFile.setHint(field.placeholder)
                        }
                        // A file with no name counts as no file. A fresh File is assigned so that
                        // the intent below never carries null.
                        if (field.file == null || field.file.name == null || field.file.name == "") {
                            edtSingleFile.text = ""
                            field.file = File()
                        } else {
                            edtSingleFile.text = getString(R.string.file_count)
                        }
                        edtSingleFile.setOnClickListener {
                            // isSingleFile records which kind of picker was opened, because both
                            // file types share REQUEST_ATTENDEE_FILE_UPLOAD as the request code.
                            isSingleFile = true
                            val intent = Intent()
                            intent.putExtra("is_single_file", true)
                            intent.putExtra("file_id", field.id)
                            // event is dereferenced with !! when the user taps, so it must be set
                            // by then.
                            intent.putExtra("org_id", event!!.organization.id)
                            intent.putExtra("file", field.file)
                            intent.putExtra("is_attendee_file", true)
                            intent.putExtra("field_title", field.title)
                            intent.putExtra("field_placeholder", field.placeholder)
                            intent.setClass(context, ChooseFileActivity::class.java)
                            startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                        }
                    }
                }
                FieldType.MULTIPLE_FILES -> {
                    val edtMultiFiles =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (edtMultiFiles != null) {
                        if (field.placeholder == null || field.placeholder == "") {
                            field.placeholder = ""
                            edtMultiFiles.setHint(resources.getString(R.string.upload_file))
                        } else {
                            edtMultiFiles.setHint(field.placeholder)
                        }
                        if (field.fileList == null || field.fileList.size <= 0) {
                            edtMultiFiles.text = ""
                        } else {
                            // One file uses the singular string. Larger counts are formatted into
                            // files_count.
                            if (field.fileList.size == 1) {
                                edtMultiFiles.text = getString(R.string.file_count)
                            } else {
                                edtMultiFiles.text = String.format(requireContext().getString(R.string.files_count), field.fileList.size.toString())
                            }
                        }
                        edtMultiFiles.setOnClickListener {
                            isSingleFile = false
                            val intent = Intent()
                            intent.putExtra("is_single_file", false)
                            intent.putExtra("file_id", field.id)
                            intent.putExtra("org_id", event!!.organization.id)
                            // A null list is replaced before the cast to Serializable, so the
                            // picker gets an empty list and the field keeps that same list object.
                            if (field.fileList == null) {
                                field.fileList = ArrayList()
                            }
                            intent.putExtra("file_list", field.fileList as Serializable)
                            intent.putExtra("is_attendee_file", true)
                            intent.putExtra("field_title", field.title)
                            intent.putExtra("field_placeholder", field.placeholder)
                            intent.setClass(context, ChooseFileActivity::class.java)
                            startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                        }
                    }
                }
                FieldType.DEFAULT -> {
                }
                else -> try {
                    val edtTitle =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<EditText>(field.id)
                    if (edtTitle != null) {
                        edtTitle.setText(field.strValue)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null EditText counts as empty. Appending "" does not change the result.
     */
    private fun isEdtEmpty(edt: EditText?): Boolean {
        return edt == null || (edt.text.toString() + "").isEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_done_white_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done_white -> done()
            else -> {
            }
        }
        // The menu item is handled locally, but the result still comes from super, so the item is
        // not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun buildBottomSheet() {
        // The context is cast to Activity for the bottom sheet, so this needs the fragment to be
        // attached to an Activity.
        builder = BottomSheet.Builder(context as Activity?).title(getString(R.string.me_select_picture))
                .sheet(R.menu.menu_me_take_photo)
                .listener { _, which ->
                    when (which) {
                        R.id.action_take_photo -> chooseCamera()
                        R.id.action_get_from_gallery -> chooseGallery()
                        else -> {
                        }
                    }
                }
    }
}
