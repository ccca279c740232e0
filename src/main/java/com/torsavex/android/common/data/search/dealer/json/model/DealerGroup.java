/*
 * Serializable pair of a group-inventory flag and a customer id, filled by Gson. The fields have
 * no getters, so only toString exposes them.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import java.io.Serializable;

public class DealerGroup implements Serializable {
	
	private boolean isSearchGroupInventory;
	private String customerId;
	
	@Override
	public String toString() {
		return "DealerGroup [isSearchGroupInventory=" + isSearchGroupInventory 
						  + ", customerId=" + customerId + "]";
	}		

}
