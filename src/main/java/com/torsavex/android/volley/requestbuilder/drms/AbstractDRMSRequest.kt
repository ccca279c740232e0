/*
 * Gives DRMS review requests a shared starting URI: the Uri.Builder from
 * environmentManager.apigeeUriBuilder() with the DRMService reviews path appended, which
 * subclasses extend further.
 */
package com.torsavex.android.volley.requestbuilder.drms

import android.net.Uri

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractDRMSRequest<T> : EnvironmentRequest<T>() {
    fun drmsBuilder(): Uri.Builder {
        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("DRMService/1.2/rest/reviews")
    }
}
