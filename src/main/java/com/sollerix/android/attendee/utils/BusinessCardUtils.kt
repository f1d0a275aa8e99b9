/*
 * Shows the business-card sharing dialogs and routes business-card errors to the right alert. The
 * UserModel and Attendee overloads of shareDialog only supply a name and company to the overload
 * that takes those two strings. observeDefaultErrors subscribes to two LiveData streams bound to a
 * lifecycle owner and sends each event either to showAlertError or to ErrorHandler. Each dialog is
 * built with the DialogStyle_Regular theme and shown at once.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.utils.CommonUtil.buildName

object BusinessCardUtils {

    /**
     * The message depends on companyName. TextUtils.isEmpty treats null and "" alike, so either
     * one gives the no-company text with only the name; otherwise the message names both the
     * person and the company.
     */
    fun shareDialog(context: Context, fullName: String, companyName: String?, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.DialogStyle_Regular)
            .setTitle(context.getString(R.string.text_share_your_business_card_title))
            .setMessage(
                if (TextUtils.isEmpty(companyName)) context.getString(
                    R.string.text_share_bc_attende_member_no_company_msg,
                    fullName
                ) else context.getString(R.string.alert_msg_share_business_card, fullName, companyName)
            )
            .setPositiveButton(context.getString(R.string.action_share)) { dialog, _ ->
                callback()
                // The callback runs first and the dialog closes after it; Cancel has no listener,
                // so tapping it just closes the dialog.
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.action_cancel), null)
            .create()
            .show()

    }


    fun shareDialog(context: Context, user: UserModel, callback: () -> Unit) {
        shareDialog(context, user.getFullName(), user.companyName(), callback)
    }


    fun shareDialog(context: Context, attendee: Attendee, callback: () -> Unit) {
        shareDialog(context, attendee.fullName, attendee.companyName, callback)
    }


    /**
     * Joins the given and family names through buildName and reuses the name-based success dialog.
     */
    fun showAlertSuccess(context: Context, member: MembershipDirectoryKt) {
        val fullName = buildName(member.givenName, member.familyName)
        showAlertSuccess(context, fullName)
    }


    fun showAlertSuccess(context: Context, fullName: String) {
        AlertDialog.Builder(context, R.style.DialogStyle_Regular)
            .setTitle(context.getString(R.string.alert_title_success_share))
            .setMessage(context.getString(R.string.alert_msg_success_share, fullName))
            .setPositiveButton(context.getString(R.string.action_close), null)
            .create()
            .show()
    }


    /**
     * Only the two known codes get their own messages; any other code shows the not-enabled
     * message.
     */
    fun showAlertError(context: Context, code: Int) {
        AlertDialog.Builder(context, R.style.DialogStyle_Regular)
            .setPositiveButton(android.R.string.ok, null)
            .setMessage(
                when (code) {
                    BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> R.string.error_business_card_already_share
                    BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> R.string.error_bussiness_card_own
                    else -> R.string.error_business_card_not_enabled
                }
            )
            .create()
            .show()
    }


    fun observeDefaultErrors(
        error: LiveData<SingleEvent<Throwable>>,
        errorCode: LiveData<SingleEvent<Int>>,
        lifecycleOwner: LifecycleOwner,
        context: Context
    ) {
        // Business card specific codes get their own dialog, the rest go to the common handler
        errorCode.observe(lifecycleOwner) {
            // A null from getContentIfNotHandled skips the event, so no dialog is shown for it.
            it.getContentIfNotHandled()?.let { code ->
                when (code) {
                    // These are the two codes showAlertError has specific text for; any other code
                    // sent there would only get the not-enabled message.
                    BusinessCard.BUSINESS_CARD_ALREADY_SAVED, BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> showAlertError(context, code)
                    else -> ErrorHandler.handleError(context, code)
                }
            }
        }

        // Throwables always go to ErrorHandler. Both observers are bound to lifecycleOwner, so
        // LiveData stops delivering to them once that owner is destroyed.
        error.observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { rsp ->
                ErrorHandler.handleError(context, rsp)
            }
        }
    }


}
