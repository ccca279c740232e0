/*
 * One event to post, carrying the event type, which also picks the URL path, and the optional
 * attributes.
 */
package com.torsavex.android.tracking.consumershadow.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShadowSettings(
    @SerializedName("attributes")
    val attributes: Attributes? = null,
    @SerializedName("eventType")
    val eventType: EventType
): Parcelable
