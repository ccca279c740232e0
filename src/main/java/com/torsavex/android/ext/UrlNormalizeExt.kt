package com.torsavex.android.ext

/**
 * Makes a link from the back-end absolute: "//host/path" and "host/path" get https, a link with
 * an http or https scheme is kept as it is.
 */
fun String.normalizeUrl(): String = when {
    startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true) -> this
    startsWith("//") -> "https:$this"
    else -> "https://$this"
}
