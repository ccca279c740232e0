package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is stored once in an object, so every caller reuses the same instance.
 */
internal object ComposableSingletons {
  internal object FuseTooltipKt {
    // Preview content for the tooltip, shown inside a themed box.
    public val tooltipPreviewLambda: @Composable BoxScope.() -> Unit = {
      Column(
        modifier = Modifier
          .background(MaterialTheme.colorScheme.surface)
          .padding(16.dp),
      ) {
        // Arguments are positional, so their order must match FuseTooltip's parameters.
        FuseTooltip(
          "Display Tooltip",
          "Displaying content on tooltip large text sample",
          RatingSize.Small,
        )
      }
    }
  }
}
