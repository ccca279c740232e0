/*
 * Top-level Gson object whose "CustomerResponse" JSON key maps to response. Each getter reaches
 * one or two levels down, so callers get null or 0 when the response or its nested parts are
 * absent instead of handling exceptions.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import com.torsavex.android.common.data.model.ResultStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSearchResult {
	@SerializedName("CustomerResponse")
	private CustomerResponse response;
	
	public CustomerResponse getResponse() {
		return response;
	}
	public List<CSSDealer> getDealerList() {
		List<CSSDealer> dealers = null;
		try {
			dealers = response.getDealerList();
		} catch (NullPointerException npe) {
			
		}
		return dealers;
	}
	public String getSearchId(){
		String searchId = null;
		try {
			searchId = response.getSearchid();
		} catch (NullPointerException e) {
			
		}
		return searchId;
	}
	public ResultStatus getResultStatus() {
		ResultStatus resultStatus = null;
		try {
			resultStatus = response.getResultStatus();
		} catch (NullPointerException npe) {
			
		}
		return resultStatus;		
	}
	
	public void setResponse(CustomerResponse response) {
		this.response = response;
	}
	
	/**
	 * The session id is the response's uid field.
	 */
	public String getSessionId() {
		String sessionId = null;
		try {
			sessionId = response.getUid();
		} catch (NullPointerException npe) {
			
		}
		return sessionId;
	}

	/**
	 * Null when either the response or its result status is missing.
	 */
	public String getResultStatusMessage() {
		String resultStatusMessage = null;
		try {
			resultStatusMessage = response.getResultStatus().getMessage();
		} catch (NullPointerException npe) {
			
		}
		return resultStatusMessage;
	}

	public int getSearchResultCount() {
		int searchResultCount = 0;
		try {
			searchResultCount = response.getSearchResultCount();
		} catch (NullPointerException npe) {
			
		}
		return searchResultCount;
	}
}
