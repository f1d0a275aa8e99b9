package com.sollerix.android.attendee.constants

/**
 * Extra keys and values for the choice screen (IntentUtils.READ_UNIFORMED): which list to show, and
 * whether it is opened from a membership form.
 */
object CommonString {
    const val TAB_READ_UNIFORMED = "tab_read_uniformed"
    const val TAB_INDUSTRY = "industry"
    const val TAB_BUSINESS_FUNCTION = "business_function"
    const val TAB_BUSINESS_ROLE = "business_role"
    const val TAB_COUNTRY = "country"
    const val MEMBER_MODE = "member_mode"
}
