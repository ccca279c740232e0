package com.torsavex.android.connectivity

/**
 * Reports no internet until another implementation is installed through the testing setter.
 */
internal var deviceConnectivity: DeviceConnectivity = DeviceConnectivity { false }

/**
 * To be used for testing purposes only.
 *
 * This function is used to override the default [DeviceConnectivity] implementation
 * with a custom one (e.g., a mock or a stub) for testing purposes.
 */
@InternalApiDeviceConnectivity
public fun setApiDeviceConnectivityForTesting(connectivity: DeviceConnectivity) {
    deviceConnectivity = connectivity
}
