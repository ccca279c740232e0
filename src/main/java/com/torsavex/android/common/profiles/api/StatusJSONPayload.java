package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.Status;

/**
 * Holds a Status under the key status; the no-argument constructor leaves it null.
 */
public class StatusJSONPayload {
	public Status status;
	
	public StatusJSONPayload () {}
}
