/*
 * Reports whether seller texting is enabled and whether the seller is online, and combines the two
 * into one flag.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

public class VDPTextStatus {
	
	/**
	 * With no constructor or setters here, these fields can only be filled reflectively, for
	 * example by a Gson parse.
	 */
	private boolean success;
	private VdpTextStatusData data;
	
	private boolean vdpTextEnabled;

	public boolean isSellerTextEnabled() {
		return vdpTextEnabled;
	}	

	private boolean isSellerOnline(){
		return data != null && data.inOnline();
	}
	
	/**
	 * Both conditions must hold; a null data block counts as offline, so this returns false even
	 * when texting is enabled.
	 */
	public boolean isSellerTextEnabledAndOnline() {
		return isSellerTextEnabled() && isSellerOnline();
	}
}
