package com.torsavex.android.connectivity

/**
 * Marks the device-connectivity API that only the app's own setup and tests may use.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalApiDeviceConnectivity
