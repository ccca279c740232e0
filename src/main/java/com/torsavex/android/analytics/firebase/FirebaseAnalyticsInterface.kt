/*
 * Contract for logging a named event with optional Bundle parameters.
 */
package com.torsavex.android.analytics.firebase

import android.os.Bundle

interface FirebaseAnalyticsInterface {
	fun track(
		eventName: String,
		firebaseAnalyticsBundle: Bundle?
	)
}
