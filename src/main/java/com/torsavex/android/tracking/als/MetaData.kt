/*
 * Gathers device, location and network details for a tracking request when it is constructed. The
 * init block then fills in connection, carrier and app name from DeviceUtils and the Context that
 * Koin provides.
 */
package com.torsavex.android.tracking.als

import android.content.Context
import com.torsavex.android.location.LocationController
import com.torsavex.android.tracking.AdvertiserId
import com.torsavex.android.util.AppUtils
import com.torsavex.android.util.DeviceUtils
import org.koin.core.component.KoinComponent
import java.util.Date

/**
 * Each default reads its source again for every instance. timeStamp is the current time in GMT,
 * formatted by dateFormatGMT.
 */
class MetaData(

    var timeStamp: String? = dateFormatGMT.format(Date()),

    var latitude: String? = LocationController.getLatitudeString(),

    var longitude: String? = LocationController.getLongitudeString(),

    var clientIp: String? = DeviceUtils.localIpAddress,

    var deviceId: String? = AdvertiserId.get(),

    var macAddress: String? = null,

    var deviceType: String = "mobile",

    var deviceOS: String? = "android ${DeviceUtils.androidVersion}",

    var deviceModel: String? = DeviceUtils.deviceMakeAndModel,

    var connection: String? = null,

    var carrier: String? = null,

    var refererURL: String? = null,

    var xforwardedFor: String? = null,

    var sessionId: String? = null,

    var application: String? = null,

    var appVersion: String = "7.8.0",

    var serviceVersion: String? = null,

    var userAgent: String? = null

) : KoinComponent {

    /**
     * Runs after the constructor, so any connection, carrier or application values passed in are
     * replaced. Koin must already provide a Context, or get() fails.
     */
    init {
        // Connection, carrier and app name are always derived from the device and the injected context
        val context: Context = getKoin().get()
        connection = DeviceUtils.connectionType
        carrier = DeviceUtils.carrierName
        application = AppUtils.getAppName(context)
    }
}
