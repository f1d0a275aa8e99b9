/*
 * Opens SelectChoiceFragment for one form field, configured entirely from intent extras: choice
 * mode, field id, length limits, mandatory flags, the option list and the values already checked.
 * After styling the toolbar, onCreate reads the extras, builds the fragment, keeps a reference to
 * it in fragment and adds it, passing fieldTitle along.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.fragmentsKt.SelectChoiceFragment

import java.util.ArrayList

class SelectChoiceActivity : BaseActivityKt() {
    private var fragment: SelectChoiceFragment? = null

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))

        // Missing extras fall back to single choice, zero lengths, not mandatory, an empty title
        // and placeholder, and an empty checked list.
        val isSingle = intent.getBooleanExtra("is_single_choice", true)
        val fileId = intent.getStringExtra("file_id")
        val minLength = intent.getIntExtra("min_length", 0)
        val maxLength = intent.getIntExtra("max_length", 0)
        val isMandatory = intent.getBooleanExtra("is_mandatory", false)
        val fieldTitle = intent.getStringExtra("field_title") ?: ""
        val isOtherMandatory = intent.getBooleanExtra("isOtherMandatory", false)
        val hasOtherOption = intent.getBooleanExtra("hasOtherOption", false)

        val fieldPlaceholder = intent.getStringExtra("field_placeholder") ?: ""
        val optionList = intent.getParcelableArrayListExtra<FieldOption>("choice_option_list")
        val checkList = intent.getStringArrayListExtra("choice_checked_list") ?: ArrayList()

        // file_id and choice_option_list have no fallback. If either extra is absent, the non-null
        // assertion throws before the fragment is created.
        fragment = SelectChoiceFragment.newInstance(isSingle, fileId!!, optionList!!, fieldTitle, fieldPlaceholder, isOtherMandatory, hasOtherOption, checkList, minLength, maxLength, isMandatory)
        addFragment(fragment!!, fieldTitle)

    }
}
