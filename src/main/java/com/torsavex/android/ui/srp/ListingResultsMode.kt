/*
 * Names the two modes in which listing results can be shown.
 */
package com.torsavex.android.ui.srp

enum class ListingResultsMode {
    SRP,
    SellerInventory
}
