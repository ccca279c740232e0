// Stand-in for the vendor ATS SDK's network client (the SDK is only partly in the tree; no registry serves it).
// Nothing leaves the machine: every service answers 503 Service Unavailable.
package com.selmemex.ats.communication

import com.selmemex.ats.model.Configuration
import com.selmemex.ats.model.EnvelopeResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

private fun <T> unavailable(): Response<T> = Response.error(503, "".toResponseBody(null))

class ConfigurationService {
    suspend fun checkLastModified(version: String): Response<Unit> = unavailable()

    suspend fun fetchConfig(version: String): Response<Configuration> = unavailable()
}

class EnvelopeService {
    suspend fun fetchEnvelope(
        pId: String?,
        sha1Type: Int?, sha1: String?,
        sha256Type: Int?, sha256: String?,
        md5Type: Int?, md5: String?,
        customIdType: Int?, customId: String?,
        gdprApplies: Boolean?, consentString: String?,
        usPrivacyApplies: Boolean?, usPrivacyString: String?,
        applicationType: Int, applicationId: String?,
        additionalProperties: Map<String?, String?>,
    ): Response<EnvelopeResponse?> = unavailable()

    suspend fun refreshEnvelope(
        pId: String?,
        envelopeType: Int?, envelope: String?,
        envelope24Type: Int?, envelope24: String?,
        gdprApplies: Boolean?, consentString: String?,
        usPrivacyApplies: Boolean?, usPrivacyString: String?,
        applicationType: Int, applicationId: String?,
    ): Response<EnvelopeResponse?> = unavailable()
}

class ECSTService {
    suspend fun sendECSTData(
        ecstId: String,
        envelopeType: Int,
        envelope: String,
        applicationId: String,
        body: RequestBody,
    ): Response<ResponseBody> = unavailable()
}

class RetrofitClient(val baseUrl: String) {
    val configurationService = ConfigurationService()
    val envelopeService = EnvelopeService()
    private val ecstService = ECSTService()

    fun getECSTService(): ECSTService = ecstService
}
