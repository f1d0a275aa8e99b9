/*
 * Text field for @mentions. Typing '@' attaches the stored suggestion adapter, and CharTokenizer
 * limits the completed token to the text after the last '@'. Picking a person inserts "fullName "
 * in colour, while the click listener records "@fullName" in map. getProcessedString later swaps
 * each recorded "@fullName" for the person's formatted value. setMentionText does the reverse,
 * turning "@name@[id]" markers into coloured "@name" and refilling map. Suggestions appear only
 * once setMentionAdapter has stored an adapter.
 */
package com.sollerix.android.attendee.mention

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat

import com.sollerix.android.attendee.R

import java.util.ArrayList
import java.util.regex.Pattern

class SocialMentionAutoComplete : AppCompatMultiAutoCompleteTextView, SocialView {

		/**
		 * Created by initializeComponents in every constructor, which the !! reads below depend
		 * on.
		 */
		private var helper: SocialViewHelper? = null
		/**
		 * Stored by setMentionAdapter and attached to the view only when an '@' is typed.
		 */
		private var mentionAutoCompleteAdapter: ArrayAdapter<*>? = null
		private val map = ArrayMap<String, MentionPerson>()
		private val formattedOfString = "%s "

		constructor(context: Context) : super(context) {
				initializeComponents(context, null)
		}

		constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
				initializeComponents(context, attrs)
		}


		constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
				initializeComponents(context, attrs)
		}


		/**
		 * Property initializers run before any secondary constructor body, so this listener exists
		 * when initializeComponents registers it. The key matches the "@" the user typed followed
		 * by the name the tokenizer inserted after it.
		 */
		var onItemSelectedListener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
				val item = parent.getItemAtPosition(position) as MentionPerson
				map[("@" + item.fullName)] = item
		}

		var textWatcher: TextWatcher = object : TextWatcher {
				override fun afterTextChanged(editable: Editable) {

				}

				override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

				}

				// i is the start of the changed range, so s[i] is the first inserted character.
				// For example, typing "Hi @" fires with i = 3 and s[3] == '@'. The adapter is only
				// set when it differs from the one already attached.
				override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
						if (!TextUtils.isEmpty(s) && i < s.length && s[i] == '@' && adapter != mentionAutoCompleteAdapter) {
								setAdapter(mentionAutoCompleteAdapter)
						}
				}
		}

		/**
		 * Returns the text with every selected mention replaced by its formatted value.
		 */
		fun getProcessedString(): String {
				var content = text.toString()
				for (entry in map) {
						val key = entry.key
						// Every occurrence of the key is replaced, whatever text follows it, and
						// the comparison is case-sensitive.
						content = content.replace(key, entry.value.getFormattedValue(), false)
				}
				return content
		}

		fun setMentionText(text: String) {
				// The map is cleared first, so selections from earlier text do not carry into the
				// new content.
				map.clear()
				var content = text
				// Group 1 is the name, up to the '@' before '['. Group 2 is the id inside the
				// brackets, with no space or ')'. For example, "@Jo Lee@[42]" gives name "Jo Lee"
				// and id "42".
				val pattern = Pattern.compile("@([^]]+)@\\[([^ )]+)\\]")
				val matcher = pattern.matcher(text)

				while (matcher.find()) {
						val name = matcher.group(1)
						val id = matcher.group(2)
						// Every copy of the same marker collapses to "@name"; the matcher keeps
						// scanning the unchanged input text.
						content = content.replace("@$name@[$id]", "@$name", false)
						val item = MentionPerson()
						item.fullName = name
						item.userId = id
						map["@$name"] = item
				}
				val mentionColor = ResourcesCompat.getColor(resources, R.color.eb_col_14, null)
				val spannable = SpannableString(content)

				for (key in map.keys) {
						// indexOf finds only the first occurrence, so a name shown twice gets
						// colour once. The span covers the '@' and the name.
						val start = content.indexOf(key)
						val end = start + key.length
						val colorSpan = ForegroundColorSpan(mentionColor)
						spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				setText(spannable)

		}

		/**
		 * CharTokenizer reads isMentionEnabled in its init, which needs helper, so helper must be
		 * created before setTokenizer.
		 */
		private fun initializeComponents(context: Context, attrs: AttributeSet?) {
				helper = SocialViewHelper(this, attrs)
				addTextChangedListener(textWatcher)
				onItemClickListener = onItemSelectedListener
				setTokenizer(CharTokenizer())
		}

		override fun setMentionTextChangedListener(listener: SocialView.OnChangedListener?) {
				helper!!.mentionTextChangedListener = listener
		}

		override fun getMentionColor(): Int {
				return helper?.mentionColor!!
		}

		override fun getMentionColors(): ColorStateList {
				return helper?.mentionColors!!
		}

		override fun isMentionEnabled(): Boolean {
				return helper!!.isMentionEnabled
		}

		override fun setMentionEnabled(mentionEnabled: Boolean) {
				helper?.isMentionEnabled = mentionEnabled
				// The tokenizer is rebuilt because CharTokenizer reads the enabled flag only when
				// constructed. When mentions are disabled its char list is empty.
				setTokenizer(CharTokenizer())
		}

		fun setMentionAdapter(adapter: ArrayAdapter<*>?) {
				mentionAutoCompleteAdapter = adapter
		}

		/**
		 * Token boundaries are the characters in chars: '@' when mentions are enabled, none
		 * otherwise.
		 */
		private inner class CharTokenizer : MultiAutoCompleteTextView.Tokenizer {

				private val chars = ArrayList<Char>()

				init {
						if (isMentionEnabled()) {
								chars.add('@')
						}
				}

				override fun findTokenStart(text: CharSequence, cursor: Int): Int {
						var i = cursor
						while (i > 0 && !chars.contains(text[i - 1])) {
								i--
						}
						while (i < cursor && text[i] == ' ') {
								i++
						}
						if (i == 0 && isPopupShowing) {
								dismissDropDown()
						}
						return i
				}

				/**
				 * Returns the index of the next '@' at or after the cursor, or the text length;
				 * with an empty char list it always returns the length.
				 */
				override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
						var i = cursor
						val len = text.length

						while (i < len) {
								if (chars.contains(text[i])) {
										return i
								} else {
										i++
								}
						}
						return len
				}

				/**
				 * Trailing spaces are ignored when checking whether the token already ends in a
				 * boundary '@'; if it does, the token is returned unchanged.
				 */
				override fun terminateToken(text: CharSequence): CharSequence {
						var i = text.length
						while (i > 0 && text[i - 1] == ' ') {
								i--
						}

						return if (i > 0 && chars.contains(text[i - 1])) {
								text
						} else {
								val spans = text is Spanned
								val sp: Spannable
								if (spans) {
										sp = SpannableString("$text ")
										// Spans of every type are copied to the same offsets, and
										// the appended space stays unstyled.
										TextUtils.copySpansFrom(text as Spanned, 0, text.length, Any::class.java, sp, 0)
								} else {
										sp = SpannableString(String.format(formattedOfString, text))
										val mentionColor = ResourcesCompat.getColor(resources, R.color.eb_col_14, null)
										// The colour spans the name and the added space. For
										// example, "Jo" becomes "Jo " with a span over 0 to 3.
										sp.setSpan(ForegroundColorSpan(mentionColor), 0, text.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
								}

								sp
						}
				}
		}
}
