/*
 * Wraps a ConsumerDevices list in a public consumerDevices field, giving a single-key JSON
 * payload.
 */
package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerDevices;

public class ConsumerDeviceListJSONPayload {
	public ConsumerDevices consumerDevices;
	
	public ConsumerDeviceListJSONPayload (ConsumerDevices devices) {
		consumerDevices = devices;
	}
}
