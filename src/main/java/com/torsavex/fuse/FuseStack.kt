package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A Fuse layout component that places its children in a horizontal or vertical flow.
 *
 * Parameters:
 * modifier: Modifier applied to the underlying flow container.
 * direction: Layout direction and reverse order option for the stack.
 * gap: Optional custom spacing in density-independent pixels; when omitted, [gapSize] is used.
 * gapSize: Preset spacing used when [gap] is not provided.
 * alignItems: Alignment applied to each child on the cross-axis.
 * justifyContent: Arrangement used to distribute children on the main axis.
 * multiLine: Whether children may wrap to another line or column when they do not fit.
 * content: Slot content rendered inside the stack.
 *
 */
@Composable
fun FuseStack(
    modifier: Modifier = Modifier,
    direction: Direction = Direction.Horizontal,
    gap: Int? = null,
    gapSize: GapSize = GapSize.Medium,
    alignItems: AlignItems = AlignItems.Center,
    justifyContent: JustifyContent = JustifyContent.Start,
    multiLine: Boolean = false,
    content: @Composable (isHorizontalReverse: Boolean, modifier: Modifier) -> Unit,
) {
    // An explicit gap wins over gapSize and is read as dp. For example, gap = 12 gives 12.dp even
    // when gapSize is Large.
    val gapDp: Dp =
        if (gap != null) {
            gap.dp
        } else {
            when (gapSize) {
                GapSize.ExtraSmall -> 4.dp
                GapSize.Small -> 8.dp
                GapSize.Medium -> 16.dp
                GapSize.Large -> 24.dp
                GapSize.ExtraLarge -> 32.dp
                GapSize.DoubleExtraLarge -> 40.dp
            }
        }
    // With Int.MAX_VALUE, children wrap onto as many lines as they need. A value of 1 keeps the
    // stack to a single row or column instead of wrapping.
    val maxLines = if (multiLine) Int.MAX_VALUE else 1

    when (direction) {
        // Reverse directions use the same flow as forward ones, and the flow keeps source order.
        // The flag given to content is the only signal to reverse.
        Direction.Horizontal, Direction.HorizontalReverse -> {
            FlowRow(
                modifier = modifier,
                horizontalArrangement =
                    when (justifyContent) {
                        JustifyContent.Start -> Arrangement.spacedBy(gapDp, Alignment.Start)
                        JustifyContent.Center -> Arrangement.spacedBy(gapDp, Alignment.CenterHorizontally)
                        JustifyContent.End -> Arrangement.spacedBy(gapDp, Alignment.End)
                        // The Space modes do not use gapDp. Spacing comes only from spare room, so
                        // children can touch when the line is full.
                        JustifyContent.SpaceBetween -> Arrangement.SpaceBetween
                        JustifyContent.SpaceAround -> Arrangement.SpaceAround
                        JustifyContent.SpaceEvenly -> Arrangement.SpaceEvenly
                    },
                verticalArrangement =
                    when (alignItems) {
                        // These place the wrapped lines as a block on the cross axis. Per-child
                        // alignment comes from the modifier built in FuseRowContent.
                        AlignItems.Start -> Arrangement.Top
                        AlignItems.Center -> Arrangement.Center
                        AlignItems.End -> Arrangement.Bottom
                        // Stretch puts the lines at the top. The stretching itself is done by
                        // fillMaxHeight on each child.
                        AlignItems.Stretch -> Arrangement.Top
                    },
                maxLines = maxLines,
            ) {
                FuseRowContent(
                    alignItems = alignItems,
                    content = content,
                    direction = direction,
                )
            }
        }
        Direction.Vertical, Direction.VerticalReverse -> {
            FlowColumn(
                modifier = modifier,
                verticalArrangement =
                    when (justifyContent) {
                        JustifyContent.Start -> Arrangement.spacedBy(gapDp, Alignment.Top)
                        JustifyContent.Center -> Arrangement.spacedBy(gapDp, Alignment.CenterVertically)
                        JustifyContent.End -> Arrangement.spacedBy(gapDp, Alignment.Bottom)
                        JustifyContent.SpaceBetween -> Arrangement.SpaceBetween
                        JustifyContent.SpaceAround -> Arrangement.SpaceAround
                        JustifyContent.SpaceEvenly -> Arrangement.SpaceEvenly
                    },
                horizontalArrangement =
                    when (alignItems) {
                        AlignItems.Start -> Arrangement.Start
                        AlignItems.Center -> Arrangement.Center
                        AlignItems.End -> Arrangement.End
                        // Stretch puts the lines at the start. Each child is widened by
                        // fillMaxWidth in FuseColumnContent.
                        AlignItems.Stretch -> Arrangement.Start
                    },
                maxLines = maxLines,
            ) {
                FuseColumnContent(
                    alignItems = alignItems,
                    content = content,
                    direction = direction,
                )
            }
        }
    }
}

/**
 * Renders the row-scope content for a [FuseStack].
 *
 * Parameters:
 * alignItems: Cross-axis alignment mode to apply within the horizontal stack.
 * content: Slot content to render for each stack child.
 * direction: Stack direction used to indicate whether horizontal children are reversed.
 *
 */
@Composable
private fun FlowRowScope.FuseRowContent(
    alignItems: AlignItems,
    content: @Composable (isHorizontalReverse: Boolean, modifier: Modifier) -> Unit,
    direction: Direction,
) {
    // A single modifier is built and handed to content. Content must apply it to each child
    // itself, or the cross-axis alignment has no effect.
    val alignModifier = when (alignItems) {
        AlignItems.Start -> Modifier.align(Alignment.Top)
        AlignItems.Center -> Modifier.align(Alignment.CenterVertically)
        AlignItems.End -> Modifier.align(Alignment.Bottom)
        // Stretch sizes the child to the full height it is offered instead of aligning it.
        AlignItems.Stretch -> Modifier.fillMaxHeight()
    }
    // Only HorizontalReverse sets the flag; Horizontal passes false.
    content(direction == Direction.HorizontalReverse, alignModifier)
}

/**
 * Renders the column-scope content for a [FuseStack].
 *
 * Parameters:
 * alignItems: Cross-axis alignment mode to apply within the vertical stack.
 * content: Slot content to render for each stack child.
 * direction: Stack direction used to indicate whether vertical children are reversed.
 *
 */
@Composable
private fun FlowColumnScope.FuseColumnContent(
    alignItems: AlignItems,
    content: @Composable (isHorizontalReverse: Boolean, modifier: Modifier) -> Unit,
    direction: Direction,
) {
    val alignModifier = when (alignItems) {
        AlignItems.Start -> Modifier.align(Alignment.Start)
        AlignItems.Center -> Modifier.align(Alignment.CenterHorizontally)
        AlignItems.End -> Modifier.align(Alignment.End)
        AlignItems.Stretch -> Modifier.fillMaxWidth()
    }
    // In a column, the flag named isHorizontalReverse is true only for VerticalReverse.
    content(direction == Direction.VerticalReverse, alignModifier)
}
