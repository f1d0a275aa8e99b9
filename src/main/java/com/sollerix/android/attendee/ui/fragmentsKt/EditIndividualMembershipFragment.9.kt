package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.utils.DateTimeUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hbb20.CountryCodePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.l

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

	private var mandatoryCustomList: MutableList<Field> = ArrayList()

	private val REQUEST_SELECT_CHOICE: Int

	/**
	 * Builds one row for a custom field and appends it to layout_edit_membership_container. The
	 * row is added before the type switch, so every branch fills layout_container of a row that is
	 * already on screen.
	 */
	private fun initCustomedForm(field: Field) {
		var title: String? = field.title
		// A private field never gets the mandatory suffix or joins mandatoryCustomList, even when
		// isMandatory is set.
		if (field.isMandatory && !field.isPrivate) {
			title += getString(R.string.mandatory)
			mandatoryCustomList.add(field)
		}

		val layoutInflater = LayoutInflater.from(context)
		val view = layoutInflater.inflate(R.layout.item_custom_field, null, false)
		val tv_custom_title = view.findViewById<TextView>(R.id.txt_custom_title)
		val layout_container = view.findViewById<FrameLayout>(R.id.container_custom_content)
		tv_custom_title.text = title
		val line = view.findViewById<View>(R.id.line)

		// This needs the fragment view to exist; called before it is created, the !! throws.
		// SEPARATOR relies on this add and removes the row again below.
		this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!.addView(view)
		when (field.fieldType) {

			FieldType.LINE -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				// The field id is stored as the tag so the input can be found again by id among
				// all the custom rows.
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1
				layout_container.addView(edt_custom_content)
				// A non-empty placeholder wins; only when there is none does the hint show the
				// length limits instead.
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				setIsShow(field.isPrivate, view)
				// field.key is asserted non-null here, so a LINE or TEXTAREA field without a key
				// throws while the form is being built.
				addEditListener(edt_custom_content, field.key!!, field.minLength, field.maxLength)
			}
			FieldType.TEXTAREA -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.minLines = 3 // Tweak to set the height
				edt_custom_content.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE //make it multiline
				l.a(edt_custom_content, false)
				l.b(edt_custom_content, 3) //Tweak to set the limit

				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }

				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
				addEditListener(edt_custom_content, field.key!!, field.minLength, field.maxLength)
			}
			// EMAIL fields always register their listener under the fixed key "email", not
			// field.key, so every email field shares one key.
			FieldType.EMAIL -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
				addEditListener(edt_custom_content, "email", field.minLength, field.maxLength)
			}

			FieldType.TEL -> {
				val rl_container = layoutInflater.inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
				val edt_phone = rl_container.findViewById<EditText>(R.id.edt_phone_membership)
				val ccp_loadFullNumber = rl_container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
				// The tag goes on the whole container, not on the EditText, so a lookup by field
				// id returns the RelativeLayout holding both picker and number.
				rl_container.tag = field.id
				edt_phone.inputType = InputType.TYPE_CLASS_PHONE
				// Links the country picker to the phone EditText so that both are read together as
				// one full number.
				ccp_loadFullNumber.a(edt_phone)
				layout_container.addView(rl_container)
				setIsShow(field.isPrivate, view)
				addCCPListener(edt_phone, ccp_loadFullNumber)
			}
			// IMAGE, FILE and CHOICE all open SelectChoiceActivity, and every result comes back
			// under the same REQUEST_SELECT_CHOICE code. The "file_id" extra is what tells the
			// results apart.
			FieldType.IMAGE -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_custom_file_name.hint = field.placeholder

				layout_container.addView(tv_content)
				tv_custom_file_name.setOnClickListener {
					val intent = Intent()
					// The current text is passed as the only checked entry, so the chooser opens
					// with the current value selected. With an empty text the extra is left out.
					if (!tv_custom_file_name.text.isNullOrEmpty()) {
						val choiceCheckedList = ArrayList<String>()
						choiceCheckedList.add(tv_custom_file_name.text.toString())
						intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
					}
					intent.putExtra("is_single_choice", true)
					intent.putExtra("file_id", field.id)
					val optionList = ArrayList<FieldOption>()
					// The option list is copied into an ArrayList because
					// putParcelableArrayListExtra needs one. With a null optionList the extra is
					// left out.
					if (field.optionList != null) {
						for (option in field.optionList!!) {
							optionList.add(option)
						}
						intent.putParcelableArrayListExtra("choice_option_list", optionList)
					}
					intent.putExtra("field_title", field.title)
					intent.putExtra("field_placeholder", field.placeholder)
					intent.putExtra("isOtherMandatory", field.isOtherMandatory)
					intent.putExtra("hasOtherOption", field.hasOtherOption)
					intent.setClass(context!!, SelectChoiceActivity::class.java)
					// This starts from the activity, not the fragment, so the result reaches the
					// activity's onActivityResult with this request code.
					requireActivity().startActivityForResult(intent, REQUEST_SELECT_CHOICE)
				}
			}

			FieldType.FILE -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_custom_file_name.hint = field.placeholder
				layout_container.addView(tv_content)

				tv_custom_file_name.setOnClickListener {
					val intent = Intent()
					if (!tv_custom_file_name.text.isNullOrEmpty()) {
						val choiceCheckedList = ArrayList<String>()
						choiceCheckedList.add(tv_custom_file_name.text.toString())
						intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
					}
					intent.putExtra("is_single_choice", true)
					intent.putExtra("file_id", field.id)
					val optionList = ArrayList<FieldOption>()
					if (field.optionList != null) {
						for (option in field.optionList!!) {
							optionList.add(option)
						}
						intent.putParcelableArrayListExtra("choice_option_list", optionList)
					}
					intent.putExtra("field_title", field.title)
					intent.putExtra("field_placeholder", field.placeholder)
					intent.putExtra("isOtherMandatory", field.isOtherMandatory)
					intent.putExtra("hasOtherOption", field.hasOtherOption)
					intent.setClass(context!!, SelectChoiceActivity::class.java)
					requireActivity().startActivityForResult(intent, REQUEST_SELECT_CHOICE)
				}
			}
			FieldType.CHOICE -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)

				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					tv_custom_file_name.hint = field.placeholder
				else {
					// A zero in minOptions or maxOptions means no bound on that side. With both
					// set and equal, e.g. 2 and 2, the hint asks for exactly that count. When min
					// is greater than max, no branch matches and no hint is set.
					if (field.minOptions!=0 && field.maxOptions!=0 && field.minOptions == field.maxOptions) {

						// maxOptions is passed twice: once to pick the plural form and once as the
						// format argument.
						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_limit_error_msg,field.maxOptions,field.maxOptions)

					} else if (field.minOptions!=0 && field.maxOptions!=0 && field.minOptions < field.maxOptions) {

						// Both bounds are set with min < max, e.g. 1 and 3, so the hint shows a
						// range.
						tv_custom_file_name.hint = String.format(getString(R.string.mult_choice_min_max_limit_error_msg), field.minOptions, field.maxOptions)

					} else if (field.minOptions!=0 && field.maxOptions==0) {

						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_min_limit_error_msg,field.minOptions,field.minOptions)

					} else if (field.maxOptions!=0 && field.minOptions==0) {

						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_max_limit_error_msg,field.maxOptions,field.maxOptions)
					}
				}
				layout_container.addView(tv_content)

				tv_custom_file_name.setOnClickListener {
					val intent = Intent()
					if (!tv_custom_file_name.text.isNullOrEmpty()) {
						val choiceCheckedList = ArrayList<String>()
						choiceCheckedList.add(tv_custom_file_name.text.toString())
						intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
					}
					// Only CHOICE can be multi-select. IMAGE and FILE always send is_single_choice
					// = true.
					if (field.is_multiple)
						intent.putExtra("is_single_choice", false)
					else
						intent.putExtra("is_single_choice", true)
					intent.putExtra("file_id", field.id)
					val optionList = ArrayList<FieldOption>()
					if (field.optionList != null) {
						for (option in field.optionList!!) {
							optionList.add(option)
						}
						intent.putParcelableArrayListExtra("choice_option_list", optionList)
					}
					intent.putExtra("field_title", field.title)
					intent.putExtra("field_placeholder", field.placeholder)
					intent.putExtra("isOtherMandatory", field.isOtherMandatory)
					intent.putExtra("hasOtherOption", field.hasOtherOption)
					intent.setClass(context!!, SelectChoiceActivity::class.java)
					requireActivity().startActivityForResult(intent, REQUEST_SELECT_CHOICE)
				}
			}
			// DOCUMENT and IMAGES rows get no click listener here, so tapping them does nothing in
			// this method.
			FieldType.DOCUMENT -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)

				if (!field.placeholder.isNullOrEmpty())
					tv_custom_file_name.hint = field.placeholder
				tv_custom_file_name.tag = field.id

				setIsShow(field.isPrivate, view)
				layout_container.addView(tv_content)
			}
			FieldType.IMAGES -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				if (!field.placeholder.isNullOrEmpty())
					tv_custom_file_name.hint = field.placeholder
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				layout_container.addView(tv_content)
			}
			FieldType.DATE -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_txt, null, false)
				val tv_date = tv_content.findViewById<TextView>(R.id.txt_date)
				val btn_clear = tv_content.findViewById<ImageView>(R.id.btn_clear)
				tv_date.tag = field.id

				layout_container.addView(tv_content)
				tv_date.setOnClickListener {
					val bottomSheetDialog = BottomSheetDialog(context!!)
					val alertDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_date, null, false)

					val dp_date = alertDialogView.findViewById<DatePicker>(R.id.dp_datePickerDlg)
					val tv_cancel = alertDialogView.findViewById<TextView>(R.id.tv_date_picker_cancel)
					val tv_ok = alertDialogView.findViewById<TextView>(R.id.tv_date_picker_done)

					tv_ok.setTextColor(ContextCompat.getColor(context!!, R.color.theme_blue))

					// An empty date starts the picker at today. Otherwise the stored text is
					// parsed back with the server pattern.
					if (tv_date.text.isNullOrEmpty()) {
						val year: Int
						val month: Int
						val dayOfMonth: Int
						val c = Calendar.getInstance()
						year = c.get(Calendar.YEAR)
						month = c.get(Calendar.MONTH)
						dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
						dp_date.updateDate(year, month, dayOfMonth)
					} else {
						val date = tv_date.text
						val calendar = Calendar.getInstance()
						try {
							// The parse uses getStringLongFormatForServerWithT while saving uses
							// getDateTimeFormatForServerWithT. If the two patterns differ, the
							// parse fails, the exception is only logged, and the picker keeps its
							// default date.
							val serverFormat = DateTimeUtils.getStringLongFormatForServerWithT()
							val format = SimpleDateFormat(serverFormat)
							calendar.time = format.parse(date.toString())
							val year = calendar.get(Calendar.YEAR)
							val month = calendar.get(Calendar.MONTH)
							val day = calendar.get(Calendar.DAY_OF_MONTH)
							dp_date.updateDate(year, month, day)
						} catch (e: Exception){
							e.printStackTrace()
						}
					}
					// The spinners are hidden so the calendar view is shown instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						dp_date.setSpinnersShown(false)

					tv_cancel.setOnClickListener { bottomSheetDialog.dismiss() }
					tv_ok.setOnClickListener {
						val year = dp_date.year
						val month = dp_date.month
						val day = dp_date.dayOfMonth
						val c = Calendar.getInstance()
						// c.set leaves the current time of day in place, so the stored instant
						// keeps whatever hour was current when OK was tapped.
						c.set(year, month, day)
						val date: Date? = c.time
						val sdf = DateTimeUtils.getDateTimeFormatForServerWithT()
						tv_date.text = sdf.format(date)
						tv_date.setTextColor(ContextCompat.getColor(context!!, R.color.black))
						btn_clear.visibility = View.VISIBLE
						bottomSheetDialog.dismiss()
					}

					bottomSheetDialog.setContentView(alertDialogView)
					bottomSheetDialog.show()
				}
				btn_clear.setOnClickListener {
					tv_date.text = ""
					btn_clear.visibility = View.GONE
				}
				// DATE falls back to the select_date string when there is no placeholder. DATETIME
				// leaves the hint unset instead.
				if (field.placeholder == null || field.placeholder!!.isEmpty()) tv_date.hint = getString(R.string.select_date)
				else tv_date.hint = field.placeholder
				line.visibility = View.VISIBLE
				setIsShow(field.isPrivate, view)
			}
			FieldType.DATETIME -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_txt, null, false)
				val tv_date = tv_content.findViewById<TextView>(R.id.txt_date)
				val btn_clear = tv_content.findViewById<ImageView>(R.id.btn_clear)
				tv_date.tag = field.id

				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_date.hint = field.placeholder
				layout_container.addView(tv_content)
				tv_date.setOnClickListener {
					val alertDialog = BottomSheetDialog(activity!!)
					val alertDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_time, null, false)
					alertDialog.setContentView(alertDialogView)
					// The dialog cannot be dismissed by tapping outside, so the only ways to close
					// it are cancel or OK.
					alertDialog.setCancelable(false)

					val dp_date = alertDialogView.findViewById<DatePicker>(R.id.dp_datePickerDlg)
					val tp_time = alertDialogView.findViewById<TimePicker>(R.id.tp_timePickerDlg)
					val tv_cancel = alertDialogView.findViewById<TextView>(R.id.tv_date_time_picker_cancel)
					val tv_ok = alertDialogView.findViewById<TextView>(R.id.tv_date_time_picker_done)

					tp_time.setIs24HourView(true)

					tv_ok.setTextColor(ContextCompat.getColor(context!!, R.color.theme_blue))

					// The text is parsed only when it holds a real value; an empty view or the
					// select_date_time prompt falls back to today.
					if (tv_date.text.toString() != getString(R.string.select_date_time) && !tv_date.text.isNullOrEmpty()) {
						val date = tv_date.text
						val calendar = Calendar.getInstance()
						try {
							val serverFormat = DateTimeUtils.getStringLongFormatForServerWithT()
							val formatDate = SimpleDateFormat(serverFormat)
							calendar.time = formatDate.parse(date.toString())
							val year = calendar.get(Calendar.YEAR)
							val month = calendar.get(Calendar.MONTH)
							val day = calendar.get(Calendar.DAY_OF_MONTH)
							val hour = calendar.get(Calendar.HOUR_OF_DAY)
							val minute = calendar.get(Calendar.MINUTE)

							// From API 23 on, TimePicker uses hour and minute; older versions only
							// have currentHour and currentMinute.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								tp_time.minute = minute
								tp_time.hour = hour
							} else {
								tp_time.currentMinute = minute
								tp_time.currentHour = hour
							}
							dp_date.updateDate(year, month, day)
						}catch (e: Exception){
							e.printStackTrace()
						}
					} else {
						val c = Calendar.getInstance()
						val year = c.get(Calendar.YEAR)
						val month = c.get(Calendar.MONTH)
						val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
						dp_date.updateDate(year, month, dayOfMonth)
					}

					tv_cancel.setOnClickListener { alertDialog.dismiss() }
					tv_ok.setOnClickListener {

						val year = dp_date.year
						val month = dp_date.month
						val day = dp_date.dayOfMonth
						val hour: Int
						val minute: Int
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							hour = tp_time.hour
							minute = tp_time.minute
						} else {
							hour = tp_time.currentHour
							minute = tp_time.currentMinute
						}
						val c = Calendar.getInstance()
						// Seconds and milliseconds are zeroed, so only whole minutes reach the ISO
						// 8601 text.
						c.set(year, month, day, hour, minute, 0)
						c.set(Calendar.MILLISECOND, 0)
						// The DATETIME value is written with the ISO 8601 format, but it is read
						// back above with the server long format. Both patterns have to parse the
						// same text for a reopened picker to show the saved value.
						tv_date.text = DateTimeUtils.getISO8601DateFormat().format(c.time)
						tv_date.setTextColor(ContextCompat.getColor(context!!, R.color.black))
						btn_clear.visibility = View.VISIBLE
						alertDialog.dismiss()
					}
					alertDialog.show()
				}
				btn_clear.setOnClickListener {
					tv_date.text = ""
					btn_clear.visibility = View.GONE
				}
				line.visibility = View.VISIBLE
				setIsShow(field.isPrivate, view)
			}
			FieldType.SOCIAL -> {
				// isOthers is computed but not read within this method.
				var isOthers :Boolean = field.subtype == SocialMediaType.OTHER.type
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1

				layout_container.addView(edt_custom_content)
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				setIsShow(field.isPrivate, view)
				// subtype is asserted non-null, so a SOCIAL field without a subtype throws here.
				addUrlListener(edt_custom_content, field.subtype!!)
			}
			FieldType.INTEGER -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1
				layout_container.addView(edt_custom_content)

				// Decimal mode adds a decimal point to the signed number input. Both modes allow a
				// leading minus.
				if (field.enableDecimal){ edt_custom_content.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER} //decimal

				else {edt_custom_content.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER} // digit

				if (field.placeholder != null && !field.placeholder!!.isEmpty()) edt_custom_content.hint = field.placeholder
				else edt_custom_content.hint = NumberLimitUtils.getStringLimit(field.minValue, field.maxValue, field.enableDecimal, context)

				setIsShow(field.isPrivate, view)
				// The limits become floats so that one listener can handle both integer and
				// decimal fields.
				addNumberEditListener(edt_custom_content, field.minValue.toFloat(), field.maxValue.toFloat(), field.enableDecimal)
			}
			FieldType.SEPARATOR ->{
				// A separator keeps no row: the row added above is removed again, so it
				// contributes no view.
				this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!.removeView(view)
			}
			FieldType.TITLE ->{
				// TITLE and PARAGRAPH hide the plain title and show the same title rendered as
				// HTML. That title already carries the mandatory suffix when one applies.
				tv_custom_title.visibility = View.GONE
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_title, null, false) as TextView
				edt_custom_content.tag = field.id
				edt_custom_content.setText(Html.fromHtml(title))
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
			}
			FieldType.PARAGRAPH ->{
				tv_custom_title.visibility = View.GONE
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
				edt_custom_content.tag = field.id
				edt_custom_content.setText(Html.fromHtml(title))
				// LinkMovementMethod makes links in the paragraph HTML tappable.
				edt_custom_content.setMovementMethod(LinkMovementMethod.getInstance())
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
			}
			else -> {}
		}
	}
}
