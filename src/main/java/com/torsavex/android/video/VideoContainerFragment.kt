/*
 * Routes each video URL posted to the activity-wide view model to one of two player callbacks,
 * chosen by the URL's host. Every subclass inherits this observer, so each player fragment sees
 * the same posts and acts only in the callback it overrides. A malformed URL, or an exception
 * thrown by a callback, goes to onVideoError, which shows a toast and finishes the activity.
 */
package com.torsavex.android.video

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.simplelogger.SimpleLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.net.URL

open class VideoContainerFragment : Fragment() {

    enum class VideoType {
        NATIVE,
        WEB_VIEW
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so the activity and all of its fragments
     * share one instance.
     */
    private val videoViewModel: VideoGalleryViewModel by sharedViewModel()

    open fun onNativeVideoPlayer(videoUrl: String) {
        SimpleLogger.log(this, "Native Video Player : $videoUrl")
    }

    open fun onWebViewVideoPlayer(videoUrl: String) {
        SimpleLogger.log(this, "WebView Video Player : $videoUrl")
    }

    open fun onVideoError(e: Exception) {
        SimpleLogger.log(this, "Unable to play video", e)
        // Inside apply, this is the activity, which serves as the toast context and is then
        // finished.
        activity?.apply {
            Toast.makeText(this, "Unable to play video", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Observing video data, if its non null attempt to parse and identyfy the type of pplayer
         * to fire to within the specified callbacks
         */
        activity?.let {
            // The observer is tied to the view lifecycle, so no callback fires after the view is
            // destroyed; a null item or a null URL is ignored.
            videoViewModel.videoData.observe(viewLifecycleOwner, Observer<VideoData> { item ->
                item?.let {
                    it.webOrNativeUrl?.let { url ->
                        try {
                            val domain: String = URL(it.webOrNativeUrl).host
                            when (toVideoType(domain)) {
                                VideoType.NATIVE -> onNativeVideoPlayer(url)
                                VideoType.WEB_VIEW -> onWebViewVideoPlayer(url)
                            }
                        } catch (e: Exception) {
                            onVideoError(e)
                        }
                    }
                }
            })
        }
    }

    /**
     * Only the exact hard-coded host returns NATIVE; null, a subdomain or any other host falls
     * through to WEB_VIEW.
     */
    fun toVideoType(domain: String?): VideoType{
        when {
            domain?.hashCode()== "cc.flickfusion.net".hashCode() -> {
                if (domain == "cc.flickfusion.net") return VideoType.NATIVE
            }
        }
        return VideoType.WEB_VIEW
    }
}
