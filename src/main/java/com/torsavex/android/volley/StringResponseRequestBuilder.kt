/*
 * Specialises VolleyRequestBuilder for plain-text responses by supplying a StringParser.
 */
package com.torsavex.android.volley

internal class StringResponseRequestBuilder(url: String) : VolleyRequestBuilder<String>(url, StringParser())
