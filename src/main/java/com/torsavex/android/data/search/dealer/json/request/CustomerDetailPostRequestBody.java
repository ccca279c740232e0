/*
 * Builds the body of a customer detail request and turns it into JSON with Gson. The one-argument
 * constructor fills the channel, affiliate, search id, device id and login fields; the other two
 * constructors call it first and then add a party id, or a customer id and make id. asJson nests
 * the fields under a CustomerDetailRequest key, and getCSSDetailPayloadJSONObject reparses that
 * text into an org.json object.
 */
package com.torsavex.android.data.search.dealer.json.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import com.torsavex.android.MainApplication;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.simplelogger.SimpleLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailPostRequestBody {

  public String channelId;
  public String consumerAccountId;
  public String authenticatedConsumer;
  public String frontDoorAff;
  public String partyId;
  public String customerId;
  public String searchId;
  public String source;
  public String uId;
  public long makeId;

  public CustomerDetailPostRequestBody(String source) {
    channelId = "carsandr";
    searchId = MainApplication.getDealerSearchId();
    uId = DeviceManager.getDeviceId();
    frontDoorAff = "carsandr";
    if (ProfileManager.isLoggedIn()) {
      try {
        // A NumberFormatException here leaves consumerAccountId null, which Gson leaves out of the
        // JSON, while authenticatedConsumer is still set to Y.
        consumerAccountId = Long.toString(ProfileManager.getProfile().getConsumerId());
      } catch (NumberFormatException e) {
        //does nothing
      }
      authenticatedConsumer = "Y";
    } else {
      authenticatedConsumer = "N";
    }

    this.source = source;
  }

  public CustomerDetailPostRequestBody(String partyId, String source) {
    this(source);
    this.partyId = partyId;
  }

  public CustomerDetailPostRequestBody(String customerId, String source, String makeId) {
    this(source);
    this.customerId = customerId;
    try {
      // Long.parseLong throws NumberFormatException for null or non-numeric text, so "12" gives 12
      // but "abc" leaves makeId at 0; being a primitive, it is written to the JSON either way.
      this.makeId = Long.parseLong(makeId);
    } catch (NumberFormatException nfa) {
      //Do nothing.
    }
  }

  public String asJson() {
    return new Gson().toJson(new CustomerSearchRequest(this));
  }

  /**
   * Returns null after logging when the JSON text cannot be parsed, so callers must check for null
   * before using the payload.
   */
  public JSONObject getCSSDetailPayloadJSONObject() {
    try {
      return new JSONObject(this.asJson());
    } catch (JSONException e) {
      SimpleLogger.INSTANCE.log(this, "Unable to create JSONObject payload : " + e.getMessage());
    }
    return null;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getFrontDoorAff() {
    return frontDoorAff;
  }

  public String getSearchId() {
    return searchId;
  }

  public String getuId() {
    return uId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setFrontDoorAff(String frontDoorAff) {
    this.frontDoorAff = frontDoorAff;
  }

  public void setSearchId(String searchId) {
    this.searchId = searchId;
  }

  public void setuId(String uId) {
    this.uId = uId;
  }

  private class CustomerSearchRequest {
    @SerializedName("CustomerDetailRequest")
    public CustomerDetailPostRequestBody body;

    public CustomerSearchRequest(CustomerDetailPostRequestBody body) {
      this.body = body;
    }
  }
}
