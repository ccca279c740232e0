/*
 * Turns a dynamic phone number model into analytics context entries and lets Android pass it
 * between components as a Parcelable. Every constructor ends in the copy constructor, and because
 * no fields are added, the base class's parcel layout is the whole format.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.ui.listingdetails.models.DynamicPhoneNumberModel
import java.util.Locale

class PhoneNumberContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(dynamicPhoneNumberModel: DynamicPhoneNumberModel) : this(
        AnalyticsContext().apply {
            maybePut("number", dynamicPhoneNumberModel.phoneNumber)
            // Lowercasing with Locale.US gives the same type string whatever locale the device
            // uses.
            maybePut("type", dynamicPhoneNumberModel.phoneNumberType.name.lowercase(Locale.US))
            maybePut("error", dynamicPhoneNumberModel.error)
        },
    )

    @Suppress("RedundantOverride")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    companion object CREATOR : Parcelable.Creator<PhoneNumberContext> {

        override fun createFromParcel(parcel: Parcel): PhoneNumberContext {
            return PhoneNumberContext(parcel)
        }

        override fun newArray(size: Int): Array<PhoneNumberContext?> {
            return arrayOfNulls(size)
        }
    }
}
