/*
 * Opens a URI outside the app through the viewer, but only when the activity flow currently offers
 * an activity.
 */
package com.torsavex.android.url

import android.net.Uri
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class OpenExternalUriUseCaseImpl(
    private val externalUrlHandler: UrlViewer,
    private val activityProvider: Flow<ComponentActivity?>,
) : UrlResolver {
    override suspend fun resolve(uri: Uri): Boolean {
        // first() suspends until the flow emits, then uses only that one value, which may be null.
        val activity = activityProvider.first()
        return if (activity != null) {
            externalUrlHandler.attemptToView(activity, uri)
            // True means a view was attempted; any result of attemptToView is not used.
            true
        } else {
            false
        }
    }
}
