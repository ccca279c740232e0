package com.torsavex.android.tracking.consumershadow.model

import android.os.Parcelable

import c.g.e.a.c_2

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShadowSettings(
    @c_2("attributes")
    val attributes: Attributes? = null,
    @c_2("eventType")
    val eventType: EventType
): Parcelable
