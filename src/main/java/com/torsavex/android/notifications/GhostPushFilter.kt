/*
 * Decides per broadcast whether it is a ghost push: the action must be the push receive action and
 * the "itbl" string extra must parse as JSON with isGhostPush true. Any other intent goes on to
 * the mParticle receiver.
 */
package com.torsavex.android.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mparticle.MPReceiver
import org.json.JSONObject
import org.koin.core.component.KoinComponent

// Drops ghost pushes and forwards every other intent to the mParticle receiver
class GhostPushFilter: BroadcastReceiver(), KoinComponent {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A new MPReceiver is built for each forwarded broadcast.
        if (!isGhostPushIntent(intent)) MPReceiver().onReceive(context, intent)
    }

    private fun isGhostPushIntent(intent: Intent): Boolean {
        // Intents without extras are never ghost pushes, so they are forwarded.
        val extras = intent.extras ?: return false
        return intent.action.equals(PUSH_ACTION) && isGhostPushBundle(extras)
    }

    private fun isGhostPushBundle(extras: Bundle): Boolean {
        // A missing "itbl" extra, malformed JSON or an absent isGhostPush key all yield false, so
        // the push is forwarded rather than dropped.
        return extras.getString("itbl")?.let { mparticleJson ->
            try {
                val json = JSONObject(mparticleJson)
                json.optBoolean("isGhostPush")
            } catch (e: Exception) { false }
        } ?: false
    }

    companion object {
        private const val PUSH_ACTION = "com.google.android.c2dm.intent.RECEIVE"
    }
}
