package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.text.Html
import android.text.InputType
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
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.Utils
import com.hbb20.CountryCodePicker
import java.util.Date
import java.util.Locale

/**
 * Fragment that builds an editable company-membership form at runtime, one view per custom Field,
 * and starts SelectChoiceActivity for choice fields.
 */
class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener  {

    /**
     * Holds every field that is mandatory and not private, in the order initCustomedForm saw them;
     * repeated calls for the same field add it again.
     */
    private var mandatoryCustomList: MutableList<Field> = mutableListOf()
    /**
     * Request code passed to startActivityForResult for both single and multiple choice; results
     * from the two cannot be told apart by this code alone.
     */
    private val REQUEST_SELECT_CHOICE = 0

    // Inflates the input view for one custom field and adds it to the form container.
    private fun initCustomedForm(field: Field) {
        // The title may get the mandatory marker appended, so TITLE and PARAGRAPH_PLAIN render
        // that marker inside their HTML as well.
        var title = field.title

        //mandatory
        if (field.isMandatory && !field.isPrivate) {
            title += getString(R.string.mandatory)
            mandatoryCustomList.add(field)
        }

        val inflate = LayoutInflater.from(context)
        val itemView = inflate.inflate(R.layout.item_custom_field,
            null,
            false)
        val customeTitle = itemView.findViewById<TextView>(R.id.txt_custom_title)
        val container = itemView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = itemView.findViewById<View>(R.id.line)

        customeTitle.text = title
        // Requires the fragment's view to exist, so this must run after onCreateView; calling it
        // earlier throws on the non-null assertion.
        val layoutContent = view!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)
        // The row is attached before its type is known, which is why HIDDEN has to remove it again
        // below.
        layoutContent.addView(itemView)

