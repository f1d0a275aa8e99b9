/*
 * Turns a JSON response whose "value" array holds ticket transactions into a list of Event
 * objects, each carrying the transactions bought for it. parseEventList builds a Transaction for
 * each array entry and attaches a newly built Event with its venue, organization and template. It
 * keeps the transaction only when that event is published. The kept transactions are then grouped
 * by event id. The Event of the first transaction in each group becomes the list entry and
 * receives the whole group as its transactionList.
 */
package com.sollerix.android.attendee.utils

import com.sollerix.android.attendee.enums.EventTemplateID
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.EventTemplate
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.Transaction

import org.json.JSONObject

/**
 * Returns an empty list when "value" is missing or empty, or when no transaction has a published
 * event. Events come out in the order their first transaction appears, because mutableMapOf keeps
 * insertion order.
 */
fun parseEventList(jsonObject: JSONObject): MutableList<Event> {
    val eventList = mutableListOf<Event>()
    val jsonTransactionArray = jsonObject.optJSONArray("value")
    if (jsonTransactionArray != null && jsonTransactionArray.length() > 0) {
        val filteredTransactions = arrayListOf<Transaction>()
        var i = 0
        val count = jsonTransactionArray.length()
        while (i < count) {
            val jsonTransaction = jsonTransactionArray.optJSONObject(i)
            val transaction = Transaction()
            transaction.id = jsonTransaction.optLong("id")
            transaction.status = jsonTransaction.optString("status")

            // A timestamp that CommonUtil.isValidEventDate rejects is stored as 0 rather than as
            // the raw value. The same rule applies to the event start and end times below.
            if (CommonUtil.isValidEventDate(jsonTransaction.optLong("createdOn"))) {
                transaction.createdOn = jsonTransaction.optLong("createdOn")
            } else {
                transaction.createdOn = 0
            }
            // Currency stays unset when the "currency" object is absent, and only its code is
            // kept.
            val jsonCurrency = jsonTransaction.optJSONObject("currency")
            if (jsonCurrency != null) {
                transaction.currency = jsonCurrency.optString("code")
            }
            transaction.faceTotal = jsonTransaction.optInt("faceTotal")
            transaction.attendeeCount = jsonTransaction.optInt("attendeeCount")
            transaction.checkedInAttendeeCount = jsonTransaction.optInt("checkedInAttendeeCount")
            transaction.cancelledAttendeeCount = jsonTransaction.optInt("cancelledAttendeeCount")
            transaction.declinedAttendeeCount = jsonTransaction.optInt("declinedAttendeeCount")
            transaction.notPaidAttendeeCount = jsonTransaction.optInt("notPaidAttendeeCount")

            val jsonEvent = jsonTransaction.optJSONObject("event")
            // The published flag decides whether the whole transaction is kept. Transactions for
            // unpublished events are dropped here and never reach filteredTransactions.
            if (jsonEvent.optBoolean("published"))  {
                val event = Event()
                // Each transaction gets its own Event instance, even when several transactions
                // share an event id; the grouping step later picks one of them.
                transaction.event = event
                event.id = jsonEvent.optInt("id").toLong()
                event.title = jsonEvent.optString("title")
                event.status = jsonEvent.optString("eventStage")

                if (CommonUtil.isValidEventDate(jsonEvent.optLong("startDateTime"))) {
                    event.setStartTime(jsonEvent.optLong("startDateTime"))
                } else {
                    event.setStartTime(0)
                }
                if (CommonUtil.isValidEventDate(jsonEvent.optLong("endDateTime"))) {
                    event.setEndTime(jsonEvent.optLong("endDateTime"))
                } else {
                    event.setEndTime(0)
                }

                event.isPublished = jsonEvent.optBoolean("published")

                // Venue, country, organization, template and images are each optional. A missing
                // JSON object leaves the matching field unset rather than filled with an empty
                // model.
                val jsonVenueInfo = jsonEvent.optJSONObject("venueInfo")
                if (jsonVenueInfo != null) {
                    val location = Location()
                    location.streetAddress = jsonVenueInfo.optString("streetAddress")
                    location.cityName = jsonVenueInfo.optString("cityName")
                    location.province = jsonVenueInfo.optString("province")
                    location.timezone = jsonVenueInfo.optString("timezone")

                    val jsonCountry = jsonVenueInfo.optJSONObject("country")
                    if (jsonCountry != null) {
                        val country = Country()
                        country.code = jsonCountry.optString("code")
                        country.name = jsonCountry.optString("name")
                        location.country = country
                    }
                    event.location = location
                }

                val jsonOrganization = jsonEvent.optJSONObject("organization")
                if (jsonOrganization != null) {
                    val organization = Organization()
                    event.organization = organization
                    organization.id = jsonOrganization.optLong("id")
                    organization.name = jsonOrganization.optString("name")
                }

                val jsonTemplate = jsonEvent.optJSONObject("template")
                if (jsonTemplate != null) {
                    val template = EventTemplate()
                    event.template = template
                    val jsonImages = jsonTemplate.optJSONObject("images")
                    if (jsonImages != null) {
                        val jsonBanner = jsonImages.optJSONObject("banner")
                        if (jsonBanner != null) {
                            val banner = Image()
                            banner.id = jsonBanner.optString("id")
                            banner.uri = jsonBanner.optString("uri")
                            template.bannerImage = banner
                        }

                        val jsonHeaderImage = jsonImages.optJSONObject("headerImage")
                        if (jsonHeaderImage != null) {
                            val headerImage = Image()
                            headerImage.id = jsonHeaderImage.optString("id")
                            headerImage.uri = jsonHeaderImage.optString("uri")
                            template.headerImage = headerImage
                        }
                    }

                    // Every id outside the listed set falls back to
                    // EventTemplateID.defaultTemplate, the same as "default": "gala" gives
                    // defaultTemplate while "webinar" gives webinar.
                    val templateID = jsonTemplate.optString("templateId")
                    if (templateID != null) {
                        when (templateID) {
                            "cardif" -> template.templateID = EventTemplateID.cardif
                            "pool" -> template.templateID = EventTemplateID.pool
                            "eventify" -> template.templateID = EventTemplateID.eventify
                            "conference" -> template.templateID = EventTemplateID.conference
                            "chamber" -> template.templateID = EventTemplateID.chamber
                            "webinar" -> template.templateID = EventTemplateID.webinar
                            "default" -> template.templateID = EventTemplateID.defaultTemplate
                            else -> template.templateID = EventTemplateID.defaultTemplate
                        }
                    } else {
                        template.templateID = EventTemplateID.defaultTemplate
                    }
                }
                filteredTransactions.add(transaction)
            }
            i++
        }

        if (filteredTransactions.size > 0) {
            // Groups the transactions by event id. For example, transactions A (event 7), B (event
            // 9) and C (event 7) give {7: [A, C], 9: [B]}.
            var grouped = mutableMapOf<Long, MutableList<Transaction>>()
            filteredTransactions.forEach {
                val id = it.event.id
                var list = grouped[id]
                if (list == null) {
                    list = mutableListOf<Transaction>()
                    grouped[id] = list
                }
                list.add(it)
            }
            for (entry in grouped) {
                val tmpTransactionList = entry.value
                // The Event of the first transaction in the group is reused. The Event objects
                // built for the other transactions with that id are not added and get no
                // transactionList. With the example above, the result is [event 7 with [A, C],
                // event 9 with [B]].
                val event = tmpTransactionList[0].event
                event.transactionList = tmpTransactionList
                eventList.add(event)
            }
        }
    }
    return eventList
}
