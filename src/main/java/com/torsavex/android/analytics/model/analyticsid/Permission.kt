/*
 * Lists permission identifiers for tracking; each trackingId is supplied by the same delegate,
 * typed to Permission.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lazySuffixedLowerCamelCaseName
import analytics.tracking.TrackingIdProvider

enum class Permission : TrackingIdProvider {
    CALL_PHONE,
    LOCATION,
    NOTIFICATIONS;
    override val trackingId by lazySuffixedLowerCamelCaseName<Permission>()
}
