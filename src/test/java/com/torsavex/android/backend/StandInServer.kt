package com.torsavex.android.backend

import android.os.Looper
import com.torsavex.android.profiles.DeviceManager
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs stubs/backend/server.py on a free port for the length of a test, and points the app's
 * `torsavex.api.url` and `torsavex.ads.url` settings at it, `torsavex.mparticle.host` at its HTTPS listener for mParticle and
 * `torsavex.pusher.host` at its Pusher stand-in (the dealer chat's live messages). An uncaught exception of the app (Crashlytics hands it to the
 * default handler instead of ending the process) fails the next [await]. With [debugBuild], the app runs as a debug build
 * (the setting `torsavex.debug`) until the rule ends. */
class StandInServer(private val debugBuild: Boolean = false) : ExternalResource() {
    var port = 0
        private set
    var mParticlePort = 0
        private set
    var pusherPort = 0
        private set
    private lateinit var server: Process
    private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
    }

    /** Runs the main looper until [get] gives a value; a crash of the app fails the test. */
    fun <T : Any> await(get: () -> T?): T = until { crash?.let { throw it }; get() }

    /** Runs the main looper until [get] gives a value, for up to ten seconds, like [await] but without failing on the app's crashes. */
    fun <T : Any> until(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        return checkNotNull(get())
    }

    /** Posts [query] to the stand-in's GraphQL endpoint with [token] as the bearer; gives the answer's JSON. */
    fun graphql(token: String?, query: String): String =
        (URL("http://127.0.0.1:$port/graphql/api").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer $token")
            outputStream.write("""{"query":"$query"}""".toByteArray())
            inputStream.bufferedReader().readText()
        }

    /** Runs [block] against the stand-in fed the listings file [listings] instead of the shipped one: it starts again on
     * the same ports (the app keeps its hosts), and once more on the shipped file after [block]; neither run keeps state.
     * It starts again once the app's start has its device, so that request is not cut off on its way. */
    fun <T> feeding(listings: String, block: () -> T): T {
        await { DeviceManager.getDeviceId() }
        check(start(listings)) { "stubs/backend/server.py did not start on $listings" }
        try {
            return block()
        } finally {
            start(LISTINGS)
        }
    }

    private fun start(listings: String): Boolean {
        if (::server.isInitialized) server.destroy().also { server.waitFor() }
        server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--mparticle-port", "$mParticlePort", "--pusher-port", "$pusherPort", "--listings", listings).start()
        return server.inputStream.bufferedReader().readLine() != null
    }

    /** Picks three free ports and starts the stand-in on them. A port found free here can be taken (by the other test
     * fork) before the stand-in binds it; the stand-in then ends before its first line, and the next try picks others. */
    override fun before() {
        if (debugBuild) System.setProperty("torsavex.debug", "true")
        repeat(5) {
            port = ServerSocket(0).use { it.localPort }.also { System.setProperty("torsavex.api.url", "http://127.0.0.1:$it"); System.setProperty("torsavex.ads.url", "http://127.0.0.1:$it") }
            mParticlePort = ServerSocket(0).use { it.localPort }.also { System.setProperty("torsavex.mparticle.host", "127.0.0.1:$it") }
            pusherPort = ServerSocket(0).use { it.localPort }.also { System.setProperty("torsavex.pusher.host", "127.0.0.1:$it") }
            if (start(LISTINGS)) return
        }
        error("stubs/backend/server.py did not start")
    }

    override fun after() {
        server.destroy()
        if (debugBuild) System.clearProperty("torsavex.debug")
    }

    companion object {
        const val LISTINGS = "stubs/backend/listings.json"
        /** Test data: two dealers near Seattle, d7 (ZIP 98101, four cars new and used) and d8 (98052, sells online); and ZIP 60606. */
        const val SEATTLE_LISTINGS = "src/test/resources/backend/listings.json"
    }
}
