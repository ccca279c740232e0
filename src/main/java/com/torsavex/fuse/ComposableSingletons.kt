/*
 * Holds reusable composable lambdas for previews: stack contents that draw rows of buttons, a
 * price-and-drop pair, nested stacks, a text sample and a tooltip sample. Because each is a val in
 * an object, its lambda is built once and shared by every caller. The stack contents take a
 * Boolean, which all of them ignore, and an item Modifier, which only the text-based ones pass on.
 * Control nests downward: nestedStackRow draws a FuseStack whose content is nestedStack, which
 * draws another FuseStack filled by priceWithDrop.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.toImmutableList

// Preview content for FuseStack; each stack content lambda receives a flag and the modifier for its items.
object `ComposableSingletons$FuseStackKt` {
    /**
     * Ignores both arguments, so the stack's item modifier never reaches these buttons.
     */
    val threeButtons: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(3) { index ->
            Button(onClick = {}) {
                // repeat starts at 0, so the labels read Button 0 to Button 2.
                Text("Button $index")
            }
        }
    }

    /**
     * twoButtonsFirst, twoButtonsSecond and twoButtonsThird have identical bodies, each drawing
     * Button 0 and Button 1.
     */
    val twoButtonsFirst: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(2) { index ->
            Button(onClick = {}) {
                Text("Button $index")
            }
        }
    }

    val twoButtonsSecond: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(2) { index ->
            Button(onClick = {}) {
                Text("Button $index")
            }
        }
    }

    val twoButtonsThird: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(2) { index ->
            Button(onClick = {}) {
                Text("Button $index")
            }
        }
    }

    /**
     * Draws four buttons, labelled Vertical 0 to Vertical 3.
     */
    val verticalButtons: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(4) { index ->
            Button(onClick = {}) {
                Text("Vertical $index")
            }
        }
    }

    /**
     * Draws five buttons; the spacing and wrapping come from whichever stack hosts this content.
     */
    val noWrapButtons: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(5) { index ->
            Button(onClick = {}) {
                Text("NoWrap $index")
            }
        }
    }

    /**
     * Its five labels are longer than the NoWrap ones, so the same count takes more width.
     */
    val wrapTestButtons: @Composable (Boolean, Modifier) -> Unit = { _, _ ->
        repeat(5) { index ->
            Button(onClick = {}) {
                Text("Wrap Test $index")
            }
        }
    }

    // Price followed by the drop amount with an arrow-down icon
    val priceWithDrop: @Composable (Boolean, Modifier) -> Unit = { _, itemModifier ->
        FuseText(
            listOf(FuseTextSnippetForPreview("\$20,000", style = "xlarge_bold")).toImmutableList(),
            itemModifier
        )
        FuseTextIcon(TextIconModel.Plain("\$500", "arrow-down"), itemModifier)
    }

    /**
     * Passes its item modifier to both the inner horizontal stack and the trailing text icon, so
     * both are sized by the outer stack.
     */
    val nestedStack: @Composable (Boolean, Modifier) -> Unit = { _, itemModifier ->
        FuseStack(
            modifier = itemModifier,
            direction = Direction.Horizontal,
            gapSize = GapSize.ExtraSmall,
            alignItems = AlignItems.Center,
            justifyContent = JustifyContent.SpaceBetween,
            content = priceWithDrop
        )
        FuseTextIcon(TextIconModel.Plain("Nested Text Icon", "gauge"), itemModifier)
    }

    /**
     * Takes no arguments, so it is the entry point of the nested preview, spanning the full width
     * with a medium gap.
     */
    val nestedStackRow: @Composable () -> Unit = {
        FuseStack(
            modifier = Modifier.fillMaxWidth(),
            direction = Direction.Horizontal,
            gapSize = GapSize.Medium,
            alignItems = AlignItems.Center,
            justifyContent = JustifyContent.SpaceBetween,
            content = nestedStack
        )
    }
}

object `ComposableSingletons$FuseTextKt` {
    /**
     * Draws the sample snippets from generateTestData over the theme's surface colour.
     */
    val textPreview: @Composable () -> Unit = {
        FuseText(
            generateTestData(),
            Modifier
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}

internal object ComposableSingletons {
  internal object FuseTooltipKt {
    // Preview content for the tooltip, shown inside a themed box.
    public val tooltipPreviewLambda: @Composable BoxScope.() -> Unit = {
      Column(
        modifier = Modifier
          .background(MaterialTheme.colorScheme.surface)
          .padding(16.dp),
      ) {
        // The two strings and RatingSize.Small are passed by position, so their order must match
        // FuseTooltip's parameter order.
        FuseTooltip(
          "Display Tooltip",
          "Displaying content on tooltip large text sample",
          RatingSize.Small,
        )
      }
    }
  }
}
