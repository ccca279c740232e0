/*
 * Wraps prompt text. Simple is the only kind, and it passes its content to the base.
 */
package com.torsavex.android.screenmodel

sealed class Prompt(open val content: String) {
    data class Simple(override val content: String) : Prompt(content)
}
