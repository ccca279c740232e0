/*
 * Mutable holder for a device type, device id and consumer id.
 */
package com.torsavex.android.data

data class ConsumerDevice(
    var deviceType: String? = null,
    var deviceId: String? = null,
    var consumerId: Long? = null,
)
