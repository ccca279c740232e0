package com.torsavex.android.analytics

/**
 * Analytics data collected from external tracking.
 */
data class ExternalAnalyticsContext(
  val fingerprint: String,
  val context: String,
)
