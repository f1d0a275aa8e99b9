/*
 * Read interface for user-like Realm models, with shared default name and position formatting.
 */
package com.sollerix.android.attendee.model

import android.content.Context
import com.sollerix.android.attendee.utils.CommonUtil
import io.realm.RealmModel

interface UserModel : RealmModel {
    fun id(): Long?
    fun membershipId(): Long?
    fun familyName(): String?
    fun givenName(): String?
    fun companyName(): String?
    fun positionTitle(): String?
    fun getFullName(): String = CommonUtil.buildName(givenName() ?: "", familyName() ?: "")
    fun positionAtCompany(context: Context): String? {
        val position = positionTitle()
        val company = companyName()

        // With no company, returns the position or an empty string; with a company and a null or
        // empty position, just the company; otherwise "Engineer" and "Acme" become "Engineer -
        // Acme" when the language code is zh, else "Engineer @ Acme".
        return when {
            company != null && (position == null || position.isEmpty()) -> company
            company != null && CommonUtil.getLanguageCode(context) == "zh" -> "$position - $company"
            company != null -> "$position @ $company"
            else -> position ?: ""
        }
    }

    fun indexLetter(): String?
    fun imageUrl(): String?
    fun featured(): Boolean
    fun isMeUser(): Boolean
    fun haveMyCard(): Boolean
    fun hasEbAccount(): Boolean
}
