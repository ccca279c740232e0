package com.torsavex.android.url

import android.net.Uri

interface UrlResolver {
    /**
     * True when the uri was handed to a viewer.
     */
    suspend fun resolve(uri: Uri): Boolean
}
