/*
 * Builds the JSON body for a customer detail request. The constructor fills fields from its
 * arguments and from session values held by MainApplication. asJson wraps the object so that Gson
 * writes it under a single CustomerDetailRequest key. getCSSDetailPayloadJSONObject parses that
 * string back into a JSONObject and passes it, with the same key, to MainApplication. Setters can
 * replace the search id, session id, affiliate and customer id after construction but before
 * serialization.
 */
package com.torsavex.android.common.data.search.dealer.json.request;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailPostRequestBody {

    /**
     * Set when the object is created, before the constructor body runs.
     */
    private String frontDoorAff = MainApplication.getAffiliateName();

    private long makeId;

    private String partyId;

    private String customerId;

    private String source;

    private String uId;


    private String searchId;

    public CustomerDetailPostRequestBody(String referralSourceId, String source, String makeId) {

        // The session and search ids are copied only when present; otherwise they stay null and
        // Gson leaves them out of the output.
        if (MainApplication.getSessionId() != null) {
            this.uId = MainApplication.getSessionId();
        }

        if (MainApplication.getDealerSearchId() != null) {
            this.searchId = MainApplication.getDealerSearchId();
        }

        this.customerId = referralSourceId;
        this.source = source;
        // A makeId that is null or not a whole number, such as "abc" or "12.5", is caught here and
        // leaves makeId at 0.
        try {
            this.makeId = Long.parseLong(makeId);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

    }


    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }


    public String getFrontDoorAff() {
        return frontDoorAff;
    }

    public void setFrontDoorAff(String frontDoorAff) {
        this.frontDoorAff = frontDoorAff;
    }

    public String asJson() {
        Gson gson = new Gson();

        return gson.toJson(new CustomerSearchRequest(this));
    }


    public String getCustomerId() {
        return customerId;
    }


    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    /**
     * The wrapper's only field is renamed, so the output has the shape {"CustomerDetailRequest":
     * {...}}.
     */
    private class CustomerSearchRequest {
        @SerializedName("CustomerDetailRequest")
        private CustomerDetailPostRequestBody body;

        public CustomerSearchRequest(CustomerDetailPostRequestBody body) {
            this.body = body;
        }
    }


    public JSONObject getCSSDetailPayloadJSONObject() {
        JSONObject jsonObject = null;
        // Returns null when the JSON cannot be built, so callers must check for null before
        // sending.
        try {
            jsonObject = new JSONObject(asJson());
            MainApplication.addALS32DataTOJSONObject(jsonObject, "CustomerDetailRequest");
        } catch (JSONException e) {
            e.printStackTrace();
            CarsLogger.logInfo(this, "Unable to create JSONObject payload : " + e.getMessage());
            jsonObject = null;
        }

        return jsonObject;
    }


}
