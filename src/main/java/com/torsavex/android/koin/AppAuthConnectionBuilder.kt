/*
 * Opens plain HttpURLConnections for AppAuth requests, with fixed timeouts and automatic redirects
 * turned off.
 */
package com.torsavex.android.koin

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import net.openid.appauth.connectivity.ConnectionBuilder

class AppAuthConnectionBuilder : ConnectionBuilder {
    override fun openConnection(uri: Uri): HttpURLConnection {
        return (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            // 15 s converts to 15000 ms as an Int; the read timeout below works out to 10000 ms.
            connectTimeout =
                TimeUnit.SECONDS
                    .toMillis(15)
                    .toInt()
            readTimeout =
                TimeUnit.SECONDS
                    .toMillis(10)
                    .toInt()
            // A 3xx response is returned to the caller as is rather than followed.
            instanceFollowRedirects = false
        }
    }
}
