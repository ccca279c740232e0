/*
 * Parses UTF-8 response bytes into a JSONObject, rethrowing any failure, such as malformed JSON,
 * as IOException.
 */
package com.torsavex.android.volley

import java.io.IOException

import org.json.JSONObject

open class JSONObjectParser : Parser<JSONObject> {
    override fun parse(data: ByteArray): JSONObject {
        try {
            return JSONObject(String(data, Charsets.UTF_8))
        } catch (e: Exception) {
            throw IOException(e)
        }
    }
}
