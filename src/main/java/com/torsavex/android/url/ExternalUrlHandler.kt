package com.torsavex.android.url

import android.content.Context
import android.net.Uri
import com.torsavex.android.data.UrlData

/**
 * Three overloads open a link from a UrlData, a parsed Uri or a raw string; extra query params
 * default to none.
 */
interface ExternalUrlHandler {
    fun attemptToView(context: Context, urilData: UrlData)

    /**
     * Attempts to view the requested uri.
     *
     * @param extraCarsHostParams - Query parameters to pass to the web view
     */
    fun attemptToView(
        context: Context,
        uri: Uri,
        extraCarsHostParams: Map<String, String> = emptyMap(),
    )

    /**
     * Attempts to view the requested url.
     *
     * @param url - CarsHost or another uri
     */
    fun attemptToView(
        context: Context,
        url: String,
        extraCarsHostParams: Map<String, String> = emptyMap(),
    )
}
