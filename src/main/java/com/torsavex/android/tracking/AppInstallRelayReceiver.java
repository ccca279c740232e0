package com.torsavex.android.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mparticle.ReferrerReceiver;

/**
 * Receives the install referrer intent and forwards it to the mParticle library.
 */
public class AppInstallRelayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {

        // A new ReferrerReceiver handles each broadcast. The intent is forwarded unchanged, and
        // this class keeps nothing between broadcasts.
        new ReferrerReceiver().onReceive(context, intent);
    }
}
