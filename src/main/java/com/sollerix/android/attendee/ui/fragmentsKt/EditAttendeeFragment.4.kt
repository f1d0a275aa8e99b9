package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.hbb20.CountryCodePicker
import java.util.ArrayList
import org.jetbrains.anko.lines
import org.jetbrains.anko.singleLine

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {
    private lateinit var mandatoryCustomList: MutableList<Field>
    private val REQUEST_SELECT_CHOICE: Int

    /**
     * Builds one form row for a custom field and appends it to the container_custom_field layout.
     * The row is added before the type is inspected, so every branch fills the row that is already
     * on screen. A HIDDEN field is added and then removed again, and an unmatched type leaves a
     * row showing only its title.
     */
    private fun initCustomedForm(field: Field) {
        var title = field.title
        // Only mandatory fields that are not private get the mandatory suffix on the title and are
        // recorded in mandatoryCustomList. A mandatory private field is therefore never collected
        // here. Calling this twice for the same field adds it to the list twice.
        if (field.isMandatory && field.isPrivate == false) {
            title += getString(R.string.mandatory)
            mandatoryCustomList.add(field)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_custom_field, null, false)
        val txtTitle = view.findViewById<TextView>(R.id.txt_custom_title)
        val containerContent = view.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = view.findViewById<View>(R.id.line)
        txtTitle.text = title
        (this@EditAttendeeFragment.view?.findViewById<View>(R.id.container_custom_field) as LinearLayout)
            .addView(view)
        // 根据类型来获取相应的view
        when (field.fieldType) {
            // The row was already attached above, so it is taken off again here and the field
            // renders nothing.
            FieldType.HIDDEN -> {
                // this type gets no row in the form
                (this@EditAttendeeFragment.view?.findViewById<View>(R.id.container_custom_field) as LinearLayout)
                    .removeView(view)
            }
            FieldType.TEXT -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                // The field id is set as the tag on the input view, and each branch does the same
                // on the view that holds the answer. This tag is the link from a view back to its
                // field.
                edt.setTag(field.id)
                edt.setMaxLines(1)
                containerContent.addView(edt)
                // A placeholder takes priority over the length-limit hint. When a placeholder is
                // set, the min and max length only show up through the edit listener.
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)
                addEditListener(
                    edt,
                    field.key,
                    field.minLength,
                    field.maxLength
                )
            }
            FieldType.LONG_TEXT -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMinLines(3)
                // Assigning only the multi-line flag, with no class bit, replaces the inflated
                // layout's input type entirely.
                edt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                edt.singleLine = false
                edt.lines = 3
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                containerContent.addView(edt)
                setIsShow(field.isPrivate, view)
                addEditListener(
                    edt,
                    field.key,
                    field.minLength,
                    field.maxLength
                )
            }
            FieldType.EMAIL -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                containerContent.addView(edt)
                setIsShow(field.isPrivate, view)

                // Every EMAIL field reports under the fixed key "email" rather than its own
                // field.key. Two email fields in one form would share that key.
                addEditListener(edt, "email", field.minLength, field.maxLength)
            }
            FieldType.TEL -> {
                val containerPhone = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val edt = containerPhone.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = containerPhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                // For TEL the tag goes on the container, not on the EditText. Anything that looks
                // up this field by tag gets the RelativeLayout.
                containerPhone.setTag(field.id)

                edt.inputType = InputType.TYPE_CLASS_PHONE
                // The picker is bound to the number box so it can read and format the carrier
                // number together with the chosen country code.
                ccp.registerCarrierNumberEditText(edt)
                containerContent.addView(containerPhone)
                setIsShow(field.isPrivate, view)

                addCCPListener(edt, ccp)
            }
            FieldType.SELECT -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                // The lookup result is discarded. This row only uses the name text view.
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)//没用到的view
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                }
                containerContent.addView(containerFile)
                txtFile.setOnClickListener {
                    val intent = Intent()
                    // The current text is passed as the single preselected choice, so reopening
                    // the picker shows the earlier answer checked.
                    if (!TextUtils.isEmpty(txtFile.text)) {
                        val selectList = ArrayList<String>()
                        selectList.add(txtFile.text.toString())
                        intent.putStringArrayListExtra(
                            "choice_checked_list",
                            selectList
                        )
                    }
                    intent.putExtra(
                        "is_single_choice",
                        true
                    )
                    intent.putExtra(
                        "file_id",
                        field.id
                    )
                    // Options are copied into an ArrayList because the parcelable-list extra
                    // requires that type. When optionList is null the extra is left out entirely,
                    // not sent empty.
                    val otherOptions = ArrayList<FieldOption>()
                    if (field.optionList != null) {
                        for (option in field.optionList!!) {
                            otherOptions.add(option)
                        }
                        intent.putParcelableArrayListExtra(
                            "choice_option_list",
                            otherOptions
                        )
                    }
                    intent.putExtra(
                        "field_title",
                        field.title
                    )
                    intent.putExtra(
                        "field_placeholder",
                        field.placeholder
                    )

                    intent.putExtra(
                        "isOtherMandatory",
                        field.isOtherMandatory
                    )
                    intent.putExtra(
                        "hasOtherOption",
                        field.hasOtherOption
                    )
                    intent.setClass(
                        this@EditAttendeeFragment.context,
                        SelectChoiceActivity::class.java
                    )
                    // The request is started from the activity, so the result arrives in the
                    // activity's onActivityResult, not in this fragment's.
                    this@EditAttendeeFragment.requireActivity()
                        .startActivityForResult(intent, REQUEST_SELECT_CHOICE)
                }
            }
            FieldType.MULTI_SELECT -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions == field.maxOptions) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_limit_error_msg,
                        field.maxOptions,
                        field.maxOptions
                    )
                    txtFile.hint = errorMsg
                } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions < field.maxOptions) {
                    val errorMsg =
                        String.format(
                            getString(R.string.mult_choice_min_max_limit_error_msg),
                            field.minOptions,
                            field.maxOptions
                        )
                    txtFile.hint = errorMsg
                } else if (field.minOptions != 0 && field.maxOptions == 0) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_min_limit_error_msg,
                        field.minOptions,
                        field.minOptions
                    )
                    txtFile.hint = errorMsg
                } else if (field.maxOptions != 0 && field.minOptions == 0) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_max_limit_error_msg,
                        field.maxOptions,
                        field.maxOptions
                    )
                    txtFile.hint = errorMsg
                }

                containerContent.addView(containerFile)
                txtFile.setOnClickListener {
                    val intent = Intent()
                    if (!TextUtils.isEmpty(txtFile.text)) {
                        val checkList = ArrayList<String>()
                        // The selection is stored as comma-joined text and split back here. A
                        // choice whose text contains a comma comes back as several items.
                        for (item in txtFile.text.toString().split(",")) {
                            checkList.add(item)
                        }

                        // Unlike the single-choice branches, this extra is sent as a String array,
                        // not as an ArrayList. The receiver has to read it with the matching
                        // getter.
                        intent.putExtra(
                            "choice_checked_list",
                            checkList.toTypedArray()
                        )
                    }

                    intent.putExtra(
                        "is_single_choice",
                        false
                    )
                    intent.putExtra(
                        "file_id",
                        field.id
                    )
                    val otherOptions = ArrayList<FieldOption>()
                    if (field.optionList != null) {
                        for (option in field.optionList!!) {
                            otherOptions.add(option)
                        }
                        intent.putParcelableArrayListExtra(
                            "choice_option_list",
                            otherOptions
                        )
                    }
                    intent.putExtra(
                        "field_title",
                        field.title
                    )

                    intent.putExtra(
                        "isOtherMandatory",
                        field.isOtherMandatory
                    )
                    intent.putExtra(
                        "hasOtherOption",
                        field.hasOtherOption
                    )

                    intent.setClass(
                        this@EditAttendeeFragment.context,
                        SelectChoiceActivity::class.java
                    )
                    this@EditAttendeeFragment.requireActivity()
                        .startActivityForResult(intent, REQUEST_SELECT_CHOICE)
                }
            }
            FieldType.DATE_TIME -> {
                val containerDate = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = containerDate.findViewById<TextView>(R.id.txt_date)
                val btnClear = containerDate.findViewById<ImageView>(R.id.btn_clear)
                txtDate.setTag(field.id)
                // When no placeholder is set, a generic "select date" hint is used. TIME has no
                // such fallback.
                if (field.placeholder != null && field.placeholder.orEmpty().isNotEmpty()) {
                    txtDate.hint = field.placeholder
                } else {
                    txtDate.hint = getString(R.string.select_date)
                }
                containerContent.addView(containerDate)
                txtDate.setOnClickListener {
                    showDateTimeSelector(getDateSelector(), txtDate)
                }
                // Clearing sets empty text, which is also how the field reads as unanswered.
                btnClear.setOnClickListener { txtDate.text = "" }
                // Only the date and time rows show the divider line.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, view)
            }
            FieldType.TIME -> {
                val containerTime = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_txt, null, false)
                val txtTime = containerTime.findViewById<TextView>(R.id.txt_date)
                val btnClear = containerTime.findViewById<ImageView>(R.id.btn_clear)
                txtTime.setTag(field.id)
                if (field.placeholder != null && field.placeholder.orEmpty().isNotEmpty()) {
                    txtTime.hint = field.placeholder
                }
                containerContent.addView(containerTime)
                txtTime.setOnClickListener { showDateTimeSelector(getTimeSelector(), txtTime) }
                btnClear.setOnClickListener { txtTime.text = "" }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, view)
            }
            FieldType.INFORMATION -> {
                // For INFORMATION and PARAGRAPH the plain title row is hidden, and the title,
                // including any mandatory suffix, is rendered as HTML in the content instead.
                txtTitle.visibility = View.GONE

                val txtTitleView = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_title, null, false) as TextView
                txtTitleView.tag = field.id
                txtTitleView.text = Html.fromHtml(title)
                containerContent.addView(txtTitleView)
                setIsShow(field.isPrivate, view)
            }
            FieldType.PARAGRAPH -> {
                txtTitle.visibility = View.GONE

                val formInformation = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
                formInformation.tag = field.id
                formInformation.text = Html.fromHtml(title)
                // Without LinkMovementMethod, links in the HTML are drawn but cannot be tapped.
                formInformation.movementMethod = LinkMovementMethod.getInstance()
                containerContent.addView(formInformation)
                setIsShow(field.isPrivate, view)
            }
            FieldType.SINGLE_IMAGE -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                val edtImage = containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtImage = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtImage.setTag(field.id)

                // For image fields both the hidden code box and the name view get the placeholder
                // hint. No click handler is attached here.
                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtImage.hint = field.placeholder
                    edtImage.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)

                containerContent.addView(containerFile)
            }
            FieldType.MULTI_IMAGE -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                val edtImage = containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtImage = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtImage.setTag(field.id)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtImage.hint = field.placeholder
                    edtImage.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)

                containerContent.addView(containerFile)
            }
            FieldType.NUMBER -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMaxLines(1)

                containerContent.addView(edt)
                // Signed input is always allowed. The decimal flag is added only when
                // enableDecimal is set, so an integer field rejects "1.5" at the keyboard.
                if (field.enableDecimal) {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                if (field.placeholder.isNullOrEmpty()) {
                    edt.hint = NumberLimitUtils.getStringLimit(
                        field.minValue,
                        field.maxValue,
                        field.enableDecimal,
                        this@EditAttendeeFragment.context
                    )
                } else {
                    edt.hint = field.placeholder
                }

                setIsShow(field.isPrivate, view)

                // The bounds are widened to Float, so large integer bounds can lose precision. For
                // example, 16777217 becomes 16777216.
                addNumberEditListener(
                    edt,
                    field.minValue.toFloat(),
                    field.maxValue.toFloat(),
                    field.enableDecimal
                )
            }
            FieldType.URL -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMaxLines(1)
                containerContent.addView(edt)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)
                addUrlListener(edt, field.subtype)
            }
            // SINGLE_FILE reuses the single-choice picker flow but sends no placeholder or "other"
            // option extras.
            FieldType.SINGLE_FILE -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                }

                containerContent.addView(containerFile)
                txtFile.setOnClickListener {
                    val intent = Intent()
                    if (!TextUtils.isEmpty(txtFile.text)) {
                        val selectList = ArrayList<String>()
                        selectList.add(txtFile.text.toString())
                        intent.putStringArrayListExtra(
                            "choice_checked_list",
                            selectList
                        )
                    }
                    intent.putExtra(
                        "is_single_choice",
                        true
                    )
                    intent.putExtra(
                        "file_id",
                        field.id
                    )
                    val otherOptions = ArrayList<FieldOption>()
                    if (field.optionList != null) {
                        for (option in field.optionList!!) {
                            otherOptions.add(option)
                        }
                        intent.putParcelableArrayListExtra(
                            "choice_option_list",
                            otherOptions
                        )
                    }
                    intent.putExtra(
                        "field_title",
                        field.title
                    )
                    intent.setClass(
                        this@EditAttendeeFragment.context,
                        SelectChoiceActivity::class.java
                    )
                    this@EditAttendeeFragment.requireActivity()
                        .startActivityForResult(intent, REQUEST_SELECT_CHOICE)
                }
            }
            else -> {

            }
        }
    }
}
