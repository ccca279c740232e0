/*
 * Gives the VDP mashup requests a shared starting URI: the environment's apigee builder with the
 * fixed VDPMashup REST base path appended.
 */
package com.torsavex.android.volley.requestbuilder.vdpmashup

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractVDPMashupRequest<T> : EnvironmentRequest<T>() {

    fun vdpMashupBuilder(): Uri.Builder {
        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("VDPMashup/1.0/rest/vdp")
    }
}
