/*
 * Holds one Status in a public status field, null after construction.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.ss.cp.client.api.Status;

public class StatusJSONPayload {

    public Status status;

    public StatusJSONPayload() {
    }
}
