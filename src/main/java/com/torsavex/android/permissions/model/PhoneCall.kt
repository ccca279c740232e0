/*
 * Represents a dialable phone entry that formats itself for display and builds an ACTION_CALL
 * intent for the area code followed by the number. Parcel support writes title, phoneNumber and
 * areaCode in that order, and the creator reads them back in the same order.
 */
package com.torsavex.android.permissions.model

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PhoneCall(
  val title: String,
  val phoneNumber: String,
  val areaCode: String
) : Parcelable {

  /**
   * For areaCode "555" and phoneNumber "1234567" this yields "(555) 123-4567"; a number shorter
   * than three characters throws.
   */
  fun getFormattedPhoneNumber() = "(${areaCode}) ${phoneNumber.substring(0, 3)}-${phoneNumber.substring(3)}"

  private val callUri: Uri
    get() = Uri.parse("tel:$areaCode$phoneNumber")

  val intent: Intent
    get() = Intent(Intent.ACTION_CALL, callUri)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(phoneNumber)
    dest.writeString(areaCode)
  }

  class PhoneCallCreator : Parcelable.Creator<PhoneCall> {
    override fun createFromParcel(parcel: Parcel): PhoneCall {
      return PhoneCall(
        title = parcel.readString()!!,
        phoneNumber = parcel.readString()!!,
        areaCode = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<PhoneCall?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhoneCall> = PhoneCallCreator()
  }
}
