/*
 * Declares the Apptentive operations the app uses: registering with a key and signature, recording
 * events with optional custom data, editing person data and opening the message center.
 */
package com.torsavex.android.koin.interfaces

import android.app.Application
import android.content.Context

interface ApptentiveInterface {
    fun addCustomPersonData(key: String, value: String)
    fun engage(context: Context, event: String)
    fun engage(context: Context, event: String, customData: Map<String, Any>)
    fun register(application: Application, apptentiveKey: String, apptentiveSignature: String)
    fun removeCustomPersonData(key: String)
    fun showMessageCenter(context: Context, customData: MutableMap<String, Any>)
}
