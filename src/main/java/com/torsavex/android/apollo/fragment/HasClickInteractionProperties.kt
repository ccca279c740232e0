/*
 * Holds the onClickInteractions list, where each entry pairs a __typename with
 * InteractionProperties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class HasClickInteractionProperties(
    val onClickInteractions: List<OnClickInteraction>,
) : Fragment.Data {
    data class OnClickInteraction(
        val __typename: String,
        val interactionProperties: InteractionProperties,
    )
}
