/*
 * Shows a label and an information icon that both open a rich tooltip holding a value. The label
 * and icon form the anchor of a TooltipBox, and their click handlers call show() on one shared
 * tooltip state through a coroutine scope, because show() and dismiss() are suspend functions. The
 * tooltip's Dismiss button calls dismiss() on that same state. The size argument picks the icon
 * size and the label's text style together.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.torsavex.fuse

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseSize
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.coroutines.launch

@Composable
fun FuseTooltip(
    label: String,
    value: String,
    size: RatingSize,
) {
    // Persistent, so the tooltip stays up until dismissed instead of hiding after a timeout; the
    // Dismiss action below is what closes it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val positionProvider =
        TooltipDefaults.rememberPlainTooltipPositionProvider()
    // Scope tied to this composition; the click handlers launch the suspending show and dismiss
    // calls in it.
    val coroutineScope = rememberCoroutineScope()

    // Icon size and label style move in step, e.g. RatingSize.Large gives FuseSize.largeSize
    // paired with FuseTypography.large.
    val (iconSize, tooltipTextStyle) = when (size) {
        RatingSize.Small -> FuseSize.smallSize to FuseTypography.small
        RatingSize.Medium -> FuseSize.mediumSize to FuseTypography.medium
        RatingSize.Large -> FuseSize.largeSize to FuseTypography.large
    }

    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            RichTooltip(
                title = null,
                action = {
                    FuseButtonComponent(
                        text = stringResource(R.string.dismiss),
                        onClick = {
                            coroutineScope.launch {
                                // Hides the tooltip through the same state the anchor uses to open
                                // it.
                                tooltipState.dismiss()
                            }
                        },
                        style = ButtonStyle.Text,
                    )
                },
                caretSize = TooltipDefaults.caretSize,
                colors = RichTooltipColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                    actionContentColor = MaterialTheme.colorScheme.onPrimary,
                ),
                shadowElevation = 4.dp,
            ) {
                // The body shows only the value; the label stays visible in the anchor.
                Text(
                    text = value,
                )
            }
        },
        state = tooltipState,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {


            Text(
                text = label,
                modifier = Modifier.clickable {
                    // Tapping the label opens the tooltip.
                    coroutineScope.launch {
                        tooltipState.show()
                    }
                },
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
                style = tooltipTextStyle,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The icon opens the same tooltip as the label, so either one works as a tap target.
            FuseIcon("information-outline", modifier = Modifier
                .size(iconSize)
                .clickable {
                    coroutineScope.launch {
                        tooltipState.show()
                    }
                })
        }
    }
}
