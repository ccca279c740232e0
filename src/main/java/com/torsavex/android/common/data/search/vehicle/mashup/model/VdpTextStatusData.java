/*
 * Decides from a presence status string whether a seller counts as online.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

import com.torsavex.android.common.util.StringUtils;

public class VdpTextStatusData {
	
	private static final String ONLINE = "online";
	
	private String presenceStatus;
	
	public boolean inOnline() {
		// Blank text gives false; otherwise the comparison ignores case, so "Online" and "ONLINE"
		// both give true.
		return !StringUtils.hasText(presenceStatus) ? false :  presenceStatus.equalsIgnoreCase(ONLINE);
	}
}
