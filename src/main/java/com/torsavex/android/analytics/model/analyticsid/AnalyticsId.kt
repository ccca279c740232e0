package com.torsavex.android.analytics.model.analyticsid

import analytics.tracking.TrackingIdProvider

/** The action model's name for a tracking id holder; the same type as TrackingIdProvider. */
typealias AnalyticsId = TrackingIdProvider

/** Ids of the responses an ApiResponseAction reports. */
interface ApiResponse : AnalyticsId

/** An id the server sent with a screen element, passed through as it came. */
data class ServerProvidedAnalyticsId(override val trackingId: String) : AnalyticsId
