/*
 * Base class for requests whose URL depends on the current environment; subclasses implement
 * getRequestBuilder and read environmentManager.
 */
package com.torsavex.android.volley.requestbuilder

import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.volley.VolleyRequestBuilder

import org.json.JSONException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements Request.Builder logic which depends on environmental configuration.
 */
abstract class EnvironmentRequest<T> : KoinComponent {

    /**
     * Koin's inject resolves this lazily on first access, so EnvironmentManager must be registered
     * before a subclass builds its URL.
     */
    val environmentManager: EnvironmentManager by inject()

    @Throws(JSONException::class)
    abstract fun getRequestBuilder(): VolleyRequestBuilder<T>
}
