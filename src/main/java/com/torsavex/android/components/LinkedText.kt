/*
 * Holds raw text together with an immutable, untyped list of link objects.
 */
package com.torsavex.android.components

import kotlinx.collections.immutable.ImmutableList

data class LinkedText(
    val rawText: String,
    val links: ImmutableList<Any>,
)
