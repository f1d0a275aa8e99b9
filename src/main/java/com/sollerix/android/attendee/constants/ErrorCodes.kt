/*
 * Names negative integer error codes as compile-time constants, all nested under the EBError
 * object inside ErrorCodes. Neither object holds state or defines methods; each member is a const
 * val of type Int, so every use is inlined as a literal and can serve as a when branch label.
 * Declaration order does not follow numeric order, and a few names share one number, so a code
 * cannot always be mapped back to a single name. Most values lie between -1000 and -1118, with
 * separate blocks near -2000, -13000, -17000 and -24000, plus a few lone values.
 */
package com.sollerix.android.attendee.constants

object ErrorCodes {
    /**
     * Nesting puts every code behind the qualified path ErrorCodes.EBError, so callers write
     * ErrorCodes.EBError.TICKET_USED or import the nested object.
     */
    object EBError {
        const val AUTHENTICATION_FAILURE = -1005
        const val OLD_AND_NEW_PASSPHRASE_CANNOT_BE_IDENTIAL = -1006

        const val MISSING_FIELDS = -1008

        const val INCORRECT_PASSWORD = -1009

        const val TICKET_USED = -1014

        /**
         * Values in this run are not sequential: -1001 and -1002 are followed by -1025, -1069 and
         * -1068, so a new code has to be checked against the whole object, not just its
         * neighbours, to avoid reusing a number.
         */
        const val OTHER = -1000
        const val VERIFICATION_CODE_DOES_NOT_EXIST = -1001
        const val EMAIL_ADDRESS_ALREADY_USED = -1002
        const val PERMISSION_DENIED_BY_MULTITENANCY = -1025
        const val ID_IS_INVALID = -1069
        const val ID_IS_NOT_SET_FOR_UPDATE = -1068
        const val DATABASE_ACCESS_ERROR = -1066
        const val COMPANY_NAME_ALREADY_EXIST = -1067
        const val DELETE_FAILED = -1070
        const val COMPANY_NAME_IS_MANDATORY = -1061
        const val COMPANY_NAME_EXCEEDS_200 = -1060
        const val EMAIL_NAME_EXCEEDS_128 = -1062
        const val PHONE_NUMBER_EXCEEDS_50 = -1063
        const val FAX_NUMBER_EXCEEDS_50 = -1064
        const val COMPANYLIST_NAME_EXCEEDS_100 = -1065
        const val COMPANYLIST_NAME_DUPLICATED = -1071
        const val COMPANYLIST_ID_INVALID = -1072
        const val SOURCE_COMPANY_LIST_ID_NOT_SPECIFIED = -1073
        const val SOURCE_COMPANYLIST_ID_INVALID = -1074
        const val TARGET_COMPANYLIST_ID_INVALID = -1075
        const val PARENT_COMPANY_SHOULD_BE_TOP_LEVEL = -1076
        const val COMPANY_IS_ALREADY_IN_TARGETCOMPANYLIST = -1077
        const val COMPANY_ID_IS_INVALID = -1078
        const val LIST_NAME_CONFLICT = -1079
        const val TEMPORARY_USER_ID_NOT_EXIST = -1080
        const val TEMPORARY_USER_DISABLED = -1082
        const val ATTENDEE_ACCOUNT_CANNOT_BE_TEMPORARY_USER = -1081
        const val USER_GIVEN_NAME_CANNOT_EMPTY = -1083
        const val USER_GIVEN_NAME_EXCEED_100 = -1084
        const val USER_FAMILY_NAME_CANNOT_EMPTY = -1085
        const val USER_FAMILY_NAME_EXCEED_100 = -1086
        const val EMAIL_IS_MANDATORY = -1087
        const val START_DATE_IS_MANDATORY = -1088
        const val END_DATE_IS_MANDATORY = -1089
        const val CONTEXT_NAME_IS_MANDATORY = -1090
        const val CONTEXT_ID_IS_MANDATORY = -1091
        const val TICKET_SALES_AREADY_PAID = -1092
        const val FACE_VALUE_SHOULD_LARGE_THAN_ZERO = -1093
        const val INVALID_SIZE_FOR_LOGO_IMAGE = -1094
        const val INVALID_SIZE_FOR_MAXIMUM_WIDTH_IMAGE = -1095
        const val COUPON_EXPIRED = -1096
        /**
         * Shares -1096 with COUPON_EXPIRED, so a when that lists both matches only the first of
         * the two branches for that value, and an equality check cannot tell them apart.
         */
        const val COUPON_NOT_YET_STARTED = -1096
        const val COUPON_NOT_EXISTED = -1098
        /**
         * Same value, -1098, as COUPON_NOT_EXISTED, so the two names are interchangeable wherever
         * the number is compared.
         */
        const val COUPON_NOT_EXISTS = -1098
        const val NO_TEMPORARY_USER_ID_IN_ORGANIZATION = -1097
        const val MEMBERSHIPTYPE_ID_DOES_NOT_EXIST = -1099
        const val ATTENDEE_SHOULD_BE_A_MEMBER = -1100
        const val ATTENDEE_NOT_IN_MEMBERSHIP_TYPE_CONSTRAINT = -1103

