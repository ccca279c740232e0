package com.torsavex.android.volley

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.IOException

/**
 * A Volley request whose response bytes are read by a Parser; the body is sent as UTF-8.
 */
class ParserRequest<T>(
    method: Int,
    url: String,
    private val parser: Parser<T>,
    private val requestHeaders: Map<String, String>,
    private val body: String?,
    private val listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener?
) : Request<T>(method, url, errorListener) {

    override fun getHeaders(): Map<String, String> = requestHeaders

    override fun getBody(): ByteArray? = body?.toByteArray(Charsets.UTF_8)

    // HurlStack sends this as the Content-Type, so a content-type header given to the builder wins.
    override fun getBodyContentType(): String =
        requestHeaders.entries.firstOrNull { it.key.equals(CONTENT_TYPE, ignoreCase = true) }?.value
            ?: super.getBodyContentType()

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
        try {
            Response.success(parser.parse(response.data), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: IOException) {
            Response.error(ParseError(e))
        }

    override fun deliverResponse(response: T) {
        listener?.onResponse(response)
    }
}
