/*
 * Shows a list of field options as single-choice radio buttons or multiple-choice checkboxes and
 * returns the chosen titles to the host activity. newInstance packs the field settings into
 * arguments, onCreate reads them back and builds the limit message, and initView builds the option
 * rows. Click and check listeners keep checkedList up to date as the user taps. The save menu item
 * then folds any "other" free text into checkedList, checks the mandatory, minimum-count and
 * length rules, and finishes the activity with the list, the field id and the choice mode as
 * result extras.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.FieldOption

class SelectChoiceFragment : BaseFragmentKt() {

    /**
     * Picks radio buttons over checkboxes, and turns off the minimum-count check on save.
     */
    private var isSingleChpice: Boolean = false
    private var fieldId: String = ""
    private var optionList: ArrayList<FieldOption> = ArrayList()
    private var title: String = ""
    private var placeholder: String = ""
    /**
     * Titles of the selected options, changed live by the listeners and rewritten on save; an
     * "other" answer is stored as the other string, then " - ", then the typed text.
     */
    private var checkedList: ArrayList<String> = ArrayList()
    private var isMandatory = false
    private var hasOtherOption = false
    /**
     * Zero means no limit, for both maxLength and minLength.
     */
    private var maxLength = 0
    private var minLength = 0
    private var isOtherMandatory = false
    private var limitText: String = ""
    /**
     * Set by the text watchers and read on save, which only finishes the activity while this is
     * true.
     */
    private var isValidLength = true
    /**
     * The "other" text field; it stays null until a single-choice group or a multiple-choice
     * "other" row is built.
     */
    private var editText: EditText? = null

    companion object {
        const val TAG = "SelectChoiceFragment"

        /**
         * The keys written here must match the ones onCreate reads, which uses !! on both lists.
         */
        fun newInstance(
                isSingleChoice: Boolean, fileId: String,
                list: ArrayList<FieldOption>, title: String = "",
                placeholder: String = "", isOtherMandatory: Boolean,
                hasOtherOption: Boolean, checkedlist: ArrayList<String>,
                minLength: Int, maxLength: Int, isMandatory: Boolean,
        ): SelectChoiceFragment {
            val args = Bundle()
            val fragment = SelectChoiceFragment()
            args.putBoolean("is_single_choice", isSingleChoice)
            args.putString("file_id", fileId)
            args.putParcelableArrayList("choice_option_list", list)
            args.putString("field_title", title)
            args.putString("field_placeholder", placeholder)
            args.putStringArrayList("choice_checked_list", checkedlist)
            args.putBoolean("is_mandatory", isMandatory)
            args.putInt("min_length", minLength)
            args.putInt("max_length", maxLength)
            args.putBoolean("isOtherMandatory", isOtherMandatory)
            args.putBoolean("hasOtherOption", hasOtherOption)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default.
        arguments?.let {
            isSingleChpice = requireArguments().getBoolean("is_single_choice")
            // A missing string becomes the text "null", because toString is called on a nullable
            // value.
            fieldId = arguments?.getString("file_id").toString()
            optionList = arguments?.getParcelableArrayList("choice_option_list")!!
            title = arguments?.getString("field_title").toString()
            placeholder = arguments?.getString("field_placeholder").toString()
            checkedList = arguments?.getStringArrayList("choice_checked_list")!!
            minLength = requireArguments().getInt("min_length")
            maxLength = requireArguments().getInt("max_length")
            isMandatory = requireArguments().getBoolean("is_mandatory")
            hasOtherOption = requireArguments().getBoolean("hasOtherOption")
            isOtherMandatory = requireArguments().getBoolean("isOtherMandatory")
        }
        // Runs after the arguments are read, since the message depends on minLength and maxLength.
        setLimitText()
    }

    override fun initData() {

    }

    /**
     * Builds the message for four cases: min == max (for example 3 and 3, using the max plural),
     * min < max (for example 2 and 5, formatted with both), min only, or max only. When both are
     * zero, or min > max, limitText stays empty.
     */
    private fun setLimitText() {
        if (minLength != 0 && maxLength != 0 && minLength == maxLength) {
            limitText = resources.getQuantityString(R.plurals.mult_choice_limit_error_msg, maxLength, maxLength)
        } else if (minLength != 0 && maxLength != 0 && minLength < maxLength) {

            limitText = java.lang.String.format(getString(R.string.mult_choice_min_max_limit_error_msg), minLength, maxLength)
        } else if (minLength != 0 && maxLength == 0) {
            limitText = resources.getQuantityString(R.plurals.mult_choice_min_limit_error_msg, minLength, minLength)
        } else if (maxLength != 0 && minLength == 0) {
            limitText = resources.getQuantityString(R.plurals.mult_choice_max_limit_error_msg, maxLength, maxLength)
        }
    }

    /**
     * The question text is hidden when the placeholder is empty, and the limit hint shows only in
     * multiple-choice mode with a non-empty limitText.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.txt_mulchoice_question).text = placeholder
        if (placeholder.isEmpty())
            requireView().findViewById<TextView>(R.id.txt_mulchoice_question).visibility = View.GONE
        else requireView().findViewById<TextView>(R.id.txt_mulchoice_question).visibility =
            View.VISIBLE
        if (isSingleChpice)
            requireView().findViewById<TextView>(R.id.txt_mulchoice_explain).visibility = View.GONE
        else {
            if (limitText.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.txt_mulchoice_explain).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_mulchoice_explain).text = limitText
            } else {
                requireView().findViewById<TextView>(R.id.txt_mulchoice_explain).visibility =
                    View.GONE

            }
        }

        initOptinList()
    }

    /**
     * An empty option list builds nothing; single choice builds one radio group for all options,
     * and multiple choice builds one row per option.
     */
    private fun initOptinList() {
        if (optionList.size > 0) {
            if (isSingleChpice) {
                setSingChoice(optionList)
            } else {
                for (i in optionList) {
                    setMultipleChoice(i)
                }
            }
        }
    }

    /**
     * Builds one layout holding a RadioGroup and the shared "other" field, and adds it to
     * lin_mulchoice.
     */
    private fun setSingChoice(list: ArrayList<FieldOption>) {//单选

        // Tracks whether the last tapped button ended up checked, so that tapping the same button
        // again clears it.
        var isChecked = false
        // Starts as an unattached blank button, so the text-length test in the click listener
        // fails on the first tap when nothing is preselected.
        var mRadioButton: RadioButton? = null

        val singleView:View = LayoutInflater.from(context)
                .inflate(R.layout.item_singlechoice_layout, null, false)

        editText = singleView.findViewById(R.id.other_edit)

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // For example, 256 characters shows the error and blocks save until the text is
                // 255 or fewer.
                if (p0 != null && p0.length > 255) {
                    editText!!.error = resources.getQuantityString(R.plurals.max_length_error_msg,
                            255, 255)
                    isValidLength = false
                } else {
                    isValidLength = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        mRadioButton = RadioButton(context)
        val group = singleView.findViewById<RadioGroup>(R.id.choice_group)
        val count = list.size
        for (i in 0 until count) {
            val rbtn = LayoutInflater.from(context).inflate(R.layout.custom_item_rediobutton, null, false) as RadioButton
            rbtn.layoutParams = group.layoutParams
            rbtn.text = list.get(i).title
            // Ids are the option indexes, which are unique within this group.
            rbtn.id = i
            // Only the first saved entry is matched, since a single choice keeps at most one.
            if (checkedList.size > 0) {
               val checkedTitle = checkedList[0]
                isChecked = true
                if (checkedTitle != "") {
                    if (rbtn.text.toString() == checkedTitle) {
                        rbtn.isChecked = true
                        mRadioButton = rbtn
                        if (list.get(i).isOther && hasOtherOption) editText!!.visibility = View.VISIBLE

                    } else if (checkedTitle.startsWith(getString(R.string.other) + " - ") && i == list.size - 1 && list.get(i).isOther && hasOtherOption) {
                            rbtn.isChecked = true
                            mRadioButton = rbtn
                            editText!!.visibility = View.VISIBLE
                            // For "X - abc", where X is the other string, the text after the first
                            // hyphen and its following space gives "abc".
                            val index = checkedTitle.indexOf("-")
                            val otherTitle = checkedTitle.substring(index + 2)
                            editText!!.setText(otherTitle)
                    }
                }
            }
            // Tapping toggles: a new button becomes checked, and tapping the already checked
            // button unchecks it.
            rbtn.setOnClickListener {

                // A tap on a different, real button resets the toggle state, so the new button
                // becomes checked.
                if (mRadioButton != rbtn && mRadioButton?.text?.length!! > 0 && mRadioButton?.text != "") {
                    isChecked = false
                }
                // The list is cleared first so it never holds more than the one current selection.
                checkedList.clear()
                rbtn.isChecked = !isChecked
                if (rbtn.isChecked) {
                    checkedList.add(rbtn.text.toString())
                    if (list[i].isOther && hasOtherOption) editText!!.visibility = View.VISIBLE
                    else editText!!.visibility = View.GONE
                } else {
                    if (list[i].isOther && hasOtherOption) editText!!.visibility = View.GONE
                    if (mRadioButton == rbtn) {
                        // Resets the group's own checked state, which unchecking the button alone
                        // does not clear.
                        group.clearCheck()
                    }
                }
                isChecked = rbtn.isChecked
                mRadioButton = rbtn
            }

            group.addView(rbtn)
        }
        //add view
        requireView().findViewById<LinearLayout>(R.id.lin_mulchoice).addView(singleView)
    }

    /**
     * Builds one checkbox row for an option, each with its own hidden text field.
     */
    private fun setMultipleChoice(option: FieldOption) {//多选
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_mulchoice_layout, null)
        val box = view.findViewById<CheckBox>(R.id.choice_box)
        val textTv = view.findViewById<TextView>(R.id.choice_text)
        // In multiple choice each row has its own field; the "other" row's field is kept in
        // editText, and save inspects only that field.
        val otherEdit = view.findViewById<EditText>(R.id.other_edit)
        if (option.isOther && hasOtherOption) this.editText = otherEdit
        otherEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.length > 255) {
                    otherEdit.error = resources.getQuantityString(R.plurals.max_length_error_msg,
                            255, 255)
                    isValidLength = false
                } else {
                    isValidLength = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        textTv.text = option.title
        // Preselection sets the box before the change listener is attached, so it does not add a
        // duplicate entry.
        if (checkedList.size > 0) {
            for (s in checkedList) {
                if (s == option.title) {
                    box.isChecked = true
                    if (option.isOther && hasOtherOption) otherEdit.visibility = View.VISIBLE

                } else if (s.startsWith(getString(R.string.other) + " - ") && option.isOther && hasOtherOption){
                    box.isChecked = true
                    otherEdit.visibility = View.VISIBLE
                    // For "X - blue", the text after "- " gives "blue".
                    val index = s.indexOf("- ")
                    val otherTitle = s.substring(index + 2)
                    otherEdit.setText(otherTitle)
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.lin_mulchoice).addView(view)

        //设置多选
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (box.isChecked) {
                // With maxLength 2 and two entries already saved, a third check is undone and the
                // limit message is shown. Undoing it runs this listener again through its
                // unchecked branch.
                if (checkedList.size >= maxLength && maxLength != 0) {
                    box.isChecked = false
                    Toast.makeText(requireActivity(),limitText,Toast.LENGTH_SHORT).show()
                } else {
                    // Checking adds the title only once, and the "other" row also reveals its text
                    // field.
                    if (!checkedList.contains(option.title)) {
                        checkedList.add(option.title)
                        box.isChecked = true
                        if (option.isOther && hasOtherOption) {
                            otherEdit.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // Unchecking the other option hides its field and removes every stored "other"
                // form, both the plain string and the "X - text" form.
                if (option.isOther && hasOtherOption) {
                    otherEdit.visibility = View.GONE
                    var iterator = checkedList.iterator()
                    while (iterator.hasNext()) {
                        var item = iterator.next()
                        if (item.startsWith(getString(R.string.other) + " - ") || item == getString(R.string.other)) {
                            iterator.remove()
                        }
                    }
                }
                if (checkedList.contains(option.title))
                    checkedList.remove(option.title)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the save item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_save, menu)
    }

    /**
     * Save first folds the other text into checkedList, then checks the rules in order: optional
     * and empty, minimum count, then length.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            val intent = Intent()
            lateinit var iterator :MutableIterator<String>
            iterator = checkedList.iterator()
           // With no "other" field there is no length to check.
           if (editText == null) {
               isValidLength = true
           } else {
               if (editText?.visibility == View.VISIBLE) {
                   // Old "other" entries are removed first, so saving again after a failed check
                   // does not add a second copy.
                   while (iterator.hasNext()) {
                       var item = iterator.next()
                       if (item.startsWith(getString(R.string.other) + " - ") || item == getString(R.string.other)) {
                           iterator.remove()
                       }
                   }
                   if (editText?.text.toString().trim().isNotEmpty()) {
                       if (isSingleChpice) {
                           checkedList.clear()
                           // For example "  hi\r\nthere " becomes "hithere" after trim and removal
                           // of CRLF, and is stored as the other string followed by " - hithere".
                           checkedList.add(getString(R.string.other) + " - " + editText?.text.toString().trim().replace("\r\n",""))
                       } else {
                           checkedList.add(getString(R.string.other) + " - " + editText?.text.toString().trim().replace("\r\n",""))
                       }
                   } else{
                       // An empty other text blocks save when it is mandatory; otherwise the plain
                       // other string is stored.
                       if (isOtherMandatory) {
                           val errorText = java.lang.String.format(getString(R.string.error_is_required), getString(R.string.other))
                           Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
                           return false
                       } else if (isSingleChpice) {
                           checkedList.clear()
                           checkedList.add(getString(R.string.other))
                       } else {
                           checkedList.add(getString(R.string.other))
                       }
                   }
               } else {
                   // A hidden field's length errors are ignored.
                   isValidLength = true
               }
           }

            // An optional field with nothing selected returns at once and skips the minimum-count
            // check.
            if (!isMandatory && checkedList.size == 0) {
                intent.putExtra("choice_checked_list", checkedList)
                intent.putExtra("file_id", fieldId)
                intent.putExtra("is_single_choice", isSingleChpice)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
                return true
            }

            if (!isSingleChpice) {
                // With minLength 3 and two entries, save shows the limit message and stays on
                // screen.
                if (checkedList.size < minLength && minLength != 0) {
                    Toast.makeText(requireActivity(),limitText,Toast.LENGTH_SHORT).show()
                    return super.onOptionsItemSelected(item)
                }
            }

            intent.putExtra("choice_checked_list", checkedList)
            intent.putExtra("file_id", fieldId)
            intent.putExtra("is_single_choice", isSingleChpice)
            // When the length check fails, the result is built but not set, and the activity stays
            // open.
            if (isValidLength) {
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The layout must contain the views looked up above, such as lin_mulchoice and the two
     * question texts.
     */
    override fun getLayoutId() = R.layout.fragment_choice
}
