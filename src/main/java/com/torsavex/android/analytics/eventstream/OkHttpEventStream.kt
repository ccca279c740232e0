/*
 * Splits logged events by kind and serializes each non-empty group to JSON with Gson. Each group
 * is POSTed to the environment's event_stream/log endpoint through an injected OkHttp client. log
 * fans the same varargs out to four launchers, and each one starts its own coroutine on the
 * Default dispatcher in a fresh scope, so the four posts run concurrently and their arrival order
 * is not fixed. logImpressionsInOrder sends one list as a single impression payload, keeping the
 * list's order inside that request. Every path ends in logEventStream, which builds the request
 * and hands it to the fire-and-forget log.
 */
package com.torsavex.android.analytics.eventstream

import com.torsavex.android.analytics.eventstream.EventStreamEvent.Click
import com.torsavex.android.analytics.eventstream.EventStreamEvent.Connection
import com.torsavex.android.analytics.eventstream.EventStreamEvent.Impression
import com.torsavex.android.analytics.eventstream.EventStreamEvent.Search
import com.torsavex.android.environment.Environment

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An [EventStream] implementation that uses an [OkHttpClient] for logging
 */
class OkHttpEventStream : EventStream, KoinComponent {
    /**
     * Koin resolves this lazily on first access, which happens inside the first coroutine that
     * sends.
     */
    private val environment: Environment by inject()
    private val client: OkHttpClient by inject()
    private val gson = Gson()

    /**
     * Returns at once without waiting for any send. Each helper filters the whole array itself, so
     * an event is sent only if it is a Click, Impression, Connection or Search.
     */
    override fun log(vararg event: EventStreamEvent) {
        logClicks(*event)
        logImpressions(*event)
        logLeads(*event)
        logSearches(*event)
    }

    /**
     * Unlike logImpressions, this has no emptiness check, so an empty list still posts a payload
     * with an empty impressions array. The returned Job lets a caller wait for serialization and
     * enqueueing, but not for the network call.
     */
    fun logImpressionsInOrder(events: List<EventStreamEvent.Impression>) = CoroutineScope(Dispatchers.Default).launch {
        val payload = ImpressionPayload(events)
        val payloadJson = gson.toJson(payload, ImpressionPayload::class.java)

        payloadJson?.let { logEventStream(it) }
    }

    /**
     * For example, log(click1, search1, click2) posts one click payload holding [click1, click2]
     * and one search payload holding [search1], while the impression and connection launchers post
     * nothing.
     */
    private fun logClicks(vararg event: EventStreamEvent) = CoroutineScope(Dispatchers.Default).launch {
        val clickEvents = event.filterIsInstance<Click>()
        if (clickEvents.isNotEmpty()) {
            val clickPayload = ClickPayload(clickEvents)
            val clickPayloadJson = gson.toJson(clickPayload, ClickPayload::class.java)

            clickPayloadJson?.let { logEventStream(it) }
        }
    }

    private fun logImpressions(vararg event: EventStreamEvent) = CoroutineScope(Dispatchers.Default).launch {
        val impressionEvents = event.filterIsInstance<Impression>()
        if (impressionEvents.isNotEmpty()) {
            val impressionPayload = ImpressionPayload(impressionEvents)
            val impressionPayloadJson = gson.toJson(impressionPayload, ImpressionPayload::class.java)

            impressionPayloadJson?.let { logEventStream(it) }
        }
    }

    /**
     * Connection events are sent under the lead name through ConnectionPayload.
     */
    private fun logLeads(vararg event: EventStreamEvent) = CoroutineScope(Dispatchers.Default).launch {
        val leadEvents = event.filterIsInstance<Connection>()
        if (leadEvents.isNotEmpty()) {
            val leadPayload = ConnectionPayload(leadEvents)
            val leadPayloadJson = gson.toJson(leadPayload, ConnectionPayload::class.java)

            leadPayloadJson?.let { logEventStream(it) }
        }
    }

    private fun logSearches(vararg event: EventStreamEvent) = CoroutineScope(Dispatchers.Default).launch {
        val searchEvents = event.filterIsInstance<Search>()
        if (searchEvents.isNotEmpty()) {
            val searchPayload = SearchPayload(searchEvents)
            val searchPayloadJson = gson.toJson(searchPayload, SearchPayload::class.java)

            searchPayloadJson?.let { logEventStream(it) }
        }
    }

    private fun logEventStream(json: String) {
        val request = eventStreamRequest(environment, json)
        log(client, request)
    }

    /**
     * With an api base of B, the URL becomes "B/event_stream/log". The body carries the JSON media
     * type, and the accept header asks for JSON back.
     */
    private fun eventStreamRequest(environment: Environment, json: String): Request {
        return Request.Builder().apply {
            url("${environment.api}/event_stream/log")
            header("accept", "application/json")
            post(json.toRequestBody("application/json".toMediaTypeOrNull()))
        }.build()
    }

    /**
     * This is a private overload of the public log, told apart only by its parameters.
     */
    private fun log(client: OkHttpClient, request: Request) {
        try {
            // enqueue returns at once and runs the call on OkHttp's dispatcher. The callbacks only
            // close the response and exceptions here are swallowed, so no send error reaches the caller.
            client.newCall(request).enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Closing releases the connection. The status and body are never read, so
                        // server error responses are ignored as well.
                        response.close()
                    }
                })
        } catch (ignored: Exception) {
        }
    }
}
