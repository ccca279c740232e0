package com.torsavex.android.profiles

/**
 * Builds a ProfileIdData from the device id and the current profile's pcid.
 */
fun profileIdData() = ProfileIdData(
        DeviceManager.getDeviceId(),
        ProfileManager.getProfile()?.pcid
)
