/*
 * Plays a video URL inside a WebView when the shared container logic picks the web type. The
 * layout stays hidden until onWebViewVideoPlayer configures the WebView, loads the URL and shows
 * it. The last URL is kept in webUrl, so onPause can load an empty URL over the page and onResume
 * can load the page again.
 */
package com.torsavex.android.video

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.torsavex.android.R

@Suppress("JAVASCRIPT_INTERFACE")
class WebViewVideoPlayerFragment : VideoContainerFragment() {

    /**
     * Starts empty, so onResume before any video reaches the early return in startVideo.
     */
    private var webUrl: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_view_video_player, container, false)
        view.visibility = View.GONE
        return view
    }

    override fun onWebViewVideoPlayer(videoUrl: String) {
        super.onWebViewVideoPlayer(videoUrl)
        startVideo(videoUrl)
        view?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        webUrl?.isNotBlank()?.let {
            requireView().findViewById<WebView>(R.id.webview_player).loadUrl("")
        }
    }

    override fun onResume() {
        webUrl?.isNotBlank()?.let {
            startVideo(webUrl)
        }
        super.onResume()
    }

    private fun setUpWebView(webview: WebView){
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.visibility = View.VISIBLE
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = true
        // JavaScript, plugins and script-opened windows are turned on, while zoom and local file
        // access are turned off.
        webview.settings.javaScriptEnabled = true
        webview.settings.pluginState = WebSettings.PluginState.ON
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.setSupportMultipleWindows(false)
        webview.settings.setSupportZoom(false)
        webview.settings.builtInZoomControls = false
        webview.settings.displayZoomControls = false
        webview.settings.builtInZoomControls = false
        webview.settings.allowFileAccess = false
        webview.webChromeClient = WebChromeClient()
        // Compatibility mode lets a secure page load some insecure content, such as media, that
        // MIXED_CONTENT_NEVER_ALLOW would block.
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    private fun startVideo(videoUrl: String?) {
        // Null or empty input does nothing and leaves webUrl unchanged.
        if (videoUrl.isNullOrEmpty()) return
        // The URL is saved before loading so onResume can reload the same page.
        webUrl = videoUrl
        val webview = requireView().findViewById<WebView>(R.id.webview_player)
        setUpWebView(webview)
        requireView().findViewById<WebView>(R.id.webview_player).loadUrl(videoUrl)
    }
}
