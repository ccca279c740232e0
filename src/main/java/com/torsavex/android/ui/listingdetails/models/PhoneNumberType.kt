/*
 * Lists the two kinds of phone number that DynamicPhoneNumberModel can carry.
 */
package com.torsavex.android.ui.listingdetails.models

enum class PhoneNumberType {
    DYNAMIC,
    STATIC,
}
