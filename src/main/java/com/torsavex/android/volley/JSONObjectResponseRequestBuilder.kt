/*
 * Specialises VolleyRequestBuilder for JSONObject responses by supplying a JSONObjectParser.
 */
package com.torsavex.android.volley

import org.json.JSONObject

internal class JSONObjectResponseRequestBuilder(url: String) :
        VolleyRequestBuilder<JSONObject>(url, JSONObjectParser())
