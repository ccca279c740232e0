/*
 * Holds app-wide numeric limits as compile-time constants, covering image uploads, text length,
 * car price and button height.
 */
package com.torsavex.android.util

class GeneralConstants {
    companion object {
        const val MAX_UPLOAD_IMAGE_COUNT: Int =  5
        const val MIN_CHARACTER_COUNT =  5
        const val MAX_CHARACTER_COUNT =  3000
        const val MIN_CAR_PRICE = 200
        const val BUTTON_HEIGHT_NORM = 56
        const val MAX_IMAGE_TOTAL = 30
    }
}
