/*
 * Runs a Volley RequestQueue over a disk cache and HttpURLConnection, starts itself on
 * construction, and publishes every request passed to add on a shared flow so that observers such
 * as RequestLogger can watch traffic.
 */
package com.torsavex.android.volley

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

import java.io.File

class ObservableRequestQueue(context: Context) :
        RequestQueue(DiskBasedCache(File(context.cacheDir, DEFAULT_CACHE_DIR)),
                BasicNetwork(HurlStack())),
        KoinComponent {

    /**
     * There is no replay, so requests emitted while nobody collects are lost; one buffer slot lets
     * a collector lag by one request before emit suspends.
     */
    private val channel = MutableSharedFlow<Request<*>>(extraBufferCapacity = 1)

    // Each collector is a new subscription to the added requests
    val requests: SharedFlow<Request<*>>
        get() = channel

    init {
        start()
    }

    override fun <T> add(request: Request<T>?): Request<T> {
        // Each emission runs in its own IO coroutine so that add never waits on slow collectors,
        // which means collectors may see requests in a different order from the add calls.
        CoroutineScope(Dispatchers.IO).launch {
            channel.emit(request as Request<*>)
        }
        return super.add(request)
    }
}
