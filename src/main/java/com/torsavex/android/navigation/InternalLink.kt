package com.torsavex.android.navigation

import androidx.navigation.NavDirections

/**
 * Represents an internal deep link used to forward users to a new screen or fragment.
 * @property destination The destination page of the deep link
 */
data class InternalLink(
    override val destination: DeepLinkDestination,
    val navDirections: List<NavDirections>,
) : DeepLink(destination)
