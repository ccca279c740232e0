/*
 * Reports device facts: a non-loopback IPv4 address, the OS version, make and model strings, the
 * carrier name and the current network transport. The telephony and connectivity managers are
 * pulled lazily from Koin, so they are resolved only on first use. Every value except
 * connectionType is computed once and then cached by lazy, while connectionType is recomputed on
 * each read. The IP, carrier and connection lookups return null when their caught exceptions
 * occur.
 */
package com.torsavex.android.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import java.net.SocketException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object DeviceUtils : KoinComponent {
    private val telephonyManager: TelephonyManager by lazy {
        get()
    }

    private val connectivityManager: ConnectivityManager by lazy {
        get()
    }

    /** Retrieves the device IPv4 address in String */
    val localIpAddress: String? by lazy {
        try {
            // Takes the first interface that yields an address; a SocketException while listing
            // interfaces leaves null cached for the life of the process.
            NetworkInterface.getNetworkInterfaces().iterator().asSequence().firstNotNullOfOrNull {
                getIPFromNetworkInterface(it)
            }
        } catch (e: SocketException) {
            null
        }
    }

    private fun getIPFromNetworkInterface(ni: NetworkInterface): String? {
        for (address in ni.inetAddresses) {
            try {
                if (address?.address?.size == 4 && !address.isLoopbackAddress) {
                    return address.hostAddress
                }
            } catch (ex: Exception) {
                // skip addresses that cannot be read
            }
        }
        return null
    }

    val androidVersion: String by lazy {
        Build.VERSION.RELEASE.let { if (it.isNullOrBlank()) UNKNOWN_VERSION else it }
    }

    /** Device Make and Model ex. LGE:LM-X210 */
    val deviceMakeAndModel: String by lazy {
        val make = Build.MANUFACTURER.let { if (it.isNullOrBlank()) "" else it }
        val model = Build.MODEL.let { if (it.isNullOrBlank()) "" else it }
        "${make}:${model}"
    }

    /** Returns Device Make Model and Android OS Info ex. LGE LM-X210|Android 8.0 */
    val deviceMakeModelAndOS: String by lazy {
        val make = Build.BRAND.let { if (it.isNullOrBlank()) "" else it }
        val model = Build.MODEL.let { if (it.isNullOrBlank()) "" else it }
        val makeAndModel = "$make $model"
        "$makeAndModel|Android $androidVersion"
    }

    /** Returns device carrier Name ex T-Mobile */
    val carrierName: String? by lazy {
        try {
            telephonyManager.networkOperatorName
        } catch (e: Exception) {
            null
        }
    }

    /*
     * Returns the device connection type
     * examples WIFI, MOBILE or empty for other transports
     */
    val connectionType: String? get() = run {
        // Not lazy, so each read reflects the current network; the result is null when there is no
        // active network, no capabilities, or the lookup throws.
        try {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    when {
                        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular
                        // transports is reported as WIFI.
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            "WIFI"
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            "MOBILE"
                        else -> ""
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private const val UNKNOWN_VERSION = "unknown.version"
}
