/*
 * Wraps the parsed customer search reply, whose JSON key "CustomerResponse" Gson maps onto the
 * single response field. Each convenience getter reaches through response and catches
 * NullPointerException, so a reply without that object yields null, or 0 for the count, instead of
 * throwing. Callers can therefore query status, search id, session id and dealers without checking
 * response themselves.
 */
package com.torsavex.android.data.search.dealer.json.model;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.model.ResultStatus;

import java.util.List;

/**
 * Remote customer search service formats.
 */
public class CustomerSearchResult {
    @SerializedName("CustomerResponse")
    public CustomerResponse response;

    public List<CSSDealer> getDealerList() {
        try {
            // Any NullPointerException during the call, including a null response, turns into a
            // null list here.
            return response.getDealerList();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public CustomerResponse getResponse() {
        return response;
    }

    public ResultStatus getResultStatus() {
        try {
            return response.getResultStatus();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getResultStatusMessage() {
        try {
            // Returns null when either response or its result status is null, because both
            // dereferences share one catch.
            return response.getResultStatus().getMessage();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSearchId() {
        try {
            return response.getSearchid();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public int getSearchResultCount() {
        try {
            return response.getSearchResultCount();
        } catch (NullPointerException e) {
            // A missing response also reads as 0, so callers cannot tell it apart from a search
            // that returned zero results.
            return 0;
        }
    }

    public String getSessionId() {
        try {
            return response.getUid();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public void setResponse(CustomerResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "CustomerSearchResult{" + "response=" + response + '}';
    }
}
