/*
 * Carries a phone number with its PhoneNumberType and a nullable error message.
 */
package com.torsavex.android.ui.listingdetails.models

data class DynamicPhoneNumberModel(val phoneNumber: String, val phoneNumberType: PhoneNumberType, val error: String?)
