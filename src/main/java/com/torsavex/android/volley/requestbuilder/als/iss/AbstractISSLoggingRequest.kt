package com.torsavex.android.volley.requestbuilder.als.iss

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

/**
 * An abstract Volley request used to log with ISS
 */
abstract class AbstractISSLoggingRequest<T> : EnvironmentRequest<T>() {

    /**
     * Subclasses append one endpoint to this base, e.g. "logclickthru" gives
     * ".../ListingSearch/1.0/rest/logclickthru".
     */
    fun issLoggingBuilder(): Uri.Builder {
        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("ListingSearch/1.0/rest")
    }
}
