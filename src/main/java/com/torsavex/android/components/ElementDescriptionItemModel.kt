/*
 * An internal DescriptionItemModel that carries one label with an untyped list of values.
 */
package com.torsavex.android.components

import com.torsavex.fuse.DescriptionItemModel

internal data class ElementDescriptionItemModel(
    override val label: String,
    override val values: List<Any>
): DescriptionItemModel
