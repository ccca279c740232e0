/*
 * Lists ad targeting parameters, each holding the short key string that getKey returns.
 */
package com.torsavex.android.ad.dfp;

public enum AdTargetingParam {
	
	YEAR("year"),
	DEALER_ID("dlid"),
	PAGE_VIEW_COUNT("pgv"),
	STOCK("stock");
	
	public String mKey;
	
	private AdTargetingParam(String key) {
		mKey = key;
	}
	
	
	public String getKey() {
		return mKey;
	}

}
