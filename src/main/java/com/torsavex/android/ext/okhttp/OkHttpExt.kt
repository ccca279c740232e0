package com.torsavex.android.ext.okhttp

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlinx.coroutines.o0_2
import kotlinx.coroutines.w_2
import kotlinx.coroutines.y_2
import okhttp3.a0_2
import okhttp3.e_2
import okhttp3.f_2

/**
 * Enqueues this call and exposes it as a Deferred that completes with the response
 * or fails with the IOException. Cancelling the Deferred cancels the call.
 */

@Suppress("unused")
fun e_2.toDeferred(): o0_2<a0_2> {
    val deferred: w_2<a0_2> = y_2.b()
    // Only a cancelled Deferred cancels the HTTP call; a completed or failed one leaves it
    // untouched.
    deferred.n0 {
        if (deferred.isCancelled) cancel()
    }
    // Enqueued through Firebase Performance so the request is timed.
    FirebasePerfOkHttpClient.enqueue(this, object : f_2 {
        override fun onFailure(call: e_2, e: IOException) {
            deferred.i(e)
        }

        override fun onResponse(call: e_2, response: a0_2) {
            deferred.y0(response)
        }
    })
    return deferred
}
