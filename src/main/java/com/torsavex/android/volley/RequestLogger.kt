/*
 * Subscribes to an ObservableRequestQueue on construction and writes each added request to
 * SimpleLogger as a block framed by start and end markers, logging in order the method with its
 * body or a no-body note, then the URL, the body content type and the headers.
 */
package com.torsavex.android.volley

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.torsavex.android.simplelogger.SimpleLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class RequestLogger(queue: ObservableRequestQueue) : KoinComponent {

    companion object {
        const val logTag = "RequestLogger"
    }

    init {
        // The collect never completes, so this coroutine lives as long as the flow; requests added
        // before collection begins are not logged.
        CoroutineScope(Dispatchers.IO).launch {
            queue.requests.collect { logRequest(logTag, it) }

        }
    }

    private fun getMethod(request: Request<*>) =
            when (request.method) {
                0 -> "GET"
                1 -> "POST"
                2 -> "PUT"
                3 -> "DELETE"
                else -> "com.android.volley.Request.Method." + request.method
            }

    private fun logBodyContentType(logTag: String, request: Request<*>) {
        SimpleLogger.log(logTag, "Content-Type: " + request.bodyContentType)
    }

    private fun logHeaders(logTag: String, request: Request<*>) {
        // Reading the headers may throw AuthFailureError; that error is logged, and the block
        // still closes with its end marker.
        try {
            if (request.headers != null) {
                for ((key, value) in request.headers) {
                    SimpleLogger.log(logTag, "$key: $value")
                }
            }
        } catch (e: AuthFailureError) {
            SimpleLogger.log(logTag, "Error logging request headers", e)

        }

    }

    fun logRequest(logTag: String, request: Request<*>) {
        SimpleLogger.log(logTag, "* start *")
        val method = getMethod(request)

        // The body is decoded as UTF-8 whatever its content type.
        if (request.body != null) {
            val body = request.body
            SimpleLogger.log(logTag, "$method request with BODY : ${String(body, Charsets.UTF_8)}")

        } else {
            SimpleLogger.log(logTag, "$method request with NO BODY")

        }
        SimpleLogger.log(logTag, request.url)
        logBodyContentType(logTag, request)
        logHeaders(logTag, request)
        SimpleLogger.log(logTag, "* end *")
    }


}
