/*
 * Pairs an optional header with an optional list of untyped items.
 */
package com.torsavex.android.model

import com.torsavex.fuse.models.TextIconModel

data class ContentElements(
    val header: TextIconModel?,
    val items: List<Any>?
)
