package com.torsavex.android.ext.okhttp

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Enqueues this call and exposes it as a Deferred that completes with the response
 * or fails with the IOException. Cancelling the Deferred cancels the call.
 */

@Suppress("unused")
fun Call.toDeferred(): Deferred<Response> {
    val deferred: CompletableDeferred<Response> = CompletableDeferred()
    // Only a cancelled Deferred cancels the HTTP call; a completed or failed one leaves it
    // untouched.
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) cancel()
    }
    // Enqueued through Firebase Performance so the request is timed.
    FirebasePerfOkHttpClient.enqueue(this, object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            deferred.completeExceptionally(e)
        }

        override fun onResponse(call: Call, response: Response) {
            deferred.complete(response)
        }
    })
    return deferred
}
