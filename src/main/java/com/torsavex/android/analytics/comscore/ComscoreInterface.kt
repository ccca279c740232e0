/*
 * Contract for reporting when the app enters or leaves the foreground.
 */
package com.torsavex.android.analytics.comscore

interface ComscoreInterface {
    fun notifyEnterForeground()
    fun notifyExitForeground()
}
