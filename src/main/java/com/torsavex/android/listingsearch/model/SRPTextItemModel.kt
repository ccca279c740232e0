/*
 * Rich text tokens shown as one SRP item.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.model.RichTextToken
import kotlinx.collections.immutable.ImmutableList

data class SRPTextItemModel(
    val richText: ImmutableList<RichTextToken>
) : SRPItemModel {
    /**
     * Computed once at construction from the token list's hashCode.
     */
    override val key: String = richText.hashCode().toString()
}
