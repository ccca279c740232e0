/*
 * Bundle parameter key names for Firebase events, kept as compile-time string constants so callers
 * share them.
 */
package com.torsavex.android.analytics.firebase.domain

/**
 *
 * Firebase event keys.
 *
 * */
object FirebaseAnalyticsKeys {
	const val YEAR = "year"
	const val MAKE = "make"
	const val MODEL = "model"
	const val BODY_STYLE = "body_style"
	const val STOCK_TYPE = "stock_type"
	const val CURRENCY = "currency"
	const val VALUE = "value"
}
