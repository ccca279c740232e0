/*
 * Fetches new envelopes and refreshes existing ones through a Retrofit envelope service, then
 * copies each typed value from the response onto an Envelope object. Both request methods first
 * push the legal rule and geolocation into the consent provider, then read the GDPR and US privacy
 * values back from it as request parameters, so those setters must run before the request is
 * built. Successful HTTP responses go through handleResponse, which sets or clears one Envelope
 * field per known type code. Error responses and thrown exceptions are logged, and the caller gets
 * null.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeResponse
import com.selmemex.ats.model.EnvelopeType
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo

import retrofit2.Response

/**
 * Both providers are nullable; a null configurationProvider sends a null pId, and a null
 * consentTypeProvider skips the setters and sends null for every consent parameter.
 */
internal open class EnvelopeNetworkProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationProvider: ConfigurationProvider?,
    private val consentTypeProvider: ConsentTypeProvider?
) {

    /**
     * Builds a fresh Envelope, so any field the response does not mention keeps whatever a new
     * Envelope holds. Returns null on a non-2xx response, on any thrown exception, or when
     * handleResponse rejects a 2xx code.
     */
    open suspend fun getEnvelope(
        sha1Email: String?,
        sha256Email: String?,
        md5Email: String?,
        publisherProvided: String?,
        emailEnvelopeFormat: Int,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationType: Int,
        projectId: String?,
        additionalProperties: Map<String?, String?> = emptyMap()
    ): Envelope? {
        val envelope = Envelope()
        // The legal rule is set before the geolocation, and both are set before gdprApplies,
        // consentString and the US privacy values are read below, so the request reflects this
        // call's inputs.
        consentTypeProvider?.setLegalRule(legalRule)
        consentTypeProvider?.setGeolocation(legalRule, geolocation)

        try {
            val envelopeService = retrofitClient.envelopeService
            // Each identifier is sent together with the envelope format only when it is present
            val response = envelopeService.fetchEnvelope(
                configurationProvider?.getConfiguration()?.pId,
                sha1Email?.let { emailEnvelopeFormat },
                sha1Email,
                sha256Email?.let { emailEnvelopeFormat },
                sha256Email,
                md5Email?.let { emailEnvelopeFormat },
                md5Email,
                publisherProvided?.let { emailEnvelopeFormat },
                publisherProvided,
                consentTypeProvider?.gdprApplies(),
                consentTypeProvider?.consentString(),
                consentTypeProvider?.usPrivacyApplies(),
                consentTypeProvider?.usPrivacyString(),
                applicationType,
                projectId,
                additionalProperties
            )

            // Any 2xx code passes isSuccessful, but handleResponse only returns an envelope for
            // the OK code; for example, a 204 passes here and still yields null.
            return if (response.isSuccessful) {
                handleResponse(response, envelope, true)
            } else {
                val error = response.errorBody()
                logFailure(error?.string(), true)
                null
            }
        } catch (e: Exception) {
            logError(
                this@EnvelopeNetworkProvider,
                "Failed to retrieve envelope. ${e.message}"
            )
        }
        return null
    }

    /**
     * Updates the caller's envelope in place and returns that same instance on an OK response. On
     * failure it returns null and leaves the passed object unchanged, because fields are written
     * only in handleResponse's OK branch.
     */
    open suspend fun refreshEnvelope(
        envelope: Envelope,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationType: Int,
        projectId: String?
    ): Envelope? {
        consentTypeProvider?.setLegalRule(legalRule)
        consentTypeProvider?.setGeolocation(legalRule, geolocation)
        try {
            val envelopeService = retrofitClient.envelopeService
            // Only the SelmeMex and Facebook envelopes are sent for refresh, each with its type
            // code only when its value is non-null.
            val response = envelopeService.refreshEnvelope(
                configurationProvider?.getConfiguration()?.pId,
                if (envelope.envelope != null) EnvelopeType.SELMEMEX.code else null,
                envelope.envelope,
                if (envelope.envelope24 != null) EnvelopeType.FACEBOOK.code else null,
                envelope.envelope24,
                consentTypeProvider?.gdprApplies(),
                consentTypeProvider?.consentString(),
                consentTypeProvider?.usPrivacyApplies(),
                consentTypeProvider?.usPrivacyString(),
                applicationType,
                projectId
            )

            return if (response.isSuccessful) {
                // false marks this as a refresh, which changes only the wording of log messages;
                // the field updates are the same as for retrieval.
                handleResponse(response, envelope, false)
            } else {
                val error = response.errorBody()
                logFailure(error?.string(), false)
                null
            }
        } catch (e: Exception) {
            logError(
                this@EnvelopeNetworkProvider,
                "Failed to refresh envelope. ${e.message}"
            )
        }
        return null
    }

    /**
     * The flag picks the verb "retrieve" or "refresh"; a null error body is printed as the text
     * "null".
     */
    fun logFailure(
        error: String?,
        isEnvelopeCreated: Boolean
    ) {
        logError(
            this@EnvelopeNetworkProvider,
            "Failed to ${if (isEnvelopeCreated) "retrieve" else "refresh"} envelope: $error"
        )
    }

    /**
     * Mutates and returns the given envelope only when the code equals OK; NO_CONTENT and every
     * other code return null. Example: a body listing a SELMEMEX value "x" and a FACEBOOK entry
     * with an error sets envelope to "x", sets envelope24 to null, and leaves envelope25 through
     * envelope27 as they were.
     */
    fun handleResponse(
        response: Response<EnvelopeResponse?>,
        envelope: Envelope,
        isEnvelopeCreated: Boolean
    ): Envelope? {
        if (response.code() == Constants.ResponseCode.OK.value) {
            logInfo(
                this@EnvelopeNetworkProvider,
                "${if (isEnvelopeCreated) "Generating new" else "Refreshing"} envelope: ${response.raw().request.url}"
            )
            logInfo(
                this@EnvelopeNetworkProvider,
                "Response ${if (isEnvelopeCreated) "get" else "refresh"} envelope: ${response.body()?.envelopes}"
            )

            // A null body skips the loop, and the envelope is still returned unchanged. Entries
            // with an unrecognised type code are ignored, and if a type appears twice, the later
            // entry overwrites the earlier one.
            response.body()?.also {
                for (model in it.envelopes) {
                    val type = model.type
                    val action = if (isEnvelopeCreated) "retrieve" else "refresh"

                    if (type == EnvelopeType.SELMEMEX.code) {
                        if (model.error != null) {
                            logError(
                                this,
                                "Failed to $action SelmeMex envelope: ${model.error}"
                            )
                            // A per-type error clears the field instead of keeping the previous
                            // value, so a failed refresh drops the old envelope for that type.
                            envelope.envelope = null
                        } else {
                            envelope.envelope = model.value
                        }
                    } else if (type == EnvelopeType.FACEBOOK.code) {
                        if (model.error != null) {
                            logError(
                                this,
                                "Failed to $action Facebook envelope: ${model.error}"
                            )
                            envelope.envelope24 = null
                        } else {
                            envelope.envelope24 = model.value
                        }
                    } else if (type == EnvelopeType.PAIR.code) {
                        if (model.error != null) {
                            logError(
                                this,
                                "Failed to $action Pair envelope: ${model.error}"
                            )
                            envelope.envelope25 = null
                        } else {
                            envelope.envelope25 = model.value
                        }
                    } else if (type == EnvelopeType.ATSDIRECT.code) {
                        if (model.error != null) {
                            logError(
                                this,
                                "Failed to $action ATS Direct envelope: ${model.error}"
                            )
                            envelope.envelope26 = null
                        } else {
                            envelope.envelope26 = model.value
                        }
                    } else if (type == EnvelopeType.GOOGLESSP.code) {
                        if (model.error != null) {
                            logError(
                                this,
                                "Failed to $action Google SSP envelope: ${model.error}"
                            )
                            envelope.envelope27 = null
                        } else {
                            envelope.envelope27 = model.value
                        }
                    }
                }
            }
            return envelope
        } else if (response.code() == Constants.ResponseCode.NO_CONTENT.value) {
            logError(
                this@EnvelopeNetworkProvider,
                "Backend response no content. Please check placement configuration."
            )
        } else {
            // Reached for codes that are neither OK nor NO_CONTENT, including other 2xx codes
            // passed on by the callers.
            val error = response.errorBody()
            logFailure(error?.string(), isEnvelopeCreated)
        }
        return null
    }
}
