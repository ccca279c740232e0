/*
 * Shows a video by loading its URL into a WebView with JavaScript enabled and zoom turned off.
 * onCreateView configures the view once. onResume loads the URL from the navigation arguments, and
 * onPause loads an empty URL, so the page loads again on every resume.
 */
package com.torsavex.android.ui.gallery.video

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.torsavex.android.databinding.WebviewVideoFragmentBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.torsavex.android.util.autoCleared

class WebViewVideoFragment : Fragment() {
    private val navArgs: WebViewVideoFragmentArgs by navArgs()
    private var binding by autoCleared<WebviewVideoFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebviewVideoFragmentBinding.inflate(inflater)
        val webView = binding.webview
        with(webView) {
            setBackgroundColor(Color.TRANSPARENT)
            visibility = View.VISIBLE
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                builtInZoomControls = false
                allowFileAccess = true
                // WebSettings has no such property, so inside this apply block the assignment sets
                // the enclosing WebView's chrome client.
                webChromeClient = WebChromeClient()
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.webview.loadUrl("")
    }

    override fun onResume() {
        // The URL is loaded before super.onResume, and again each time the fragment resumes.
        binding.webview.loadUrl(navArgs.videoUrl)
        super.onResume()
    }
}
