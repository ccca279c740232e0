/*
 * Holds the shared fields of a tracking request. Defaults are evaluated on each construction, so
 * every instance captures the login state, profile ids and device id as they are at that moment.
 */
package com.torsavex.android.tracking.als

import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.ProfileManager

/**
 * authenticatedConsumer is "Y" or "N" based on ProfileManager.isLoggedIn(). A null profile leaves
 * consumerAccountId and publicConsumerId null.
 */
abstract class GenericRequest(

    var metaData: MetaData? = MetaData(),

    var channelId: String? = "carsandr",

    var whiteLabelId: String? = null,

    var pageUrl: String? = null,

    var botType: String = "",

    var authenticatedConsumer: String? = if (ProfileManager.isLoggedIn()) "Y" else "N",

    var consumerAccountId: String? = ProfileManager.getProfile()?.consumerId?.toString(),

    var publicConsumerId: String? = ProfileManager.getProfile()?.pcid,

    var publicDeviceId: String? = DeviceManager.getDeviceId(),

    var instanceId: String? = null,

    var omnitureId: String? = null,

    var clickTaleId: String? = null,

    var optimizelyEndUserId: String? = null,

    var adobeId: String? = null,

    var mkwId: String? = null,

    var adId: String? = null

)
