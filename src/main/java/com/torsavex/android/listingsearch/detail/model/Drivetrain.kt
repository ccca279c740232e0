/*
 * Drivetrain kinds with display labels such as 2WD and 4WD, which parsing also matches against;
 * NONE shows empty text.
 */
package com.torsavex.android.listingsearch.detail.model

enum class Drivetrain {
    FWD, FOUR_BY2_WD, FOUR_WD, RWD, AWD, NONE;

    override fun toString(): String = when (this) {
        FWD -> "FWD"
        FOUR_BY2_WD -> "2WD"
        FOUR_WD -> "4WD"
        RWD -> "RWD"
        AWD -> "AWD"
        else -> ""
    }
}
