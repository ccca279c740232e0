/*
 * Carries a ConsumerDevices collection in a public consumerDevices field set by the constructor.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerDevices;

public class ConsumerDeviceListJSONPayload {

    public ConsumerDevices consumerDevices;

    public ConsumerDeviceListJSONPayload(ConsumerDevices consumerDevices) {
        this.consumerDevices = consumerDevices;
    }

}
