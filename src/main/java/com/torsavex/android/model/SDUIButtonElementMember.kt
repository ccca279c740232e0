/*
 * Wraps an SDUIButton as one element of a stack.
 */
package com.torsavex.android.model

data class SDUIButtonElementMember(
    val button: SDUIButton,
) : ElementMember
