package com.torsavex.android.model.interaction

import kotlinx.collections.immutable.ImmutableList

/**
 * A module whose interactions run when it comes into view.
 */
interface HasViewInteractions {
    val onViewInteractions: ImmutableList<Interaction>
}
