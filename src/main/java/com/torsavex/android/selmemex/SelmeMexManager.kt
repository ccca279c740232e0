package com.torsavex.android.selmemex

import com.torsavex.android.log.CarsLogger
import com.torsavex.android.user.repository.UserRepository
import com.selmemex.ats.LRAtsManager
import com.selmemex.ats.LRError
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREmailIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelmeMexManager : KoinComponent {

    private val userRepository: UserRepository by inject()

    var envelope: String? = null
        private set

    fun start() {
        LRAtsManager.setNoLegislationConsent(true)

        LRAtsManager.initialize(
            LRAtsConfiguration(
                "<SELMEMEX_APP_ID>",
                "",
                false,
                false
            )
        ) { isSuccessful: Boolean, error: LRError? ->
            onStarted(isSuccessful, error)
        }
    }

    private fun onStarted(isSuccessful: Boolean, error: LRError?) {
        if (isSuccessful) {
            CarsLogger.info("SelmeMex started successfully.")
            // Identification only runs after a successful start.
            identifyWithEmail()
        } else {
            CarsLogger.error("SelmeMex start up failed. Error: ${error?.message}")
        }
    }

    /**
     * Public, so it can be called again later to refresh the envelope with the current user's
     * email, which is read at call time.
     */
    fun identifyWithEmail() {
        val email = userRepository.currentUser.email
        LRAtsManager.requestEnvelope(LREmailIdentifier(email)) { envelope, error ->
            handleEnvelope(envelope, error)
        }
    }

    private fun handleEnvelope(envelope: Envelope?, error: LRError?) {
        error?.let {
            CarsLogger.error("SelmeMex error ${error.message}")
        }
        // Assigned even when an error is reported, so a failed lookup resets the envelope to null.
        this.envelope = envelope?.envelope
    }
}
