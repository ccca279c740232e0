/*
 * Wraps one ConsumerDevice in a public consumerDevice field, giving a single-key JSON payload.
 */
package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerDevice;

public class ConsumerDeviceJSONPayload {
	public ConsumerDevice consumerDevice;
	
	public ConsumerDeviceJSONPayload (ConsumerDevice device) {
		this.consumerDevice = device;
	}
}
