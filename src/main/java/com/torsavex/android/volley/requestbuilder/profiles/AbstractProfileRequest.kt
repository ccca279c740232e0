/*
 * Base for the consumer profile service requests. It holds the access-type and party-type codes
 * that subclasses write into payloads, and cpsBuilder gives each request the service's base URI to
 * extend with its own path.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractProfileRequest<T> : EnvironmentRequest<T>() {
    val PARTY_TYPE_CODE_PERSON : String
    val ACCESS_TYPE_SIY : String

    init {
        PARTY_TYPE_CODE_PERSON = "PERSON"
        ACCESS_TYPE_SIY = "SIY"
    }

    companion object {
        /**
         * Only the FB code lives in the companion as a constant; the other codes are per-instance
         * values set in init.
         */
        const val ACCESS_TYPE_FACEBOOK = "FB"
    }

    fun cpsBuilder() : Uri.Builder
    {
        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("ConsumerProfileService/1.0/rest/profile")
    }
}
