/*
 * Describes one line of text with optional icons before and after it, as two immutable variants.
 * Plain holds a String and has an underline flag, while Rich holds an AnnotatedString that carries
 * its own spans. Both share the same icon, colour, spacing, style and vertical alignment fields,
 * so a single `when` over the sealed class covers every case.
 */
package com.torsavex.fuse.models

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseTypography

sealed class TextIconModel {
    /**
     * Icons and colours are held as nullable strings, not Color values, and null means that field
     * is not set. The style default is computed by calling FuseTypography.defaultTextStyle() each
     * time an instance is built without one.
     */
    data class Plain(
        val text: String,
        val prefixIcon: String? = null,
        val suffixIcon: String? = null,
        val iconSize: Dp = 16.dp,
        val iconColor: String? = null,
        val iconTextSpacing: Dp = 6.dp,
        val textColor: String? = null,
        val style: TextStyle = FuseTypography.defaultTextStyle(),
        val iconAlignment: Alignment.Vertical = Alignment.CenterVertically,
        val underline: Boolean = false
    ) : TextIconModel()

    /**
     * Unlike Plain, this variant has no underline flag, so any underlining has to come from the
     * string's spans or the style's text decoration.
     */
    data class Rich(
        val text: AnnotatedString,
        val prefixIcon: String? = null,
        val suffixIcon: String? = null,
        val iconSize: Dp = 16.dp,
        val iconColor: String? = null,
        val iconTextSpacing: Dp = 6.dp,
        val textColor: String? = null,
        val style: TextStyle = FuseTypography.defaultTextStyle(),
        val iconAlignment: Alignment.Vertical = Alignment.CenterVertically,
    ) : TextIconModel()
}
