/*
 * Carries the single required videoUrl argument for WebViewVideoFragment. It is read from a
 * Bundle, and an absent key or a null value throws IllegalArgumentException.
 */
package com.torsavex.android.ui.gallery.video

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewVideoFragmentArgs(
	val videoUrl: String
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): WebViewVideoFragmentArgs {
			bundle.setClassLoader(WebViewVideoFragmentArgs::class.java.classLoader)
			val __videoUrl : String?
			if (bundle.containsKey("videoUrl")) {
				__videoUrl = bundle.getString("videoUrl")
				// A present key holding null is rejected, just like a missing key.
				if (__videoUrl == null) {
					throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
			}
			return WebViewVideoFragmentArgs(videoUrl = __videoUrl)
		}
	}
}
