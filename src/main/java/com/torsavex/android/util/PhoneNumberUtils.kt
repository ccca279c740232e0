package com.torsavex.android.util

import app.listing.details.Listing
import com.torsavex.android.ext.phoneCall
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.permissions.model.PhoneCall
import kotlinx.coroutines.CoroutineScope

/**
 * Take a phone number and make it as `(999) 999-9999`, wrapping first three digits
 * with parentheses and separating the other 3 and 4 digits with dashes.
 */
object PhoneNumberUtils {
    private const val EXPECTED_PHONE_LENGTH = 10
    /**
     * Formats the phone number to " ( Area Code ) XXX - XXXX ".
     *
     * @param phone phone number without any format
     * @return [String] with format / null
     */
    fun formatTenDigitPhoneNumber(phone: String?): String? {
        // Non-digits are stripped and extra digits past ten are dropped. For example, "555" stays
        // "555", "55512" becomes "(555) 12", "5551234" becomes "(555) 123-4", and "555-123-4567
        // ext 9" becomes "(555) 123-4567". Empty input gives "", and null gives null.
        return phone?.filter { it.isDigit() }
            ?.take(EXPECTED_PHONE_LENGTH)?.let { phoneNumber ->
                when (phoneNumber.length) {
                    in 0..3 -> phoneNumber
                    in 4..6 ->
                        "(${phoneNumber.subSequence(0, 3)}) " +
                                "${phoneNumber.subSequence(3, phoneNumber.length)}"
                    else ->
                        "(${phoneNumber.subSequence(0, 3)}) " +
                                "${phoneNumber.subSequence(3, 6)}" +
                                "-" + phoneNumber.subSequence(6, phoneNumber.length)
                }
            }
    }

    /**
     * Verifies if [phone] number has 10 digits.
     *
     * @param phone phone number
     * @return [Boolean]
     */
    fun phoneNumberContainsTenDigits(phone: String): Boolean {
        // Formatting characters are ignored, so "(555) 123-4567" passes. Eleven digits fail.
        val removedFormat = phone.filter { it.isDigit() }
        return removedFormat.length == EXPECTED_PHONE_LENGTH
    }

    /**
     * Removes every non-digit character from [phone].
     * @param phone String
     * @return removed format string
     */
    fun removePhoneNumberFormat(phone: String): String {
        return phone.replace(Regex("\\D"), "")
    }

    /**
     * Hands the dealer's listed phone number to [dispatchPhoneCall]; nothing happens for a listing
     * without one. The scope, trip id and store are not used for it.
     */
    fun requestPhoneCall(
        scope: CoroutineScope,
        listing: Listing?,
        getTripId: String,
        listingDetailsRepository: ListingDetailsStore,
        dispatchPhoneCall: (PhoneCall, Listing) -> Unit,
    ) {
        listing ?: return
        listing.phoneCall?.let { dispatchPhoneCall(it, listing) }
    }
}
