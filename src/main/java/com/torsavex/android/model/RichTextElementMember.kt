/*
 * Wraps a list of rich-text tokens as one stack element.
 */
package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

data class RichTextElementMember(
    val richTextList: ImmutableList<RichTextToken>,
) : ElementMember
