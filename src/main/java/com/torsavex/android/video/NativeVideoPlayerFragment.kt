/*
 * Plays a video URL in an on-screen VideoView once the shared container logic picks the native
 * type. The layout starts hidden, and onNativeVideoPlayer shows it, adds a marker parameter to the
 * URL and starts preparing. Playback begins only after preparation finishes, and a prepare or
 * playback error just hides the spinner. onPause saves the playback position, and onResume seeks
 * back to it.
 */
package com.torsavex.android.video

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import com.torsavex.android.R

class NativeVideoPlayerFragment : VideoContainerFragment() {

    /**
     * Position in milliseconds as reported by VideoView; zero means there is nothing to restore.
     */
    private var stopPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_native_video_player, container, false)
        // The view stays hidden until onNativeVideoPlayer runs, so a fragment whose type never
        // matches stays invisible.
        view.visibility = View.GONE
        return view
    }

    override fun onNativeVideoPlayer(videoUrl: String) {
        view?.visibility = View.VISIBLE
        // super runs after startVideo, so the logged URL is the one passed in, without the added
        // parameter.
        startVideo(getFlickFlusionParameters(videoUrl))
        super.onNativeVideoPlayer(videoUrl)
    }

    private fun getFlickFlusionParameters(url: String):String{
        var flickfushionUrl = url
        // The parameter is always joined with "&", so "a?id=1" becomes "a?id=1&native=mob", and a
        // URL that already holds the marker is returned unchanged.
        if(!url.contains("&native=mob")){
            flickfushionUrl = "$url&native=mob"
        }
        return flickfushionUrl
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<VideoView>(R.id.video_player).pause()
        // The position is read after pause, so the saved value is where playback stopped.
        stopPosition = requireView().findViewById<VideoView>(R.id.video_player).currentPosition
    }

    override fun onResume() {
        super.onResume()
        // A pause before any playback saves 0, and then nothing is resumed or sought.
        if (stopPosition != 0) {
            requireView().findViewById<VideoView>(R.id.video_player).resume()
            requireView().findViewById<VideoView>(R.id.video_player).seekTo(stopPosition)
        }
    }

    private fun startVideo(videoUrl: String){
        val videoUri = Uri.parse(videoUrl)
        val mediaController = MediaController(requireContext())
        mediaController.setAnchorView(requireView().findViewById(R.id.video_player))
        requireView().findViewById<VideoView>(R.id.video_player).setMediaController(mediaController)
        requireView().findViewById<VideoView>(R.id.video_player).setVideoURI(videoUri)
        // start waits for preparation, so the progress bar stays visible while the video buffers.
        requireView().findViewById<VideoView>(R.id.video_player).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: MediaPlayer?) {
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.GONE
                requireView().findViewById<VideoView>(R.id.video_player).start()
            }
        })

        requireView().findViewById<VideoView>(R.id.video_player).setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(p0: MediaPlayer?, p1: Int, p2: Int): Boolean {
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.GONE
                // Returning true marks the error as handled, so VideoView does not show its own
                // error dialog.
                return true
            }
        })
    }
}
