/*
 * Wraps one ConsumerProfile in a public consumerProfile field, giving a single-key JSON payload.
 */
package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerProfile;

public class ConsumerProfileJSONPayload {
	public ConsumerProfile consumerProfile;
	
	public ConsumerProfileJSONPayload (ConsumerProfile profile) {
		consumerProfile = profile;
	}
}
