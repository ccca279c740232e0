/*
 * Declares three badge levels, GREAT, GOOD and FAIR, with ordinals 0 to 2.
 */
package com.torsavex.android.ui

enum class BadgeNames {
    GREAT, GOOD, FAIR;
}
