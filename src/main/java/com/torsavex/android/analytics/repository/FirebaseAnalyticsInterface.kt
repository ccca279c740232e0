/*
 * Contract for tracking a named analytics event with optional parameters.
 */
package com.torsavex.android.analytics.repository

import android.os.Bundle

interface FirebaseAnalyticsInterface {
    fun track(eventName: String, bundle: Bundle? = null)
}
