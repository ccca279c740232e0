/*
 * Forwards foreground entry and exit directly to Comscore's static Analytics calls and keeps no
 * state.
 */
package com.torsavex.android.analytics.comscore

import com.comscore.Analytics

class ComscoreInterfaceImpl : ComscoreInterface {
    override fun notifyEnterForeground() { Analytics.notifyEnterForeground() }
    override fun notifyExitForeground() { Analytics.notifyExitForeground() }
}
