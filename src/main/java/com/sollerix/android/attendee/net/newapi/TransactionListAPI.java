/*
 * Fetches one page of the user's ticket transactions and turns each one into a Transaction with
 * its event, venue, organization and template. A page holds up to 20 records, starting at the
 * given offset and sorted by event start time in either direction. It can be limited to one
 * organization. request() builds the POST body through getRequestParams, sends it, parses the
 * reply with parseJson and passes the list to onSuccess. Only transactions whose event is marked
 * published reach the list.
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

public class TransactionListAPI extends RetrofitBaseAPI {
  /**
   * Zero means no organization filter is sent.
   */
  private long orgId;
  /**
   * The number of records the server skips before the 20-record page begins.
   */
  private int offset;
  private boolean isAsc;

  /**
   * The path has no placeholders, so the fixed constant is passed as is.
   */
  protected TransactionListAPI(long orgId, int offset, boolean isAsc, Context context, VolleyCallback<List<Transaction>> callback) {
    super(context, callback, RELATIVE_URL);
    this.offset = offset;
    this.orgId = orgId;
    this.isAsc = isAsc;
  }

  public static final String RELATIVE_URL = "/v1/user/ticket/transactions";

  public static TransactionListAPI newInstance(long orgId, int offset, boolean isAsc, Context context, VolleyCallback<List<Transaction>> callback) {
    return new TransactionListAPI(orgId, offset, isAsc, context, callback);
  }

  @Override
  protected RequestUtil getRequestParams() {
    RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
    JSONObject jsonObject = new JSONObject();
    try {

      JSONObject order = new JSONObject();
      // For example, isAsc false gives {"startDateTime":"desc"}.
      order.put("startDateTime", isAsc ? "asc" : "desc");
      // The page size is fixed. With offset 40 the request covers records 41 to 60.
      jsonObject.put("limit", 20);
      jsonObject.put("offset", offset);
      jsonObject.put("order", order);
      // For orgId 7 this adds filter
      // [{"projection":"organization.id","operator":"eq","values":[7]}].
      if (orgId != 0) {
        JSONObject filter = new JSONObject();
        filter.put("projection", "organization.id");
        filter.put("operator", "eq");
        filter.put("values", new JSONArray().put(orgId));
        jsonObject.put("filter", new JSONArray().put(filter));
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestUtil.putParamsObj(jsonObject);
    return requestUtil;
  }

  @Override
  public void request() {
    RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
      @Override
      public void onResponse(JSONObject res) {
        List<Transaction> transactions = parseJson(res);


        callback.onSuccess(transactions);
      }
    });
  }

  private List<Transaction> parseJson(JSONObject res) {
    List<Transaction> transactionList = new ArrayList<>();
    // "value" holds the array of transaction objects, one per transaction.
    JSONArray array = res.optJSONArray("value");
    for (int i = 0; i < array.length(); i++) {
      JSONObject jo = array.optJSONObject(i);
      Transaction transaction = new Transaction();
      transaction.id = jo.optLong("id");
      // The opt getters give "" for a missing string and 0 for a missing number, not null.
      transaction.status = jo.optString("status");
      transaction.createdOn = jo.optLong("createdOn");
      JSONObject currency = jo.optJSONObject("currency");
      // The currency code is set only when a currency object is present. Otherwise the field keeps
      // whatever Transaction starts with.
      if (currency != null) {
        transaction.currency = currency.optString("code");
      }
      JSONObject event = jo.optJSONObject("event");
      // A missing "published" flag reads as false. Such transactions, and ones explicitly
      // unpublished, are skipped and never added to the list.
      if (event.optBoolean("published")) {
        transaction.event = new Event();
        // The event id is read with optInt, while the organization id below uses optLong.
        transaction.event.id = event.optInt("id");
        transaction.event.title = event.optString("title");
        // The server's eventStage value is what Event.status receives.
        transaction.event.status = event.optString("eventStage");
        transaction.event.setStartTime(event.optLong("startDateTime"));
        transaction.event.setEndTime(event.optLong("endDateTime"));
        // This is always true here, since this branch runs only when published is true.
        transaction.event.isPublished = event.optBoolean("published");
        JSONObject venueInfo = event.optJSONObject("venueInfo");
        // A location is created only when venueInfo exists, and its country only when a country
        // object exists.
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
        JSONObject organization = event.optJSONObject("organization");
        if (organization != null) {
          transaction.event.organization = new Organization();
          transaction.event.organization.id = organization.optLong("id");
          transaction.event.organization.name = organization.optString("name");
        }
        JSONObject template = event.optJSONObject("template");
        if (template != null) {
          transaction.event.template = new EventTemplate();
          JSONObject images = template.optJSONObject("images");

          if (images != null) {

            // This reads the banner under the key "bannerImage".
            JSONObject b = images.optJSONObject("bannerImage");
            // An image is created only when its object is present, so a banner without a header,
            // or the reverse, leaves the other null.
            if (b != null) {

              transaction.event.template.bannerImage = new Image();
              transaction.event.template.bannerImage.id = b.optString("id");
              transaction.event.template.bannerImage.uri = b.optString("uri");
            }

            JSONObject h = images.optJSONObject("headerImage");
            if (h != null) {

              transaction.event.template.headerImage = new Image();
              transaction.event.template.headerImage.id = h.optString("id");
              transaction.event.template.headerImage.uri = h.optString("uri");
            }
          }

          // A missing templateId reads as "", which falls through to the default case.
          String templateID = template.optString("templateId");
          switch (templateID) {
            case "pool":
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
            // The string "default" maps to defaultTemplate because default is a Java keyword and
            // cannot name an enum constant. Any unknown id ends up in the same place.
            case "default":
              transaction.event.template.templateID = EventTemplateID.defaultTemplate;
              break;
            case "cardif":
              transaction.event.template.templateID = EventTemplateID.cardif;
              break;
            default:
              transaction.event.template.templateID = EventTemplateID.defaultTemplate;
              break;
          }
        }
        // This add sits inside the published branch, which is why unpublished events drop out.
        transactionList.add(transaction);
      }
    }
    return transactionList;
  }
}
