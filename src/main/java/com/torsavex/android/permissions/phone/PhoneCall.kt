/*
 * Parcelable phone call whose intent dials the area code plus the number through ACTION_CALL.
 */
package com.torsavex.android.permissions.phone

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneCall(
    val title: String,
    val phoneNumber: String,
    val areaCode: String,
    val listingId: String? = null,
    val pageFrom: String? = null,
    val analyticsVars: Map<String, String>? = null
) : Parcelable {
    /**
     * Area code and number join with no separator: "555" and "1234567" give tel:5551234567.
     */
    private val callUri: Uri
        get() = Uri.parse("tel:$areaCode$phoneNumber")

    val intent: Intent
        get() = Intent(Intent.ACTION_CALL, callUri)
}
