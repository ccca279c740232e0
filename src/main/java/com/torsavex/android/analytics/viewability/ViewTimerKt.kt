/*
 * Declares the top-level Long constant VIEWABILITY_THRESHOLD with the value 500.
 */
package com.torsavex.android.analytics.viewability

const val VIEWABILITY_THRESHOLD = 500L
