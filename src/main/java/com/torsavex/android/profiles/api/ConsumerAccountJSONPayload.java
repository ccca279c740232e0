/*
 * Carries a single ConsumerAccount in a public consumerAccount field set by the constructor.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.ss.cp.client.api.ConsumerAccount;

public class ConsumerAccountJSONPayload {

    public ConsumerAccount consumerAccount;

    public ConsumerAccountJSONPayload(ConsumerAccount consumerAccount) {
        this.consumerAccount = consumerAccount;
    }

}
