/*
 * Renders the app's buttons in four styles (primary filled, secondary filled, outlined and text),
 * built on Material 3 buttons. FuseButtonComponent first picks a ButtonColors for the style,
 * filling any colour the caller left null from the theme. With text it draws the matching Material
 * button and lays out its inside with ButtonContent; without text it hands the same colours to
 * FuseIconButton. Icons in both paths are tinted with the chosen content colour, so text and icons
 * match.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseTypography

/**
 * Lays out an optional start icon, the label and an optional end icon in one row, 8dp apart and
 * centred vertically.
 */
@Composable
fun ButtonContent(
    text: String,
    textStyle: TextStyle? = FuseTypography.bodyMedium,
    startIcon: String? = null,
    endIcon: String? = null,
    iconColor: Color? = null,
    underlined: Boolean = false,
    padding: Dp = 16.dp
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (startIcon != null) {
            FuseIcon(name = startIcon, tint = iconColor)
        }
        // A null textStyle still gets bodyMedium here, because callers such as FuseButtonComponent
        // pass their own nullable style straight through and would otherwise override the default
        // with null.
        Text(
            text = text,
            style = textStyle ?: FuseTypography.bodyMedium,
            textDecoration = if(underlined) TextDecoration.Underline else null
        )
        if(endIcon != null) {
            FuseIcon(name = endIcon, tint = iconColor)
        }
    }
}

/**
 * Chooses the button type from style and whether text is null, so the same arguments can produce a
 * labelled button or a round icon-only one.
 */
@Composable
fun FuseButtonComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    textStyle: TextStyle? = null,
    onClick: () -> Unit = { },
    style: ButtonStyle = ButtonStyle.PrimaryFilled,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    enabled: Boolean = true,
    contentColor: Color? = null,
    containerColor: Color? = null,
    endIcon: String? = null,
    startIcon: String? = null,
    underlined: Boolean = false,
    contentModifier: Modifier = Modifier
) {
    // The colour lookups below read MaterialTheme.colorScheme inside this block, so the fallbacks
    // come from whatever theme is in effect here.
    MaterialTheme {
        // Colors for each button style come from the given parameters, otherwise from the Material theme.
        val colors = when (style) {
            ButtonStyle.PrimaryFilled -> ButtonDefaults.buttonColors(
                containerColor = containerColor ?: MaterialTheme.colorScheme.primary,
                contentColor = contentColor ?: MaterialTheme.colorScheme.onPrimary
            )
            ButtonStyle.SecondaryFilled -> ButtonDefaults.buttonColors(
                containerColor = containerColor ?: MaterialTheme.colorScheme.secondary,
                contentColor = contentColor ?: MaterialTheme.colorScheme.onSecondary
            )
            // Outlined buttons default to a transparent container and secondary content, for
            // example with no colours given, both the label and a 1dp icon-only border use
            // colorScheme.secondary.
            ButtonStyle.Outlined -> ButtonDefaults.outlinedButtonColors(
                containerColor = containerColor ?: Color.Transparent,
                contentColor =  contentColor  ?: MaterialTheme.colorScheme.secondary
            )
            // Only the content colour can be overridden for Text; containerColor is ignored and
            // the container keeps textButtonColors' default.
            ButtonStyle.Text -> ButtonDefaults.textButtonColors(contentColor = contentColor ?: MaterialTheme.colorScheme.primary)
        }

        // Create an actual button by passing in the colours and text provided above.
        if (text == null) {
            // Without text only an icon button is shown.
            FuseIconButton(startIcon, endIcon, onClick, colors, modifier, style, enabled)
        } else {
            when (style) {
                // Both filled styles share Button and differ only in the colours chosen above.
                ButtonStyle.PrimaryFilled, ButtonStyle.SecondaryFilled -> Button(
                    onClick = onClick,
                    modifier = modifier,
                    enabled = enabled,
                    colors = colors,
                    elevation = elevation
                ) {
                    // Passing colors.contentColor as the icon tint keeps icons the same colour as
                    // the label, including caller overrides.
                    ButtonContent(
                        text = text,
                        textStyle = textStyle,
                        startIcon = startIcon,
                        endIcon = endIcon,
                        iconColor = colors.contentColor,
                        underlined = underlined
                    )
                }
                ButtonStyle.Outlined -> OutlinedButton(
                    onClick = onClick,
                    modifier = modifier,
                    enabled = enabled,
                    colors = colors,
                    elevation = elevation
                ) {
                    ButtonContent(
                        text = text,
                        textStyle = textStyle,
                        startIcon = startIcon,
                        endIcon = endIcon,
                        iconColor = colors.contentColor,
                        underlined = underlined
                    )
                }
                ButtonStyle.Text -> {
                      // Clearing the minimum interactive size stops Material from padding the text
                      // button out to its usual touch-target size, so together with zero content
                      // padding it takes up only the space of its content.
                      CompositionLocalProvider(
                          LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                      ){
                          TextButton(
                              onClick = onClick,
                              modifier = modifier,
                              enabled = enabled,
                              colors = colors,
                              elevation = elevation,
                              contentPadding = PaddingValues(0.dp)
                          ) {
                              ButtonContent(
                                  text = text,
                                  textStyle = textStyle,
                                  startIcon = startIcon,
                                  endIcon = endIcon,
                                  iconColor = colors.contentColor,
                                  underlined = underlined
                              )
                          }
                    }
                }
            }
        }
    }
}

/**
 * Draws a single icon button, choosing icon first, then alternateIcon, then a fixed fallback name,
 * so an icon is shown even when both are null.
 */
@Composable
fun FuseIconButton(
    icon: String?,
    alternateIcon: String?,
    onClick: () -> Unit,
    buttonColors: ButtonColors,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PrimaryFilled,
    enabled: Boolean = true
) {
    // The circle background or border is applied outside the caller's modifier, so any padding the
    // caller adds lies inside the circle.
    val buttonModifier = when (style) {
        ButtonStyle.PrimaryFilled, ButtonStyle.SecondaryFilled -> {
            Modifier.background(
                buttonColors.containerColor,
                shape = CircleShape
            ).then(modifier)
        }
        ButtonStyle.Outlined -> {
            Modifier.border(
                width = 1.dp, // Default border width for an outlined button
                color = buttonColors.contentColor, // Based on contentColor
                shape = CircleShape
            ).then(modifier)
        }
        // Text style gets the caller's modifier unchanged, so only the tinted icon is drawn.
        ButtonStyle.Text -> modifier // No background or border needed for Text style by default
    }
    // enabled is forwarded, but buttonColors' disabled colours are not applied here; the tint and
    // background come from the enabled colours.
    IconButton(
        onClick = onClick,
        modifier = buttonModifier, // Use the conditionally built modifier
        enabled = enabled
    ) {
        // use the alternate icon property if no default icon is provided, else a fallback icon
        FuseIcon(name = icon ?: alternateIcon ?: "alert-outline", tint = buttonColors.contentColor)
    }
}
