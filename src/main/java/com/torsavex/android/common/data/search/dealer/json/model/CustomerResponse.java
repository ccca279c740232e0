/*
 * Holds a dealer search reply as mapped by Gson: the party container plus a search id and uid. The
 * getters reach into the container and turn a missing container into null or a zero count instead
 * of an exception.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import com.torsavex.android.common.data.model.ResultStatus;

import java.util.List;

public class CustomerResponse {
	private DealerContainer parties;
	private String searchid;
	private String uid;
	
	public List<CSSDealer> getDealerList() {
		List<CSSDealer> dealers = null;
		try{
			dealers = parties.getPartyList();
		} catch (NullPointerException npe) {
			
		}
		return dealers;
	}
	
	public ResultStatus getResultStatus() {
		ResultStatus resultStatus = null;
		try {
			resultStatus = parties.getResultStatus();
		} catch (NullPointerException npe) {
			
		}
		return resultStatus;		
	}

	public void setParties(DealerContainer parties) {
		this.parties = parties;
	}

	public String getSearchid() {
		return searchid;
	}

	public void setSearchid(String searchid) {
		this.searchid = searchid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Reads the container's reported resultSetSize instead of counting the list. It is 0 when
	 * there is no container.
	 */
	public int getSearchResultCount() {
		int count = 0;
		try {
			count = parties.getResultSetSize();
		} catch (NullPointerException npe) {
			
		}
		return count;
	}
}
