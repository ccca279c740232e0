package com.torsavex.android.network

import androidx.fragment.app.Fragment
import org.koin.core.context.KoinContextHandler

/**
 * Check network status
 */
val Fragment.isOnline: Boolean
    get() = KoinContextHandler.get().get<NetworkMonitor>().isConnected
