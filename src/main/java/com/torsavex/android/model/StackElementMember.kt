/*
 * Holds one mapped layout stack, meaning its flex-style settings plus already converted child
 * members, which may themselves be stacks.
 */
package com.torsavex.android.model

import com.torsavex.fuse.AlignItems
import com.torsavex.fuse.Direction
import com.torsavex.fuse.GapSize
import com.torsavex.fuse.JustifyContent

data class StackElementMember(
    val direction: Direction,
    val customGap: Int? = null,
    val gapSize: GapSize,
    val alignItems: AlignItems,
    val justifyContent: JustifyContent,
    val wrap: Boolean,
    val items: List<ElementMember>,
) : ElementMember
