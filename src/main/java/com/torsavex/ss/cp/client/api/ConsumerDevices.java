/*
 * A Serializable wrapper around a list of ConsumerDevice entries.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsumerDevices implements Serializable {
    public static final long serialVersionUID = -5194253423499851738L;
    protected List<ConsumerDevice> consumerDevice;

    public List<ConsumerDevice> getConsumerDevice() {
        // The list is created empty on first access, so the getter never returns null and callers
        // add items through it.
        if (consumerDevice == null) {
            consumerDevice = new ArrayList<>();
        }
        return consumerDevice;
    }

}
