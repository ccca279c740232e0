/*
 * Forwards each call straight to the matching static Apptentive SDK method with its arguments
 * unchanged, so callers can depend on ApptentiveInterface instead of the SDK. It keeps no state of
 * its own, so any order needed between register and the other calls comes from the SDK itself.
 */
package com.torsavex.android.koin.interfaces

import android.app.Application
import android.content.Context

import com.apptentive.android.sdk.Apptentive

class ApptentiveImpl : ApptentiveInterface {
    override fun addCustomPersonData(key: String, value: String) {
        Apptentive.addCustomPersonData(key, value)
    }

    override fun engage(context: Context, event: String) {
        Apptentive.engage(context, event)
    }

    /**
     * The custom data travels with the event; the two-argument overload sends the same event with
     * no extra data.
     */
    override fun engage(context: Context, event: String, customData: Map<String, Any>) {
        Apptentive.engage(context, event, customData)
    }

    override fun register(application: Application, apptentiveKey: String, apptentiveSignature: String) {
        Apptentive.register(application, apptentiveKey, apptentiveSignature)
    }

    override fun removeCustomPersonData(key: String) {
        Apptentive.removeCustomPersonData(key)
    }

    override fun showMessageCenter(context: Context, customData: MutableMap<String, Any>) {
        Apptentive.showMessageCenter(context, customData)
    }
}
