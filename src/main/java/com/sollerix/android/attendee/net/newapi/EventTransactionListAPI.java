/*
 * Builds a POST to the ticket-transaction endpoint, filtered by one or more event ids and sorted
 * newest start first, and turns the reply into Transaction objects. A static newInstance picks the
 * id or list constructor. request() then calls getRequestParams() for the body, sends it through
 * RetrofitHttp, and on a response runs parseJson and hands the list to the callback's onSuccess.
 * parseJson builds each Transaction's event, venue, organization and template from nested JSON
 * objects and keeps only the entries whose event is published.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.enums.EventTemplateID;
import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventTemplate;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches ticket transactions for one event id or for a list of events, in a single request of up
 * to 200 results.
 */
public class EventTransactionListAPI extends RetrofitBaseAPI {
  /**
   * -1 marks the list constructor; the id constructor overwrites it, so passing -1 there sends
   * eventList, which is then null.
   */
  private long eventId = -1;
  /**
   * Set only by the list constructor and read only while eventId is still -1; the list is iterated
   * in place, not copied.
   */
  private List<Event> eventList;

  /**
   * Both constructors hand the same RELATIVE_URL to RetrofitBaseAPI; only the field they set
   * differs.
   */
  protected EventTransactionListAPI(long eventId, Context context, VolleyCallback<List<Transaction>> callback) {
    super(context, callback, RELATIVE_URL);
    this.eventId = eventId;
  }

  protected EventTransactionListAPI(List<Event> list, Context context, VolleyCallback<List<Transaction>> callback) {
    super(context, callback, RELATIVE_URL);
    this.eventList = list;
  }

  /**
   * A static constant, so it is already set when the constructors pass it to super.
   */
  public static final String RELATIVE_URL = "/v1/user/ticket/transactions";

  /**
   * Factory for the multi-event form; an empty list yields a filter with no values and the eq
   * operator, since a length of 0 is not above 1.
   */
  public static EventTransactionListAPI newInstance(List<Event> eventList, Context context, VolleyCallback<List<Transaction>> callback) {
    return new EventTransactionListAPI(eventList, context, callback);
  }

  /**
   * Factory for the single-event form; the request filters on exactly this id with eq.
   */
  public static EventTransactionListAPI newInstance(long eventId, Context context, VolleyCallback<List<Transaction>> callback) {
    return new EventTransactionListAPI(eventId, context, callback);
  }

