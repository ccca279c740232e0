/*
 * Gson fills locationId from the JSON key "id"; both fields may be null.
 */
package com.torsavex.android.dealerinspire.model

import com.google.gson.annotations.SerializedName

data class DealerInspireInfo(
    val smsPhoneNumber: String?,
    @SerializedName("id") val locationId: String?
)
