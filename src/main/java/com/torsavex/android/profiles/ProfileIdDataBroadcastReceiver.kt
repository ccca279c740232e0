/*
 * Relays two kinds of in-process broadcasts, each carrying one string extra, to a single listener.
 * registerLocally stores the listener and subscribes this receiver to both actions through
 * LocalBroadcastManager. onReceive then calls the listener method that matches the action.
 * unregisterLocally clears the listener and unsubscribes. Senders build matching intents with the
 * companion helpers.
 */
package com.torsavex.android.profiles

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ProfileIdDataBroadcastReceiver : BroadcastReceiver() {
    interface ProfileIdDataListener {
        fun onPDID(pdid: String)
        fun onPCID(pcid: String)
    }

    private var listener: ProfileIdDataListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // With no listener set, for example after unregisterLocally or after registering with
        // null, every broadcast is dropped.
        val listener = this.listener ?: return

        when (intent.action) {
            ACTION_PDID -> {
                // An intent without the extra is ignored, and actions other than these two fall
                // through the when without effect.
                val data: String = intent.getStringExtra(EXTRA_PDID) ?: return
                listener.onPDID(data)
            }
            ACTION_PCID -> {
                val data: String = intent.getStringExtra(EXTRA_PCID) ?: return
                listener.onPCID(data)
            }
        }
    }

    fun registerLocally(context: Context, listener: ProfileIdDataListener?) {
        // The listener is stored before registering, so any broadcast delivered after registration
        // finds it.
        this.listener = listener

        val filter = IntentFilter()
        filter.addAction(ACTION_PDID)
        filter.addAction(ACTION_PCID)

        val manager = LocalBroadcastManager.getInstance(context)
        manager.registerReceiver(this, filter)
    }

    fun unregisterLocally(context: Context) {
        listener = null
        val manager = LocalBroadcastManager.getInstance(context)
        manager.unregisterReceiver(this)
    }

    companion object {
        /**
         * These constants are vars, so reassigning one changes filters and intents made later,
         * while receivers already registered keep the old strings.
         */
        @JvmField
        var ACTION_PDID = "com.torsavex.android.profiles.ACTION_PDID"
        @JvmField
        var EXTRA_PDID = "com.torsavex.android.profiles.EXTRA_PDID"
        @JvmField
        var ACTION_PCID = "com.torsavex.android.profiles.ACTION_PCID"
        @JvmField
        var EXTRA_PCID = "com.torsavex.android.profiles.EXTRA_PCID"

        @JvmStatic
        fun getPDIDBroadcastIntent(pdid: String) = Intent(ACTION_PDID).apply {
            putExtra(EXTRA_PDID, pdid)
        }

        @JvmStatic
        fun getPCIDBroadcastIntent(pcid: String) = Intent(ACTION_PCID).apply {
            putExtra(EXTRA_PCID, pcid)
        }
    }
}
