/*
 * Makes a string-to-string map Parcelable, with @Parcelize generating the parcel code.
 */
package com.torsavex.android.ui.vehicledetailspage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringMapWrapper(val map: Map<String, String>) : Parcelable
