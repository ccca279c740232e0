/*
 * One shared checker answers whether the device is online by asking
 * deviceConnectivity.hasInternet() on each call, holding no state of its own. Kotlin reaches it
 * through instance or get(), Java through getInstance().
 */
package connectivity

import com.torsavex.android.connectivity.InternalApiDeviceConnectivity
import com.torsavex.android.connectivity.deviceConnectivity

/**
 * Whether the device is online, as the app's DeviceConnectivity reports it.
 */
@OptIn(InternalApiDeviceConnectivity::class)
class ConnectivityChecker private constructor() {
    fun isConnected(): Boolean = deviceConnectivity.hasInternet()

    companion object {
        val instance: ConnectivityChecker
            @JvmName("instance") get() = checker

        // Created when the companion initialises; all three accessors return this same object.
        private val checker = ConnectivityChecker()

        @JvmStatic
        fun getInstance(): ConnectivityChecker = checker

        fun get(): ConnectivityChecker = checker
    }
}