        const val ATTENDEE_SHOULD_BE_A_PRIMARY_MEMBER = -4000
        const val MEMBER_INVITATION_ROLE_NOT_SET = -7001
        const val ORGANIZATIONID_NOT_EXISTED = -6001

        const val ORGANIZATION_MEMBER_EMAIL_ADDRESS_ALREADY_EXIST = -1101
        const val CONNECTION_TIME_OUT = -9999

        /**
         * The underscore is only a digit separator, so the value is -110071, the lowest code in
         * the object.
         */
        const val INVALID_FAPIAO_INFORMATION = -11_0071
        const val INVALID_TEMPORARY_USER_LOGIN_TIME = -1106
        const val TEMPORARY_EVENT_STAFF_ACCOUNT_NOT_ACCESSIBLE = -1118

        const val LIFECYCLE_ERROR_INVALID_TRANSITION = -2000
        const val CONTACT_EMAIL_ADDRESS_ALREADY_USED = -2001

        /**
         * The underscores here also only separate digits: these three are -17002, -17001 and
         * -17007, outside the main block.
         */
        const val ALREADY_REGISTERED_ATTENDEE = -17_002
        const val ATTENDEE_HAS_PAID = -17_001
        const val TICKET_SOLD_OUT = -17_007

        const val TICKET_MEMBER_ONLY = -8001
        /**
         * Value -13001, the only code in the -13000 range.
         */
        const val SUBSCRIPTION_LISTISMEMBERONLY_CONTACT_NO_MEMBER = -13_001
        const val CONTACT_ALREADY_EXISTED = -1041
        /**
         * The explicit Int type matches what the literal would infer anyway, so this constant is
         * an Int like every other one here.
         */
        const val INVALID_CONTACT: Int = -1015

        // invalid contact mandatory field information
        const val CONTACT_MANDATORY_FIELD_MISSING = -1044

        // phone number format error
        const val CONTACT_PHONE_NUMBER_FORMAT_ERROR = -1043

        const val SHORT_NAME_FORMAT_ERROR = -1045
        const val SHORT_NAME_ALREADY_EXIST = -1046
        const val SHORT_NAME_RESERVED = -1047

        // it happens when exsiting edition capacity is exhausted
        const val EDITION_CAPACITY_EXHAUSTED_FOR_EVENTS = -1035
        const val EDITION_CAPACITY_EXHAUSTED_FOR_CONTACTS = -1036
        /**
         * The mixed-case spelling differs from its neighbours, but the constant behaves the same,
         * and references must use this exact casing.
         */
        const val Edition_Capacity_Exhausted_For_Users = -1037
        const val EDITION_CAPACITY_EXHAUSTED_FOR_EMAILS = -1038
        const val CURRENT_EDITION_NOT_FOUND = -1039
        const val EDITION_DNE = -1040

        const val EDITION_PURCHASE_TX_DNE = -1029
        const val EDITION_PURCHASE_TX_CANNOT_BE_UPDATED = -1030

        // email format error
        const val EMAIL_FORMAT_ERROR = -1042

        // invalid ticket category defintion
        const val INVALID_TICKET = -1012

        // ticket record DNE
        const val TICKET_NOT_EXISTED = -1013

        const val PASSPHRASE_FORMAT_NOT_CORRECT = -1010

        const val USER_ALREADY_VERIFIED = -1003
        const val REACH_MAX_RETRY_LIMIT = -1301
        const val SUBSCRIPTION_RESOURCES_EXHAUSTED = -1011
        const val EVENT_ALREADY_PAST = -1026
        const val EVENT_UNPUBLISHED = -1027
        const val TICKET_TX_CANNOT_BE_UPDATED = -1050
        /**
         * The -24000 block runs from PASSCODE_INVALID at -24000 through -24006, declared in mixed
         * order with -1xxx codes between its members.
         */
        const val ACCOUNT_ALREADY_LINKED = -24006
        const val VERSION_CONFLICT = -1028
        const val ACCOUNT_LINKING_SECONDARY_EMAIL = -24005
        const val PASSCODE_INVALID = -24000
        const val PASSCODE_EXPIRED = -24001
        const val PASSCODE_ALREADY_USED = -24002
        const val WRONG_PASSPHRASE = -24003
        const val USER_EMAIL_NOT_EXISTED = -1022
        const val USER_EMAIL_NOT_VERIFIED = -1021
        const val USER_NOT_FOUND = -1004
        const val MISSING_OR_EXPIRED_SESSION = -1007
        const val MISSING_OR_EXPIRED_ORGANIZATION_SESSION = -1023
        const val INVALID_TASK_TEMPLATE = -1018
        const val IMAGE_DOES_NOT_MEET_MINIMUM_STANDARDS = -1017
        const val EVENT_LANGUAGE_CONTEXT_ALREADY_EXISTS = -1016
        const val INVALID_ORGANIZATION_MEMBER = -1024
        const val EVENT_NOT_EXISTED = -1019
        const val RECORD_NOT_EXISTED = -1020
        const val INVALID_RECORD = -1031
        const val INVALID_SIZE_FOR_EMAIL_BANNER_IMAGE = -1032
        const val INVALID_SIZE_FOR_EVENT_BANNER_IMAGE = -1033
        const val INVALID_SIZE_FOR_SQUARE_IMAGE = -1034
    }
}
