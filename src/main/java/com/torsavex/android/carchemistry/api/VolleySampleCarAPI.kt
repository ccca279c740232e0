package com.torsavex.android.carchemistry.api

import android.net.Uri

/**
 * Each value in a collection becomes its own repeated parameter, e.g. "a" to ["1","2"] gives
 * a=1&a=2. A key with an empty collection adds nothing.
 */
fun Uri.Builder.appendAsQuery(queryParams: Map<String, Collection<String>>): Uri.Builder {
    queryParams.forEach { queryParamEntry ->
        queryParamEntry.value.forEach {
            appendQueryParameter(queryParamEntry.key, it)
        }
    }
    return this
}
