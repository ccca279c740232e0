/*
 * Dealer participation status codes as constants; toStringArray returns all four, ordered CUSTOM,
 * FORMR, PRSPCT, PNDCNL.
 */
package com.torsavex.android.css

class DealerParticipationStatus {
    companion object {
        const val CUSTOM = "CUSTOM"
        const val PNDCNL = "PNDCNL"
        const val PRSPCT = "PRSPCT"
        const val FORMR = "FORMR"

        @JvmStatic
        fun toStringArray(): Array<String> {
            return arrayOf(CUSTOM, FORMR, PRSPCT, PNDCNL)
        }
    }
}
