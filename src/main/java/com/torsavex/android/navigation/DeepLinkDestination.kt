package com.torsavex.android.navigation

import androidx.navigation.NavDirections

/**
 * Identifies a navigation destination within the app with arguments set as appropriate based
 * on data extracted from a deep link. Deep link handlers will return instances of
 * [DeepLinkDestination].
 *
 * The navigation actions to perform for the destination are held in [actions].
 */
public sealed class DeepLinkDestination(
    public open val fromDeepLink: Boolean,
    public val actions: List<NavDirections>
) {
    /**
     * Lets subclasses pass directions inline; toList keeps them in the order given.
     */
    constructor(fromDeepLink: Boolean, vararg actions: NavDirections) : this(fromDeepLink, actions.toList())
}
