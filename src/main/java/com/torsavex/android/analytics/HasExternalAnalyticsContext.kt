package com.torsavex.android.analytics

/**
 * A screen model or element that carries the analytics context the back-end sent with it.
 */
interface HasExternalAnalyticsContext {
    val externalAnalyticsContext: ExternalAnalyticsContext?
}
