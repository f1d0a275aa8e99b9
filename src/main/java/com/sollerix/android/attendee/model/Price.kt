/*
 * Stores an amount with its currency code and formats it as the currency's symbol string, a space,
 * then CommonUtil's money text.
 */
package com.sollerix.android.attendee.model

import android.content.Context
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.utils.CommonUtil
import io.realm.RealmObject

/**
 * A membership price in one currency.
 */
open class Price : RealmObject() {
    var currency: String? = null
    var price: Double = 0.0

    fun priceDisplay(context: Context): String =
        context.getString(MoneySymbol.getMoneySymbol(currency)) + " " + CommonUtil.getMoney(price)
}
