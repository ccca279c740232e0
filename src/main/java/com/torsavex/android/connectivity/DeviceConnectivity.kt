package com.torsavex.android.connectivity

/**
 * To be implemented by devices with information regarding network availability
 */
@InternalApiDeviceConnectivity
public fun interface DeviceConnectivity {
    /**
     * Check if the current connection has online internet access.
     *
     * @return `true` if the device has a connection, `false` otherwise.
     */
    public fun hasInternet(): Boolean
}
