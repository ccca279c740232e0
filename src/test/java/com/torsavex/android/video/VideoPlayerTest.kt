package com.torsavex.android.video

import android.view.View
import android.webkit.WebView
import com.torsavex.android.R
import com.torsavex.android.activity.VideoPlayerActivity
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The G2 video player, as the gallery starts it for a listing's video: a video on any host but the
 * native player's plays in the web player, and the native player stays hidden. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun webVideoPlaysInTheWebPlayer() {
        val url = "https://videos.example.com/listing/clip"
        val intent = VideoPlayerActivity.getStartIntent(RuntimeEnvironment.getApplication(), url)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()

        val web = player.supportFragmentManager.findFragmentById(R.id.web_view_video_player)!!.requireView()
        val native = player.supportFragmentManager.findFragmentById(R.id.native_video_player)!!.requireView()
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, native.visibility)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview_player)).lastLoadedUrl)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
