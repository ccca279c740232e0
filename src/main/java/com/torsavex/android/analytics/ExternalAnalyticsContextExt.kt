package com.torsavex.android.analytics

import app.graphql.adapter2.AnalyticsContextProperties

/**
 * The analytics context a response carries, as the app keeps it.
 */
fun AnalyticsContextProperties.toExternalAnalyticsContext() = ExternalAnalyticsContext(fingerprint, context)