        when (field.fieldType) {
            FieldType.INPUT -> {
                val edt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                // Each input is tagged with the field id so its value can later be found by tag;
                // PHONE tags the whole RelativeLayout, not the EditText.
                edt.tag = field.id
                edt.maxLines = 1
                container.addView(edt)
                // A placeholder takes the hint slot; without one the hint shows the length limit
                // instead.
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, itemView)
                addEditListener(edt, field.key, field.minLength, field.maxLength)
            }
            FieldType.PARAGRAPH -> {
                val paragraph = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                paragraph.tag = field.id
                paragraph.minLines = 3
                // Setting inputType replaces the class bits, so only the multi-line flag is set;
                // setSingleLine(false) and setLines(3) then fix the height at three lines.
                paragraph.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                paragraph.setSingleLine(false)
                paragraph.setLines(3)

                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, paragraph)
                } else {
                    paragraph.hint = field.placeholder
                }
                container.addView(paragraph)
                setIsShow(field.isPrivate, itemView)
                addEditListener(paragraph, field.key, field.minLength, field.maxLength)
            }
            FieldType.EMAIL -> {
                val email = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                email.tag = field.id
                email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, email)
                } else {
                    email.hint = field.placeholder
                }
                container.addView(email)
                setIsShow(field.isPrivate, itemView)
                addEditListener(email, field.key, field.minLength, field.maxLength)
            }
            FieldType.PHONE -> {
                val phone = LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val editText = phone.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = phone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                phone.tag = field.id
                editText.inputType = InputType.TYPE_CLASS_PHONE
                // Binds the country picker to the number box so the picker can read the full
                // number from it.
                ccp.a(editText)
                container.addView(phone)
                setIsShow(field.isPrivate, itemView)
                addCCPListener(editText, ccp)
            }
            FieldType.SINGLE_IMAGE, FieldType.VIDEO, FieldType.DOCUMENT -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                // For file and choice rows the tag sits on the name TextView, which also receives
                // the selected value or file name.
                jpgName.tag = field.id
                setIsShow(field.isPrivate, itemView)

                // isNullOrEmpty already rules out an empty string, so the inner isNotEmpty check
                // is always true here.
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                }
                container.addView(jpg)

                jpgName.setOnClickListener { v ->
                    onFileFieldClick(jpgName, field, this, v)}
            }
            FieldType.SINGLE_CHOICE -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                jpgName.tag = field.id

                setIsShow(field.isPrivate, itemView)

                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                }
                container.addView(jpg)
                jpgName.setOnClickListener { v ->
                    launchSingleChoice(jpgName, field, this, v)
                }
            }
            FieldType.MULTIPLE_CHOICE -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                jpgName.tag = field.id

                setIsShow(field.isPrivate, itemView)

                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                } else {
                    // Hint depends on which option limits are set; 0 means no limit. Example: min
                    // 2, max 2 gives the plural "exactly" message for 2; min 1, max 3 gives the
                    // range message; min 2 alone gives the minimum message. When min exceeds max
                    // and both are set, no hint is set.
                    if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions == field.maxOptions) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_limit_error_msg, field.maxOptions, field.maxOptions)
                    } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions < field.maxOptions) {
                        jpgName.hint = String.format(getString(R.string.mult_choice_min_max_limit_error_msg), field.minOptions, field.maxOptions)
                    } else if (field.minOptions != 0 && field.maxOptions == 0) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_min_limit_error_msg, field.minOptions, field.minOptions)
                    } else if (field.maxOptions != 0 && field.minOptions == 0) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_max_limit_error_msg, field.maxOptions, field.maxOptions)
                    }
                }

                container.addView(jpg)
                jpgName.setOnClickListener { v ->
                    launchMultipleChoice(jpgName, field, this, v)
                }
            }
            // SIGNATURE and PAYMENT rows get no click listener, so nothing in this class fills
            // them in.
            FieldType.SIGNATURE -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                jpgName.tag = field.id
                setIsShow(field.isPrivate, itemView)
                container.addView(jpg)

            }
            FieldType.PAYMENT -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)

                jpgName.tag = field.id
                setIsShow(field.isPrivate, itemView)

                container.addView(jpg)

            }
            FieldType.DATE_TIME -> {
                val date = LayoutInflater.from(context).inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = date.findViewById<TextView>(R.id.txt_date)
                val btnClear = date.findViewById<ImageView>(R.id.btn_clear)
                txtDate.tag = field.id
                // A DATE_TIME field always shows a hint, falling back to the select-date text; a
                // DATE field without a placeholder shows none.
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        txtDate.hint = field.placeholder
                    } else {
                        txtDate.hint = getString(R.string.select_date)
                    }
                } else {
                    txtDate.hint = getString(R.string.select_date)
                }
                container.addView(date)
                txtDate.setOnClickListener { v ->
                    onDateFieldClick(this, txtDate, field, btnClear, v)
                }
                btnClear.setOnClickListener { v -> onDateClearClick(txtDate, btnClear, v) }
                // The divider is shown only for date rows.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.DATE -> {
                val date = LayoutInflater.from(context).inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = date.findViewById<TextView>(R.id.txt_date)
                val btnClear = date.findViewById<ImageView>(R.id.btn_clear)
                txtDate.tag = field.id
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        txtDate.hint = field.placeholder
                    }
                }
                container.addView(date)
                txtDate.setOnClickListener { v ->
                    onDateFieldClickPlain(txtDate, this, btnClear, v)
                }
                btnClear.setOnClickListener { v -> onDateClearClickPlain(txtDate, btnClear, v) }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.SOCIAL -> {
                // isOther is computed but not read; the subtype itself goes to addUrlListener.
                val isOther = (field.subtype == SocialMediaType.OTHER.type)
                val edt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt,
                    null,
                    false) as EditText
                edt.tag = field.id
                edt.maxLines = 1
                container.addView(edt)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, itemView)
                addUrlListener(edt, field.subtype)
            }
            FieldType.NUMBER -> {
                val number = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                number.tag = field.id
                number.maxLines = 1
                container.addView(number)
                if (field.enableDecimal) {
                    // Signed numbers are always allowed; the decimal flag is added only when the
                    // field enables decimals.
                    number.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    number.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                if (field.placeholder.isNullOrEmpty()) {
                    number.hint = NumberLimitUtils.getStringLimit(field.minValue, field.maxValue, field.enableDecimal, context)
                } else {
                    number.hint = field.placeholder

                }
                setIsShow(field.isPrivate, itemView)
                // Limits are passed as Float, so very large integer limits may lose precision.
                addNumberEditListener(number, field.minValue.toFloat(), field.maxValue.toFloat(), field.enableDecimal)
            }
            FieldType.HIDDEN -> {
                // HIDDEN fields keep no view at all, so nothing tagged with their id exists in the
                // form.
                layoutContent.removeView(itemView)
            }
            FieldType.TITLE -> {
                customeTitle.visibility = View.GONE
                val txtTitle = LayoutInflater.from(context).inflate(R.layout.item_custom_field_title, null, false) as TextView
                txtTitle.tag = field.id
                // Title text is parsed as HTML, so markup in field.title is rendered rather than
                // shown literally.
                txtTitle.text = Html.fromHtml(title)
                container.addView(txtTitle)
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.PARAGRAPH_PLAIN -> {
                customeTitle.visibility = View.GONE
                val txtParagraph = LayoutInflater.from(context).inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
                txtParagraph.tag = field.id
                txtParagraph.text = Html.fromHtml(title)
                //自动链接
                txtParagraph.movementMethod = LinkMovementMethod.getInstance()
                container.addView(txtParagraph)
                setIsShow(field.isPrivate, itemView)

            }
            else -> {
            }
        }
    }



    /**
     * Clearing empties the text and hides the clear button, matching the cancel branch of the
     * picker callbacks.
     */
    private fun onDateClearClick(txtDate: TextView, btnClear: ImageView, v: View?) {
        txtDate.text = null
        btnClear.visibility = View.GONE
    }

    /**
     * DATE_TIME asks the picker for mode 0 and formats with CLIENT_DATE_FORMAT; any other type
     * uses mode 1 and CLIENT_DATE__FORMAT. Both format in Locale.ENGLISH, so the text does not
     * change with the device locale.
     */
    private fun onDateFieldClick(fragment: EditCompanyMembershipFragment, txtDate: TextView, field: Field, btnClear: ImageView, v: View?) {

        if (field.fieldType == FieldType.DATE_TIME) {
            Utils.showArithmeticDatePicker(fragment.requireContext(),
                getString(R.string.select_date_time),
                0,
                txtDate,
                object : Utils.OnDateSecSelectListener {
                    override fun onSelected(date: Date, isCancel: Boolean) {
                        // Cancel wipes any earlier value rather than keeping it.
                        if (isCancel) {
                            btnClear.visibility = View.GONE
                            txtDate.text = null
                        } else {
                            btnClear.visibility = View.VISIBLE
                            txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE_FORMAT, Locale.ENGLISH)
                        }
                    }
                })
        } else {
            Utils.showArithmeticDatePicker(fragment.requireContext(),
                getString(R.string.select_date),
                1,
                txtDate,
                object : Utils.OnDateSecSelectListener {
                    override fun onSelected(date: Date, isCancel: Boolean) {
                        if (isCancel) {
                            btnClear.visibility = View.GONE
                            txtDate.text = null
                        } else {
                            btnClear.visibility = View.VISIBLE
                            txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE__FORMAT, Locale.ENGLISH)
                        }
                    }
                })
        }
    }

    private fun onDateClearClickPlain(txtDate: TextView, btnClear: ImageView, v: View?) {
        txtDate.text = null
        btnClear.visibility = View.GONE
    }

    /**
     * Same as the non-date-time branch of onDateFieldClick, used for DATE fields.
     */
    private fun onDateFieldClickPlain(txtDate: TextView, fragment: EditCompanyMembershipFragment, btnClear: ImageView, it: View?) {
        Utils.showArithmeticDatePicker(fragment.requireContext(),
            getString(R.string.select_date),
            1,
            txtDate,
            object : Utils.OnDateSecSelectListener {
                override fun onSelected(date: Date, isCancel: Boolean) {
                    if (isCancel) {
                        btnClear.visibility = View.GONE
                        txtDate.text = null
                    } else {
                        btnClear.visibility = View.VISIBLE
                        txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE__FORMAT, Locale.ENGLISH)
                    }
                }
            })

    }

    private fun onFileFieldClick(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, it: View?) {
        Utils.showFileSelector(fragment, jpgName, field)
    }

    private fun launchSingleChoice(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, v: View) {
        val args = Intent()
        // The current text is sent back as the pre-checked choice so the chooser opens with it
        // selected.
        if (jpgName.text != null && jpgName.text.isNotEmpty()) {
            val checkList = arrayListOf<String>()
            checkList.add(jpgName.text.toString())
            args.putStringArrayListExtra("choice_checked_list", checkList)
        }
        args.putExtra("is_single_choice", true)
        args.putExtra("file_id", field.id)
        val list = arrayListOf<FieldOption>()
        // When optionList is null the option-list extra is left out entirely rather than sent
        // empty.
        if (field.optionList != null) {
            field.optionList?.forEach {
                list.add(it)
            }
            args.putParcelableArrayListExtra("choice_option_list", list)
        }
        args.putExtra("field_title", field.title)
        args.putExtra("field_placeholder", field.placeholder)
        args.putExtra("isOtherMandatory", field.isOtherMandatory)
        args.putExtra("hasOtherOption", field.hasOtherOption)
        args.setClass(fragment.context, SelectChoiceActivity::class.java)
        // Started from the host activity, so the result arrives in the activity's
        // onActivityResult, not this fragment's.
        fragment.requireActivity().startActivityForResult(args, fragment.REQUEST_SELECT_CHOICE)
    }

    private fun launchMultipleChoice(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, v: View) {
        val args = Intent()
        if (jpgName.text != null && jpgName.text.isNotEmpty()) {
            val checkList = arrayListOf<String>()
            // Splits on " ," (space then comma). The stored text must use that exact separator, or
            // the whole text is treated as one choice.
            jpgName.text.toString().split(" ,").forEach {
                checkList.add(it)
            }
            args.putStringArrayListExtra("choice_checked_list", checkList)
        }
        args.putExtra("is_single_choice", false)
        args.putExtra("file_id", field.id)
        val list = arrayListOf<FieldOption>()
        if (field.optionList != null) {
            field.optionList?.forEach {
                list.add(it)
            }
            args.putParcelableArrayListExtra("choice_option_list", list)
        }
        args.putExtra("field_title", field.title)
        args.putExtra("field_placeholder", field.placeholder)
        // Max and min options go as "max_length" and "min_length"; 0 still means no limit, as in
        // the hint logic above.
        args.putExtra("max_length", field.maxOptions)
        args.putExtra("isOtherMandatory", field.isOtherMandatory)
        args.putExtra("hasOtherOption", field.hasOtherOption)
        args.putExtra("min_length", field.minOptions)
        // Only the multiple-choice launch sends is_mandatory, and it sends the raw flag without
        // the private check used for mandatoryCustomList.
        args.putExtra("is_mandatory", field.isMandatory)
        args.setClass(fragment.context, SelectChoiceActivity::class.java)
        fragment.requireActivity().startActivityForResult(args, fragment.REQUEST_SELECT_CHOICE)
    }

}
