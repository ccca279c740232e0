package com.torsavex.android.notifications.repository

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage

class IterableInAppMessageManager : InAppMessageHandler, IterableInAppHandler {

    /**
     * A new in-app message is shown only when q() returns false; otherwise it is skipped.
     */
    override fun onNewInApp(message: IterableInAppMessage): IterableInAppHandler.InAppResponse {
        return if (!message.q()) {
            IterableInAppHandler.InAppResponse.SHOW
        } else {
            IterableInAppHandler.InAppResponse.SKIP
        }
    }

    /**
     * Enabling passes false to B and disabling passes true, so the argument runs opposite to these
     * names.
     */
    fun enableInAppMessages() {
        IterableApi.getInstance().A().B(false)
    }

    fun disableInAppMessages() {
        IterableApi.getInstance().A().B(true)
    }

}
