/*
 * Shared base for customer requests through the proxy: it supplies an environment-specific URI
 * builder at the customer path, and subclasses append their own endpoint.
 */
package com.torsavex.android.volley.requestbuilder.dealersearch

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

abstract class AbstractCSSProxyCustomerRequest<T> : EnvironmentRequest<T>() {

    fun cssProxyCustomerBuilder(): Uri.Builder {

        return environmentManager.apigeeUriBuilder()
            .appendEncodedPath("CSSProxy/1.0/rest/customer")

    }

}
