/*
 * Plays the video URL from the navigation arguments in the layout's video player, with a media
 * controller attached. Playback starts only when the player reports it is prepared, and the
 * progress bar is hidden on success or error. onPause stores the playback position and onResume
 * seeks back to it.
 */
package com.torsavex.android.ui.gallery.video

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.torsavex.android.databinding.NativeVideoFragmentBinding
import com.torsavex.android.util.autoCleared

class NativeVideoFragment: Fragment() {
    private val navArgs: NativeVideoFragmentArgs by navArgs()
    private var binding by autoCleared<NativeVideoFragmentBinding>()
    /**
     * Position read in onPause. 0 means there is nothing to restore, so onResume also skips a
     * pause taken at the very start.
     */
    private var savedPosition = 0

    fun onPrepared(mediaPlayer: MediaPlayer?) {
        binding.progressBar.visibility = View.GONE
        binding.videoPlayer.start()
    }

    fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        binding.progressBar.visibility = View.GONE
        // Returning true reports the error as handled to the player's error listener.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = NativeVideoFragmentBinding.inflate(inflater).apply { binding = this }.root

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
        savedPosition = binding.videoPlayer.currentPosition
    }

    override fun onResume() {
        super.onResume()
        if (savedPosition != 0) {
            binding.videoPlayer.resume()
            // Seeking after resume continues playback from the stored position rather than from
            // the beginning.
            binding.videoPlayer.seekTo(savedPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoUrl = navArgs.videoUrl.appendNativeParam()
        playVideo(videoUrl)
    }

    /**
     * The marker is added with '&' only if the string is not already present, so "v?id=5" becomes
     * "v?id=5&native=mob" and a second call leaves it unchanged.
     */
    private fun String.appendNativeParam(): String {
        return if (!contains("&native=mob")) {
            "$this&native=mob"
        } else {
            this
        }
    }

    private fun playVideo(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val mediaController = MediaController(context)
        mediaController.setAnchorView(binding.videoPlayer)
        binding.videoPlayer.setMediaController(mediaController)
        binding.videoPlayer.setVideoURI(uri)
        // onPrepared starts the player, so nothing plays until preparation finishes.
        binding.videoPlayer.setOnPreparedListener { this.onPrepared(it) }
        binding.videoPlayer.setOnErrorListener { mp, what, extra -> onError(mp, what, extra) }
    }
}
