/*
 * Draws one settings-style list row on a Material 3 ListItem: a title, an optional coloured circle
 * on the left, and on the right an optional subtitle, selection control and caret. Every tap goes
 * through one remembered callback, whether it lands on the row or on its control. That callback
 * reports a change as onChange(null) and sends no checked value, so the caller must work out the
 * new state and pass it back through trailingContentType. The subtitle is drawn by
 * SecondaryListItemText, which also greys out with the enabled flag.
 */
package com.torsavex.fuse

import com.torsavex.android.carsui.LeadingContentType
import com.torsavex.android.carsui.TrailingContentType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseTypography

@Composable
fun FuseListRow(
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    leadingContentType: LeadingContentType? = null,
    trailingContentType: TrailingContentType? = null,
    hasCaret: Boolean = false,
    enabled: Boolean = true,
    onChange: (Boolean?) -> Unit = { }
) {
    // Only forwards the click when the row is enabled
    val onTrailingContentClick: () -> Unit = remember(enabled, onChange) {
        {
            // Disabled rows drop taps here, since neither the row's clickable modifier nor the
            // dropdown button is told about enabled. Remembering on enabled and onChange keeps the
            // same lambda across recompositions until one of them changes.
            if (enabled) {
                // The argument is always null, even for a checkbox or switch, so callers must
                // toggle their own state, for example by flipping selected.
                onChange(null)
            }
        }
    }
    // Only ColorSwatch gives a leading slot; null and other leading types give none, so ListItem
    // leaves no space for one.
    val leadingContent: (@Composable () -> Unit)? = when (leadingContentType) {
        is LeadingContentType.ColorSwatch -> {
            {
                // A 16dp circle filled with the swatch colour. The optional test tag is added only
                // when one is set.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(
                            color = Color(leadingContentType.color)
                        )
                        .then(leadingContentType.testTag?.let {
                            Modifier.testTag(it)
                        } ?: Modifier)
                )
            }
        }
        else -> null
    }
    // Branch order matters: the caret-only case must be tested before the general one, which
    // matches any row with a subtitle or a control.
    val trailingContent: (@Composable () -> Unit)? = when {
        // With no subtitle and no control, a caret gives a bare arrow with no padding. With none
        // of the three, the last branch returns null and no trailing slot is shown.
        subTitle == null && trailingContentType == null && hasCaret -> {
            {
                Row {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                        contentDescription = "Caret",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
        subTitle != null || trailingContentType != null -> {
            {
                // Items are laid out left to right as subtitle, control, caret. For example,
                // subtitle "On" with a Switch and a caret gives "On" padded 8dp on both sides,
                // then the switch, then a caret padded 8dp on both sides.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    subTitle?.let {
                        // End padding is added only when a control follows, so the text keeps a
                        // gap from it.
                        val startPadding = if (trailingContentType == null) {
                            Modifier.padding(start = 8.dp)
                        } else {
                            Modifier.padding(start = 8.dp, end = 8.dp)
                        }
                        SecondaryListItemText(
                            text = it,
                            modifier = startPadding,
                            enabled = enabled
                        )
                    }

                    // A null type, or any subtype not listed here, draws nothing in this spot
                    // while the subtitle and caret still show.
                    when (trailingContentType) {
                        is TrailingContentType.DropDown -> {
                            IconButton(
                                onClick = onTrailingContentClick
                            ) {
                                // The dropdown arrow takes the row title as its accessibility
                                // label and uses the same enabled-dependent colour as the title.
                                Icon(
                                    imageVector = Icons.Default.ArrowDropDown,
                                    contentDescription = title,
                                    tint = FuseTypography.textColor(enabled)
                                )
                            }
                        }
                        is TrailingContentType.Checkbox -> {
                            // The new checked value passed to onCheckedChange is ignored. The box
                            // shows trailingContentType.selected until the caller changes it.
                            Checkbox(
                                checked = trailingContentType.selected,
                                onCheckedChange = {
                                    onTrailingContentClick()
                                },
                                modifier = Modifier,
                                enabled = enabled,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colorScheme.primary,
                                    uncheckedColor = MaterialTheme.colorScheme.primary,
                                    checkmarkColor = MaterialTheme.colorScheme.onPrimary
                                )
                            )
                        }
                        is TrailingContentType.Switch -> {
                            // Works like the checkbox: the switch position comes only from
                            // selected, and a toggle just reports through the shared callback.
                            Switch(
                                checked = trailingContentType.selected,
                                onCheckedChange = {
                                    onTrailingContentClick()
                                },
                                modifier = Modifier,
                                enabled = enabled,
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
                                    checkedTrackColor = MaterialTheme.colorScheme.primary,
                                    uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                                    uncheckedTrackColor = MaterialTheme.colorScheme.onPrimary
                                )
                            )
                        }
                        is TrailingContentType.Radio -> {
                            RadioButton(
                                selected = trailingContentType.selected,
                                onClick = onTrailingContentClick,
                                modifier = Modifier,
                                enabled = enabled,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MaterialTheme.colorScheme.primary,
                                    unselectedColor = MaterialTheme.colorScheme.primary
                                )
                            )
                        }
                        else -> Unit
                    }

                    if (hasCaret) {
                        // Caret padding depends only on whether a control exists, not on the
                        // subtitle, so it matches the subtitle's padding rule.
                        val startPadding = if (trailingContentType == null) {
                            Modifier.padding(start = 8.dp)
                        } else {
                            Modifier.padding(start = 8.dp, end = 8.dp)
                        }
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                            contentDescription = "Caret",
                            modifier = startPadding,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
        else -> null
    }
    // The clickable is added after the caller's modifier, so the whole row area triggers the same
    // callback as the trailing control.
    ListItem(
        headlineContent = {
            Text(
                text = title,
                color = FuseTypography.textColor(enabled)
            )
        },
        modifier = modifier
            .clickable {
                onTrailingContentClick()
            },
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

/**
 * Right-aligned single-line text that is cut off with an ellipsis when it overflows. Its colour
 * follows the same enabled state as the row title.
 */
@Composable
fun SecondaryListItemText(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = FuseTypography.textColor(enabled),
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}
