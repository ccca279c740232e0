package com.torsavex.android.notifications.repository

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage

class IterableInAppMessageManager : InAppMessageHandler, IterableInAppHandler {

    /**
     * A new in-app message is shown only when it is not an inbox message; otherwise it is skipped.
     */
    override fun onNewInApp(message: IterableInAppMessage): IterableInAppHandler.InAppResponse {
        return if (!message.isInboxMessage()) {
            IterableInAppHandler.InAppResponse.SHOW
        } else {
            IterableInAppHandler.InAppResponse.SKIP
        }
    }

    /**
     * Enabling un-pauses the automatic display of in-app messages and disabling pauses it.
     */
    fun enableInAppMessages() {
        IterableApi.getInstance().getInAppManager().setAutoDisplayPaused(false)
    }

    fun disableInAppMessages() {
        IterableApi.getInstance().getInAppManager().setAutoDisplayPaused(true)
    }

}
