package com.torsavex.android.navigation

import android.net.Uri

/**
 * A handler that processes an inbound deep link URI.
 */
interface DeepLinkHandler {
    /**
     * The destination the link leads to, or a failure for a link the app does not handle.
     */
    suspend fun handleDeepLink(uri: Uri): Result<DeepLinkDestination>
}
