/*
 * Serializable holder for a dealer's list of associated makes, filled by Gson. Only toString
 * exposes the list.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import java.io.Serializable;
import java.util.List;

public class DealerAssociation implements Serializable {

	@Override
	public String toString() {
		return "DealerAssociation [dealerAssocMake=" + 
				dealerAssocMake + "]";
	}
	
	// list of make id typecode description
	private List<IdDescription> dealerAssocMake;
}
