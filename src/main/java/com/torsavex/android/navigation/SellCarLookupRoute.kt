package com.torsavex.android.navigation

import com.torsavex.android.ResourceIds

/**
 * The sell tab's car lookup. Equality and hashing use only fromDeepLink.
 */
data class SellCarLookupRoute(
    override val fromDeepLink: Boolean
) : DeepLinkDestination(
    fromDeepLink,
    NavActionDirection(ResourceIds.sellCarLookup)
) {
    override fun toString(): String = "SellCarLookup(fromDeepLink=$fromDeepLink)"
}
