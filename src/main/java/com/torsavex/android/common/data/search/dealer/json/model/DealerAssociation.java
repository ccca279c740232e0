package com.torsavex.android.common.data.search.dealer.json.model;

import java.util.List;

/**
 * Gson model. Only toString reads the field.
 */
public class DealerAssociation {

	@Override
	public String toString() {
		return "DealerAssociation [dealerAssocMake=" + 
				dealerAssocMake + "]";
	}
	
	// list of make id typecode description
	private List<IdDescription> dealerAssocMake;
}
