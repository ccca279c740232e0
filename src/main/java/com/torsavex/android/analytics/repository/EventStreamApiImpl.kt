/*
 * Sends analytics events as JSON POSTs to the event-stream log endpoint of the configured API
 * host. Each public log method wraps its event or events in a payload class. Gson serializes the
 * payload, and Firebase Performance's OkHttp wrapper executes the request. The response is closed
 * unread and every exception is swallowed, so callers never learn whether delivery worked.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.environment.Environment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent

internal class EventStreamApiImpl(
    private val okHttpClient: OkHttpClient,
    private val environment: Environment,
    private val gson: Gson,
) : EventStreamApi, KoinComponent {
    /**
     * The URL is built from environment.api each time a request is created, so it follows the
     * current environment value.
     */
    private fun createRequest(json: String) = Request.Builder()
        .url(environment.api + "/event_stream/log")
        .header("accept", "application/json")
        .post(json.toRequestBody("application/json".toMediaType()))
        .build()

    /**
     * The call runs on the calling thread and blocks until a response arrives. Closing the
     * response releases its connection.
     */
    private fun <T> logBlocking(payload: T, clazz: Class<T>) {
        try {
            val request = createRequest(serializeToJson(payload, clazz))
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).close()
        } catch (e: Exception) {
            // Failures while sending events are ignored
        }
    }

    /**
     * Passing clazz makes Gson serialize using the declared payload class rather than the runtime
     * type.
     */
    private fun <T> serializeToJson(payload: T, clazz: Class<T>): String {
        return gson.toJson(payload, clazz)
    }

    override suspend fun logClick(click: EventStreamEvent.Click) {
        logBlocking(ClickPayload(listOf(click)), ClickPayload::class.java)
    }

    override suspend fun logConnection(connection: EventStreamEvent.Connection) {
        logBlocking(ConnectionPayload(listOf(connection)), ConnectionPayload::class.java)
    }

    /**
     * A single impression uses the batch path as a one-element list, so both produce the same
     * ImpressionPayload shape.
     */
    override suspend fun logImpression(impression: EventStreamEvent.Impression) {
        logImpressions(listOf(impression))
    }

    override suspend fun logImpressions(impressions: List<EventStreamEvent.Impression>) {
        logBlocking(ImpressionPayload(impressions), ImpressionPayload::class.java)
    }

    override suspend fun logSearch(search: EventStreamEvent.Search) {
        logBlocking(SearchPayload(listOf(search)), SearchPayload::class.java)
    }
}
