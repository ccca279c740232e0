/*
 * Holds one search instance id shared across the app, null until set.
 */
package com.torsavex.android.analytics

object SearchInstanceIdHolder {

    var searchInstanceId: String? = null
}
