/*
 * Gson target for the parties object. The JSON "returnCode" becomes resultStatus, next to a
 * reported result count and the list of dealers.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import com.torsavex.android.common.data.model.ResultStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerContainer {
	@SerializedName("returnCode")
	private ResultStatus resultStatus;
	/**
	 * The count is reported by the server and is not derived from partyList.
	 */
	private int resultSetSize;
	private List<CSSDealer> partyList;
	
	//Accessors
	public List<CSSDealer> getPartyList() {
		return partyList;
	}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}
	
	public int getResultSetSize() {
		return resultSetSize;
	}
}
