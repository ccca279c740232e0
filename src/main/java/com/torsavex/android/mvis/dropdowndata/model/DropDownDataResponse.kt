/*
 * Gson fills this; fields missing from the JSON keep their empty defaults.
 */
package com.torsavex.android.mvis.dropdowndata.model

import com.google.gson.JsonObject

class DropDownDataResponse {
    var mk: List<mk> = listOf()
    var yr: JsonObject = JsonObject()
}
