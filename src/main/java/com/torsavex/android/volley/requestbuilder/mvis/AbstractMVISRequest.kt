/*
 * Gives MVIS requests a shared starting URI: the environment's Apigee Uri.Builder with the
 * mvis/2.0/rest path appended, which subclasses extend.
 */
package com.torsavex.android.volley.requestbuilder.mvis

import android.net.Uri

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractMVISRequest<T> : EnvironmentRequest<T>() {
    fun mvisBuilder(): Uri.Builder {
        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("mvis/2.0/rest")
    }
}
