/*
 * Per-field lists of validation errors read from JSON, and a field stays null if its key is
 * absent.
 */
package com.torsavex.android.api.auth.model

import com.google.gson.annotations.SerializedName

data class InputValidationFields(
    var email: List<*>?,
    var password: List<*>?,
    @SerializedName("first_name") val firstName: List<String>?,
    @SerializedName("last_name") val lastName: List<String>?
)
