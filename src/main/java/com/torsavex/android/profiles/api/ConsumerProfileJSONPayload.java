/*
 * Carries a single ConsumerProfile in a public consumerProfile field set by the constructor.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerProfile;

public class ConsumerProfileJSONPayload {
    public ConsumerProfile consumerProfile;

    public ConsumerProfileJSONPayload(ConsumerProfile consumerProfile) {
        this.consumerProfile = consumerProfile;
    }
}
