package com.torsavex.android.navigation

import android.net.Uri

/**
 * Represents a web link to an external website outside of the app.
 * @property uri The address of the external website
 */
data class ExternalLink(
    val uri: Uri,
) : DeepLink(DeepLinkDestination.WEB_VIEW)
