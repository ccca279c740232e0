package com.torsavex.android.common.ad.localzone;

import com.google.gson.annotations.SerializedName;

// wrapper for the top-level "ZoneInfo" JSON object
public class ZoneInfoResponse {
	/**
	 * The JSON wraps everything in a "ZoneInfo" object, and this field unwraps it.
	 */
	@SerializedName("ZoneInfo")
	public ZoneInfo zoneInfo;
}
