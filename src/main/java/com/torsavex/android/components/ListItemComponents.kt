/*
 * Renders a settings-style row on the Material 3 ListItem, with a headline title, an optional
 * circular color swatch at the start, and at the end an optional subtitle plus a dropdown icon,
 * checkbox, radio button or switch chosen by the SelectionState. isChecked works as the row's
 * enabled flag: when false, text is drawn at 38% alpha, controls are disabled and clicks are
 * dropped. Every interaction goes through one remembered lambda that calls onCheckChange with
 * null.
 */
package com.torsavex.android.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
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

/**
 * The controls show the selected value passed in and never report a toggled value, so the caller
 * must work out the new state when it gets the null callback.
 */
@Composable
fun ListItem(
  title: String,
  modifier: Modifier = Modifier,
  subtitle: String? = null,
  leadingContent: Swatch? = null,
  trailingContent: SelectionState? = null,
  isChecked: Boolean = true,
  onCheckChange: (Boolean?) -> Unit = { },
) {
  val resolvedModifier = modifier
  val resolvedSubtitle = subtitle
  val resolvedLeading = leadingContent
  val resolvedTrailing = trailingContent
  val resolvedChecked = isChecked
  val resolvedOnCheckChange: (Boolean?) -> Unit = onCheckChange
  // Clicks only reach the listener while the item is enabled; no new state is passed along.
  val onRowClick = remember(resolvedOnCheckChange, resolvedChecked) {
    {
      // The remember keys are the listener and this flag, so the lambda is rebuilt when either
      // changes and never reads a stale enabled state.
      if (resolvedChecked) {
        resolvedOnCheckChange(null)
      }
    }
  }

  // The row stays clickable while disabled; the gate is in onRowClick, so a tap on a disabled row
  // is absorbed without a callback.
  androidx.compose.material3.ListItem(
    modifier = resolvedModifier
      .clickable(enabled = true, onClick = { onRowClick() }),
    headlineContent = {
      Text(
        text = title,
        color = textColorOf(isChecked = resolvedChecked),
      )
    },
    leadingContent = leadingContent(resolvedLeading, Modifier),
    trailingContent = trailingContent(
      title,
      resolvedSubtitle,
      resolvedChecked,
      onRowClick,
      Modifier,
      resolvedTrailing,
    ),
  )
}

/**
 * The label takes at most 40% of the width, stays on one line, is clipped rather than ellipsized,
 * and is right-aligned against the trailing control.
 */
@Composable
fun ListItemLabel(
  text: String,
  isChecked: Boolean,
  modifier: Modifier = Modifier,
) {
  Text(
    text = text,
    modifier = modifier
      .fillMaxWidth(0.4f),
    color = textColorOf(isChecked = isChecked),
    style = MaterialTheme.typography.bodyMedium,
    textAlign = TextAlign.End,
    overflow = TextOverflow.Clip,
    maxLines = 1,
  )
}

/**
 * Uses the ambient content color, or that color with its alpha replaced by 0.38 when disabled.
 */
@Composable
private fun textColorOf(isChecked: Boolean): Color =
  if (isChecked) LocalContentColor.current else withDisabledAlpha(base = LocalContentColor.current)

/**
 * Only a ColorSwatch yields content; null or any other Swatch returns null, so the leading slot is
 * left empty.
 */
private fun leadingContent(
  resolvedLeading: Swatch?,
  modifier: Modifier,
): @Composable (() -> Unit)? =
  when (resolvedLeading) {
  is Swatch.ColorSwatch -> {
    {
      // Draws a 16 dp filled circle and adds the test tag only when one is set.
      Box(
        modifier = modifier
          .size(16.dp)
          .clip(CircleShape)
          .background(color = Color(resolvedLeading.color))
          .then(resolvedLeading.testTag?.let { Modifier.testTag(it) } ?: Modifier)
      )
    }
  }

  else -> null
}

/**
 * Returns null when there is neither a subtitle nor a control, so the trailing slot is omitted.
 */
private fun trailingContent(
  title: String,
  subtitle: String?,
  resolvedChecked: Boolean,
  onRowClick: () -> Unit,
  modifier: Modifier,
  resolvedTrailing: SelectionState?,
): @Composable (() -> Unit)? =
  if (subtitle != null || resolvedTrailing != null) {
    {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
      ) {
        // Render subtitle if present
        if (subtitle != null) {
          ListItemLabel(
            text = subtitle,
            isChecked = resolvedChecked,
            modifier = if (resolvedTrailing == null) {
              // With no control after it, the label needs only start spacing; with one, the 8 dp
              // end padding keeps it off the control.
              modifier.padding(start = 8.dp)
            } else {
              modifier.padding(start = 8.dp, end = 8.dp)
            },
          )
        }
        // Render the appropriate trailing control based on the selection
        // state
        when (resolvedTrailing) {
          is SelectionState.DropDown -> {
            // This IconButton gets no enabled flag, so it stays tappable while disabled, and
            // onRowClick drops the tap.
            IconButton(
              onClick = onRowClick,
            ) {
              // The title doubles as the icon's accessibility description.
              Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = title,
                tint = textColorOf(isChecked = resolvedChecked),
              )
            }
          }

          is SelectionState.Checkbox -> Checkbox(
            checked = resolvedTrailing.selected,
            onCheckedChange = { value ->
              onRowClick()
            },
            modifier = modifier,
            enabled = resolvedChecked,
          )

          is SelectionState.Radio -> RadioButton(
            selected = resolvedTrailing.selected,
            onClick = onRowClick,
            modifier = modifier,
            enabled = resolvedChecked,
          )

          is SelectionState.Switch -> Switch(
            checked = resolvedTrailing.selected,
            onCheckedChange = { value ->
              onRowClick()
            },
            modifier = modifier,
            thumbContent = null,
            enabled = resolvedChecked,
          )

          else -> {
            /* No trailing control */
          }
        }
      }
    }
  } else null

private fun withDisabledAlpha(base: Color): Color =
  base.copy(alpha = 0.38f)
