package com.torsavex.android.network

import androidx.fragment.app.Fragment
import org.koin.core.context.GlobalContext

/**
 * Check network status
 */
val Fragment.isOnline: Boolean
    get() = GlobalContext.get().get<NetworkMonitor>().isConnected
