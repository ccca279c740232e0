/*
 * Constants for thread keys, input patterns and limits; the VIN pattern allows 17 characters
 * excluding I, O and Q.
 */
package com.torsavex.android.util

object P2PConstants {
    const val MESSAGE_THREAD_ID_KEY = "threadId"
    const val VIN_REGEX = "[A-HJ-NPR-Z0-9]{17}"
    const val PHONE_NUMBER_REGEX = "[0-9]{10}"
    const val MAX_UPLOAD_IMAGE_COUNT = 5
    const val MAX_IMAGE_TOTAL = 30
    const val MIN_CAR_PRICE = 200
    const val MIN_CHARACTER_COUNT = 5
    const val MAX_CHARACTER_COUNT = 3000
}
