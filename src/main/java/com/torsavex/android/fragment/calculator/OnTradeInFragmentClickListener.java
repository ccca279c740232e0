package com.torsavex.android.fragment.calculator;

/**
 * OnTradeInFragmentClickListener
 * 
 * Interface for trade-in related user interaction/events. 
 */
public interface OnTradeInFragmentClickListener {
	/**
	 * onTradeInFragmentClicked
	 * 
	 * Handles a click event from a fragment related to the trade-in calculator
	 * 
	 * @param source		The source of the click
	 * @param targetId		{int} The element being clicked
	 * @param data			{String} An optional string value to pass along.  
	 */
	public void onTradeInFragmentClicked(String source, int targetId, String data);
}
