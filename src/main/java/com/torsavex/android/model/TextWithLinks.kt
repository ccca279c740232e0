/*
 * Pairs display text with an immutable list of navigation links.
 */
package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

data class TextWithLinks(
    val text: String,
    val links: ImmutableList<NavigateLink>,
)
