/*
 * Wraps the one result object that Gson fills from the response's top-level key, and offers a
 * shortcut down to its validation list.
 */
package com.torsavex.android.common.data.inventoryvalidation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Encapsulates the inventory validation web service response
 */
public class InventoryValidationResponse{
	@SerializedName("InventoryValidationResultBO")
	private InventoryValidationResultObject result;

	public InventoryValidationResultObject getResult() {
		return result;
	}

	public void setResult(InventoryValidationResultObject result) {
		this.result = result;
	}
	
	/**
	 * Returns null rather than throwing when the result object was missing from the response;
	 * otherwise it returns the result object's stored list itself.
	 */
	public List<InventoryValidation> getInventoryValidations() {
		return result == null ? null : result.getInventoryValidations();
	}

	@Override
	public String toString() {
		return "InventoryValidationResponse [result=" + result + "]";
	}

	
}
