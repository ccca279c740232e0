/*
 * Gives GMS requests a shared starting URI: gmsBuilder returns the environment's Apigee
 * Uri.Builder with the gms/1.0/rest path appended, which subclasses extend.
 */
package com.torsavex.android.volley.requestbuilder.gms

import android.net.Uri

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractGMSRequest<T> : EnvironmentRequest<T>() {
    fun gmsBuilder(): Uri.Builder = environmentManager.apigeeUriBuilder()
        .appendEncodedPath("gms/1.0/rest")
}
