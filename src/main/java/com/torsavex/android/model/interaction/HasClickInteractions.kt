package com.torsavex.android.model.interaction

import com.torsavex.android.model.ClickInteractionModel
import kotlinx.collections.immutable.ImmutableList

/**
 * A model whose element runs these interactions when clicked.
 */
interface HasClickInteractions {
    val onClickInteractions: ImmutableList<ClickInteractionModel>
}
