package com.selmemex.ats.ecst

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.LRError
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.envelopes.EnvelopeProvider
import com.selmemex.ats.model.EnvelopeType
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LReCSTData
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * The ECSTProvider class is responsible for posting eCST data to the eCST API endpoint. This class interacts with the ConfigurationProvider
 * to read configurations and the EnvelopeProvider to get the envelope that is sent along with the eCST data.
 *
 * @property configurationProvider The provider managing configuration details.
 * @property envelopeProvider The provider managing envelopes.
 */
internal open class ECSTProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationProvider: ConfigurationProvider?,
    private val envelopeProvider: EnvelopeProvider?,
) {
    /**
     * Asynchronously posts the eCST data to the eCST API endpoint. This function checks the configuration and envelope requirements, then posts the data using the retrofitClient
     * and returns the result.
     *
     * @param eCSTData The eCST data object to be posted.
     * @param legalRule The legal rule used when fetching the envelope.
     * @param geolocation The geolocation data used when fetching the envelope.
     * @param applicationType The application type used when fetching the envelope.
     * @param applicationId The application ID sent along with the eCST data.
     * @return null if the data was posted, otherwise an [LRError] describing why it was not.
     */
    open suspend fun postECSTData(
        eCSTData: LReCSTData,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationType: Int,
        applicationId: String,
    ): LRError? {
        try {
            val configuration =
                configurationProvider?.getConfiguration()
                    ?: return LRError("Configuration is unavailable.")

            val ecstId = configuration.ecstId
            val placementApproved = configuration.isPlacementApproved

            // The envelope is refreshed before the checks below, so the refresh runs even when a
            // later check rejects the post.
            val envelope =
                envelopeProvider?.refreshEnvelopeForECST(legalRule, geolocation, applicationType, applicationId)?.envelope

            // The checks run in this order, so only the first failing condition is reported.
            if (eCSTData.eCSTObject == null) {
                return LRError("eCST data is null, can't post the data")
            }

            // Only an explicit false blocks the post; a null approval value lets it continue.
            if (placementApproved == false) {
                return LRError("Placement is not approved yet. The eCST data will not be functionally posted to system.")
            }

            if (ecstId == null) {
                return LRError("ecstId is null or empty, please check the configuration and eCST Subscription")
            }

            // An empty envelope is rejected just like a missing one.
            if (envelope == null || envelope.isEmpty()) {
                return LRError("Envelope data is null or empty, can't post the eCST Data")
            }

            logDebug(this, "Data sending to the eCST API: ${eCSTData.eCSTObject}")

            // Send eCST data
            val result =
                retrofitClient
                    .getECSTService()
                    .sendECSTData(
                        ecstId,
                        EnvelopeType.SELMEMEX.code,
                        envelope,
                        applicationId,
                        RequestBody.create(
                            "application/json".toMediaTypeOrNull(),
                            eCSTData.eCSTObject.toString(),
                        ),
                    )

            // Logs the final request URL, which holds the path and query values sent.
            logDebug(this, "eCST URL: ${result.raw().request.url}")

            // A null return means success; callers tell success from failure by null.
            return if (result.isSuccessful) {
                logDebug(this, "eCST Data successfully pushed - Response code: ${result.code()}")
                null
            } else {
                // If the error body is missing, the message shows "null" in its place.
                val errorMessage = result.errorBody()?.string()
                "Failed to post eCST data. $errorMessage, response code: ${result.code()}".let {
                    logError(this, it)
                    LRError(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "Failed to post eCST data. $e".let {
                logError(this, it)
                return LRError(it)
            }
        }
    }
}
