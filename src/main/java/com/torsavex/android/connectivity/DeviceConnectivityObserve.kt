package com.torsavex.android.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the device has internet access, read once for each collector when it starts collecting.
 */
@OptIn(InternalApiDeviceConnectivity::class)
fun DeviceConnectivity.observe(): Flow<Boolean> = flow { emit(hasInternet()) }