  @Override
  protected RequestUtil getRequestParams() {
    // POST, because the filter, the order and the paging travel in a JSON body.
    RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
    JSONObject jsonObject = new JSONObject();
    // All the puts sit in one try; a JSONException is only printed, and whatever was built up to
    // that point is still attached and sent.
    try {

      JSONArray eventIds = new JSONArray();
      // eventId takes precedence; eventList is read only when no id was given.
      if (eventId != -1L) {
        eventIds.put(eventId);
      } else {
        for (Event event : eventList) {
          eventIds.put(event.id);
        }
      }

      // Sort by event start time, newest first, which fixes the order of the parsed list.
      JSONObject order = new JSONObject();
      order.put("startDateTime", "desc");

      JSONObject filter = new JSONObject();
      // Several ids use "in" and a single id uses "eq", so a list of one event produces the same
      // filter as the id form.
      if (eventIds.length() > 1) {
        filter.put("operator", "in");
      } else {
        filter.put("operator", "eq");
      }
      // The filter projects on the top-level "id" field.
      filter.put("projection", "id");
      // values always gets the whole id array, even for eq; for example, id 42 sends operator eq,
      // projection id and values [42].
      filter.put("values", eventIds);

      // Filters go as an array, and this request sends exactly one filter object in it.
      JSONArray filterList = new JSONArray();
      filterList.put(filter);

      jsonObject.put("order", order);
      jsonObject.put("filter", filterList);
      // Only the first 200 matches are requested, with no paging, so further transactions are not
      // fetched.
      jsonObject.put("limit", 200);
      jsonObject.put("offset", 0);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestUtil.putParamsObj(jsonObject);
    return requestUtil;
  }

  @Override
  public void request() {
    // The callback goes to send as well as to onResponse, where onSuccess receives the parsed
    // list.
    RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
      @Override
      public void onResponse(JSONObject res) {
        // Parsing runs on whatever thread delivers onResponse, before onSuccess is called.
        List<Transaction> transactions = parseJson(res);
        callback.onSuccess(transactions);
      }
    });
  }

  private List<Transaction> parseJson(JSONObject res) {
    // Starts empty, so a value array with no published events yields an empty list, not null.
    List<Transaction> transactionList = new ArrayList<>();
    JSONArray array = res.optJSONArray("value");
    for (int i = 0; i < array.length(); i++) {
      JSONObject jo = array.optJSONObject(i);
      Transaction transaction = new Transaction();
      // id and createdOn fall back to 0, and status to an empty string, when the entry lacks them.
      transaction.id = jo.optLong("id");
      transaction.status = jo.optString("status");
      transaction.createdOn = jo.optLong("createdOn");

      // Counts and totals missing from the reply default to 0 through optInt.
      int faceTotal = jo.optInt("faceTotal");
      transaction.faceTotal = faceTotal;
      transaction.attendeeCount = jo.optInt("attendeeCount");
      transaction.checkedInAttendeeCount = jo.optInt("checkedInAttendeeCount");
      transaction.cancelledAttendeeCount = jo.optInt("cancelledAttendeeCount");
      transaction.declinedAttendeeCount = jo.optInt("declinedAttendeeCount");
      transaction.notPaidAttendeeCount = jo.optInt("notPaidAttendeeCount");


      // Only the currency's code string is kept; without a currency object the field keeps its
      // default.
      JSONObject currency = jo.optJSONObject("currency");
      if (currency != null) {
        transaction.currency = currency.optString("code");
      }


      // Only transactions with a published event are kept; an entry without an "event" object
      // makes optBoolean throw on null.
      JSONObject event = jo.optJSONObject("event");
      if (event.optBoolean("published")) {
        // A new Event is built per transaction, and isPublished below is always true on this path
        // because the branch requires it.
        transaction.event = new Event();
        transaction.event.id = event.optInt("id");
        transaction.event.title = event.optString("title");
        transaction.event.isPublished = event.optBoolean("published");
        // Start and end are passed to the setters as the raw long values from the reply, 0 when
        // missing.
        transaction.event.setStartTime(event.optLong("startDateTime"));
        transaction.event.setEndTime(event.optLong("endDateTime"));


        // A Location is created only when venueInfo exists; its strings become empty when missing,
        // and a country is added only if its object is present.
        JSONObject venueInfo = event.optJSONObject("venueInfo");
        if (venueInfo != null) {
          transaction.event.location = new Location();
          transaction.event.location.streetAddress = venueInfo.optString("streetAddress");
          transaction.event.location.cityName = venueInfo.optString("cityName");
          transaction.event.location.province = venueInfo.optString("province");
          JSONObject jsonCountry = venueInfo.optJSONObject("country");
          if (jsonCountry != null) {
            transaction.event.location.country = new Country();
            transaction.event.location.country.code = jsonCountry.optString("code");
            transaction.event.location.country.name = jsonCountry.optString("name");
          }

        }
        // The organization keeps just its id and name; without the object the event's organization
        // stays unset.
        JSONObject organization = event.optJSONObject("organization");
        if (organization != null) {
          transaction.event.organization = new Organization();
          transaction.event.organization.id = organization.optLong("id");
          transaction.event.organization.name = organization.optString("name");
        }
        JSONObject template = event.optJSONObject("template");
        if (template != null) {
          // The template object is created before its images and id are read, so a template with
          // neither still yields an EventTemplate.
          transaction.event.template = new EventTemplate();

          JSONObject images = template.optJSONObject("images");
         
          if (images != null) {

            // This reads the banner under "bannerImage", as TransactionListAPI does.
            JSONObject b = images.optJSONObject("bannerImage");
            if (b != null) {
              transaction.event.template.bannerImage = new Image();
              transaction.event.template.bannerImage.id = b.optString("id");
              transaction.event.template.bannerImage.uri = b.optString("uri");
            }
            // The header image is read the same way; each image is optional and is set
            // independently.
            JSONObject h = images.optJSONObject("headerImage");
            if (h != null) {
              transaction.event.template.headerImage = new Image();
              transaction.event.template.headerImage.id = h.optString("id");
              transaction.event.template.headerImage.uri = h.optString("uri");
            }
          }
          // optString gives an empty string when templateId is missing, so the switch never sees
          // null.
          String templateID = template.optString("templateId");
          switch (templateID) {
            case "pool":
              // Matching is exact and case-sensitive, so "Pool" falls to the default branch.
              transaction.event.template.templateID = EventTemplateID.pool;
              break;
            case "eventify":
              transaction.event.template.templateID = EventTemplateID.eventify;
              break;
            case "conference":
              transaction.event.template.templateID = EventTemplateID.conference;
              break;
            case "chamber":
              transaction.event.template.templateID = EventTemplateID.chamber;
              break;
            case "webinar":
              transaction.event.template.templateID = EventTemplateID.webinar;
              break;
            case "default":
              transaction.event.template.templateID = EventTemplateID.defaultTemplate;
              break;
            case "cardif":
              transaction.event.template.templateID = EventTemplateID.cardif;
              break;
            // Any template id not listed, including an empty one, becomes the default template.
            default:
              transaction.event.template.templateID = EventTemplateID.defaultTemplate;
              break;
          }
        }
        // Because unpublished entries are dropped, the list can be shorter than value: for
        // example, 3 entries with one unpublished give 2 transactions.
        transactionList.add(transaction);
      }
    }
    // Returned in the server's order, which the request set to newest start first.
    return transactionList;
  }
}
