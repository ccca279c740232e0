/*
 * Decodes response bytes as UTF-8 text and rethrows any failure as IOException for Parser callers.
 */
package com.torsavex.android.volley

import java.io.IOException

internal open class StringParser : Parser<String> {
    override fun parse(data: ByteArray): String {
        try {
            return String(data, Charsets.UTF_8)
        } catch (e: Exception) {
            throw IOException(e)
        }
    }
}
