/*
 * Public entry point that forwards each call to LRAtsManagerHelper and keeps no state of its own.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRIdentifierData

object LRAtsManager {

    /**
     * The envelope comes back through the callback, not as a return value.
     */
    fun requestEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        LRAtsManagerHelper.getEnvelope(id, callback)
    }

    fun getVersion(): String = LRAtsManagerHelper.VERSION

    /**
     * Readiness is just the helper's consent flag, the same value setNoLegislationConsent writes.
     */
    fun isSdkReady(): Boolean = LRAtsManagerHelper.isConsentNotRequired

    fun initialize(
        lrConfiguration: LRAtsConfiguration,
        lrCompletionHandlerCallback: LRCompletionHandlerCallback
    ) {
        LRAtsManagerHelper.initialize(lrConfiguration, lrCompletionHandlerCallback)
    }

    fun setNoLegislationConsent(hasConsentForNoLegislation: Boolean) {
        LRAtsManagerHelper.isConsentNotRequired = hasConsentForNoLegislation
    }
}
