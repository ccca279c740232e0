/*
 * Callback carrying a clicked button name, mileage and JSON string.
 */
package com.torsavex.android.common.fragment.calculator;

public interface OnTradeInFragmentClickListener {
	
	public void onTradeInFragmentClicked(String button, int mileage, String json);
}
