/*
 * Tells which app screen an event came from, written by Gson as its string.
 */
package com.torsavex.android.tracking.consumershadow.model

import com.google.gson.annotations.SerializedName

enum class Source(val source: String) {
    @SerializedName("APP_VDP")
    AppVDP("APP_VDP"),
    @SerializedName("APP_SRP")
    AppSRP("APP_SRP")
}
