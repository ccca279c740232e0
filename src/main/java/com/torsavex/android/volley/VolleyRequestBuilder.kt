package com.torsavex.android.volley

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Collects the method, body, headers, retry policy and listeners of one call and builds the Volley
 * request for url. Headers start from RequestConfig's defaults; headers() adds to or replaces them.
 */
open class VolleyRequestBuilder<T>(val url: String, private val parser: Parser<T>) {

    private var method = Request.Method.GET
    private var body: String? = null
    private val headers = RequestConfig.getDeafultHeaders()
    private var retryPolicy: RetryPolicy = RequestConfig.getDefaultRetryPolicy()
    private var successListener: Response.Listener<T>? = null
    private var errorListener: Response.ErrorListener? = null

    fun get() = method(Request.Method.GET, null)

    fun post(payload: String?) = method(Request.Method.POST, payload)

    fun post(payload: JSONObject?) = post(payload?.toString())

    fun put(payload: String?) = method(Request.Method.PUT, payload)

    fun put(payload: JSONObject?) = put(payload?.toString())

    fun patch(payload: JSONObject?) = method(Request.Method.PATCH, payload?.toString())

    fun delete() = method(Request.Method.DELETE, null)

    private fun method(method: Int, payload: String?): VolleyRequestBuilder<T> {
        this.method = method
        body = payload
        return this
    }

    fun headers(headers: Map<String, String>): VolleyRequestBuilder<T> {
        this.headers.putAll(headers)
        return this
    }

    fun retryPolicy(retryPolicy: RetryPolicy): VolleyRequestBuilder<T> {
        this.retryPolicy = retryPolicy
        return this
    }

    fun listener(successListener: Response.Listener<T>): VolleyRequestBuilder<T> {
        this.successListener = successListener
        return this
    }

    fun errorListener(errorListener: Response.ErrorListener): VolleyRequestBuilder<T> {
        this.errorListener = errorListener
        return this
    }

    fun build(): Request<T> =
        ParserRequest(method, url, parser, HashMap(headers), body, successListener, errorListener)
            .also { it.retryPolicy = retryPolicy }

    /**
     * Sends the request on queue and waits for its result on the calling thread, which must not be
     * the main thread. The wait covers the first attempt and Volley's default retry.
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun performBlockingRequest(queue: RequestQueue): T {
        val future = RequestFuture.newFuture<T>()
        listener(future).errorListener(future)
        future.setRequest(queue.add(build()))
        return future.get(3L * RequestConfig.REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
    }

    companion object {
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun <T> performBlockingRequest(builder: VolleyRequestBuilder<T>, queue: RequestQueue): T =
            builder.performBlockingRequest(queue)
    }
}
