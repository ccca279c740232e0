/*
 * Holds the onViewInteractions list, where each entry pairs a __typename with
 * InteractionProperties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class HasViewInteractionProperties(
    val onViewInteractions: List<OnViewInteraction>,
) : Fragment.Data {
    data class OnViewInteraction(
        val __typename: String,
        val interactionProperties: InteractionProperties,
    )
}
