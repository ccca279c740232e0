package com.torsavex.android.backend

import java.net.ServerSocket
import org.junit.rules.ExternalResource

/** Runs stubs/backend/server.py on a free port for the length of a test, and points the app's
 * `torsavex.api.url` setting at it. */
class StandInServer : ExternalResource() {
    val port = ServerSocket(0).use { it.localPort }.also { System.setProperty("torsavex.api.url", "http://127.0.0.1:$it") }
    private lateinit var server: Process

    override fun before() {
        server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port").start()
        server.inputStream.bufferedReader().readLine()
    }

    override fun after() {
        server.destroy()
    }
}
