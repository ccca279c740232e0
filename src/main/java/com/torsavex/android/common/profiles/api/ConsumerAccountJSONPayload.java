/*
 * Wraps one ConsumerAccount in a public consumerAccount field, giving a single-key JSON payload.
 */
package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerAccount;

public class ConsumerAccountJSONPayload {
	public ConsumerAccount consumerAccount;

	public ConsumerAccountJSONPayload(ConsumerAccount account) {
		consumerAccount = account;
	}
}
