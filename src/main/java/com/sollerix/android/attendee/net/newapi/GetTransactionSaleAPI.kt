package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Registration
import com.sollerix.android.attendee.models.TicketSale
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

/**
 * Loads one ticket sale of a transaction: the transaction's tickets, read and parsed by
 * GetRegistrationDetailAPI, and among them the sale with the given id. A transaction without that
 * sale is reported to onFailure with an empty message and code 0. The sale's attendee carries the
 * transaction's event id.
 */
class GetTransactionSaleAPI private constructor(
    private val transactionId: Long,
    private val ticketSaleId: Long,
    private val context: Context,
    private val callback: VolleyCallback<TicketSale?>
) {

    fun request() {
        GetRegistrationDetailAPI.newInstance(transactionId, context, object : VolleyCallback<Registration> {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(response: Registration) {
                val ticketSale = response.ticketSaleList?.firstOrNull { it.id == ticketSaleId }
                if (ticketSale != null) {
                    // the sale's attendee is of the transaction's event (the tickets list names it once, for all)
                    response.event?.let { ticketSale.attendee?.eventId = it.id }
                    callback.onSuccess(ticketSale)
                } else {
                    callback.onFailure("", 0)
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                callback.onFailure(errorMsg, errorCode)
            }
        }).request()
    }

    companion object {
        fun newInstance(transactionId: Long, ticketSaleId: Long, context: Context,
                        callback: VolleyCallback<TicketSale?>): GetTransactionSaleAPI {
            return GetTransactionSaleAPI(transactionId, ticketSaleId, context, callback)
        }
    }
}
