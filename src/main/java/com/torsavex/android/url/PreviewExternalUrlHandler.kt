/*
 * ExternalUrlHandler whose two methods do nothing, ignoring every argument, including a null
 * context.
 */
package com.torsavex.android.url

import android.content.Context
import android.net.Uri

class PreviewExternalUrlHandler : ExternalUrlHandler {
    override fun openUrl(context: Context?, uri: Uri, useCustomTabs: Boolean) {}
    override fun launchUrl(context: Context?, url: String) {}
}
