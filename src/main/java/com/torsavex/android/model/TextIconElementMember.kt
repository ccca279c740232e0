/*
 * Text with an optional prefix icon, optional colors and a resolved text style, usable as a stack
 * member.
 */
package com.torsavex.android.model

import androidx.compose.ui.text.TextStyle

internal data class TextIconElementMember(
    val text: String,
    val prefixIcon: String?,
    val iconColor: String?,
    val textColor: String?,
    val style: TextStyle,
) : ElementMember
