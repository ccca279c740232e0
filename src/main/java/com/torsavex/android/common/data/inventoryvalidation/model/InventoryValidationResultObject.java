/*
 * Holds the validation list nested inside the response's result object; the getter exposes the
 * stored concrete list type as a plain List.
 */
package com.torsavex.android.common.data.inventoryvalidation.model;

import java.util.List;

/**
 * Contains the list o' data.
 */
public class InventoryValidationResultObject {
	private InventoryValidationList inventoryValidations;

	public List<InventoryValidation> getInventoryValidations() {
		return inventoryValidations;
	}

	public void setInventoryValidations(InventoryValidationList inventoryValidations) {
		this.inventoryValidations = inventoryValidations;
	}
	
}
