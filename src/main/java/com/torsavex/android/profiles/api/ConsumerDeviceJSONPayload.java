/*
 * Carries a single ConsumerDevice in a public consumerDevice field set by the constructor.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerDevice;

public class ConsumerDeviceJSONPayload {

    public ConsumerDevice consumerDevice;

    public ConsumerDeviceJSONPayload(ConsumerDevice consumerDevice) {
        this.consumerDevice = consumerDevice;
    }

}
