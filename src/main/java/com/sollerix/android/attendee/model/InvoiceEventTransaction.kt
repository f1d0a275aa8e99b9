package com.sollerix.android.attendee.model

import android.content.Context
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.utils.CommonUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The invoice of the user's ticket transaction for an event. eventId and transactionId are not in
 * the JSON; the repository sets them before saving.
 */
open class InvoiceEventTransaction : RealmObject() {
    @PrimaryKey
    var eventId: Long = 0
    var transactionId: Long = 0
    var currency: CodeEmbedded? = null
    var faceTotal: Double = 0.0
    var originTotal: Double = 0.0

    val hasDiscount: Boolean
        get() = faceTotal < originTotal

    fun faceTotalDisplay(context: Context): String = display(context, faceTotal)

    fun originTotalDisplay(context: Context): String = display(context, originTotal)

    private fun display(context: Context, amount: Double): String =
        context.getString(MoneySymbol.getMoneySymbol(currency?.code)) + " " + CommonUtil.getMoney(amount)
}
