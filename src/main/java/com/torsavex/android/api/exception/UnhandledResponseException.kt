/*
 * An IllegalStateException whose message is the given JSON text, unchanged.
 */
package com.torsavex.android.api.exception

class UnhandledResponseException(json: String) : IllegalStateException(json)
