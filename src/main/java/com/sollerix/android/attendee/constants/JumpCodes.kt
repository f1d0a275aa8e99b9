package com.sollerix.android.attendee.constants

/**
 * Request codes of the choice screen, one per list, apart from the forms' own codes (0 to 40).
 */
object JumpCodes {
    const val JUMP_INDUSTRY_REQUEST_CODE = 1001
    const val JUMP_BUSINESS_FUNCTION_REQUEST_CODE = 1002
    const val JUMP_BUSINESS_ROLE_REQUEST_CODE = 1003
    const val JUMP_COUNTRY_REQUEST_CODE = 1004
}
