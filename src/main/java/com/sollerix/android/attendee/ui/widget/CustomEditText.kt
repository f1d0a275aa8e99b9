package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged as editTextDoAfterTextChanged

/**
 * The event forms' text field (also used, not focusable, to open the date pickers): a frame around
 * one edit text whose text and hint (from the layout too) it reads and writes as plain strings.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = AppCompatEditText(context)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        editText.setText(a.getString(0))
        editText.hint = a.getString(1)
        a.recycle()
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: String
        get() = editText.text?.toString() ?: ""
        set(value) = editText.setText(value)

    var hint: String
        get() = editText.hint?.toString() ?: ""
        set(value) { editText.hint = value }

    fun setText(value: CharSequence?) = editText.setText(value)

    fun doAfterTextChanged(action: (Editable?) -> Unit) {
        editText.editTextDoAfterTextChanged(action)
    }

    /** A field that opens a picker on click takes no typing: the click reaches the listener. */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener(l)
    }
}
