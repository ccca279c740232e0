// Stand-in for the vendor ATS SDK's LRAtsManagerHelper, the engine behind LRAtsManager. The
// in-tree copy of the SDK engine needs 58 SDK classes that are not in the tree (network client,
// database, bloom filters, consent handling), so it stays out of the build. The ATS service is not
// reachable from here: initialization fails with an error and no envelope is produced; nothing is
// sent.
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRIdentifierData

internal object LRAtsManagerHelper {
    private const val VERSION = "2.10.0"

    private var consentNotRequired = false

    fun getVersion(): String = VERSION

    fun isConsentNotRequired(): Boolean = consentNotRequired

    fun setConsentNotRequired(notRequired: Boolean) {
        consentNotRequired = notRequired
    }

    fun initialize(configuration: LRAtsConfiguration, callback: LRCompletionHandlerCallback) {
        val error = if (configuration.configID.isBlank()) {
            LRError("No configID provided!")
        } else {
            LRError("Unable to initialize ats library. The ATS service is not available.")
        }
        callback.onComplete(false, error)
    }

    fun getEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        callback.onResult(null, LRError("Unable to get the envelope for identifier. SDK is not initialized."))
    }
}
