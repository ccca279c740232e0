/*
 * Draws a pager indicator: a horizontal row of round dots, at most maxDots of them, where the
 * current page's dot is wider and uses the active color. FusePagerIndicator chooses a window of
 * page indices around currentPage and draws each one with FuseDot inside a LazyRow keyed by page
 * index.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

import com.torsavex.fuse.theme.fuseColors

@Composable
public fun FuseDot(
    color: Color,
    modifier: Modifier = Modifier,
    width: Dp = 6.dp,
    height: Dp = 6.dp
) {
    // Clipping comes before background, so the fill takes the circle shape, or a pill shape when
    // the width exceeds the height.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .size(width = width, height = height)
    )
}

@Composable
public fun FusePagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    maxDots: Int = 5
) {
    // With no pages, nothing is drawn.
    if (pageCount < 1) {
        return
    }
    // A maxDots value below 1 is raised to 1, and the window never holds more dots than pageCount.
    val maxDotsToShow = min(pageCount, max(1, maxDots))
    val threshold = maxDotsToShow / 2
    // The window start keeps currentPage centred but is clamped at both ends. Example with
    // pageCount 10 and maxDots 5, so threshold is 2: page 1 starts at 0; page 8 (at least 7)
    // starts at 5 and shows pages 5 to 9; page 4 starts at 2 and shows pages 2 to 6.
    val startIndex = when {
        pageCount <= maxDotsToShow || currentPage <= threshold -> {
            0
        }

        currentPage >= pageCount - 1 - threshold -> {
            pageCount - maxDotsToShow
        }

        else -> {
            currentPage - threshold
        }
    }
    // Create a range of dots
    val smallestVisibleIndex = startIndex
    // Every branch above keeps the start plus maxDotsToShow within pageCount, so the range holds
    // exactly maxDotsToShow indices.
    val largestVisibleIndex = min(maxDotsToShow + smallestVisibleIndex, pageCount)
    val dots = (smallestVisibleIndex until largestVisibleIndex).toList()

    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = modifier
            .padding(4.dp)
            .background(MaterialTheme.fuseColors.surface, shape = RoundedCornerShape(8.dp)),
        state = lazyListState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keying by page index lets animateItem slide the dots as the window moves.
        items(dots, key = {
            dotKey(it)
        }) { page ->
            if (page == currentPage) {
                // The active dot is 12dp wide against the 6dp default, so the circle clip turns it
                // into a pill.
                FuseDot(
                    color = MaterialTheme.fuseColors.activeDot,
                    modifier = Modifier.padding(4.dp).animateItem(),
                    width = 12.dp
                )
            } else {
                FuseDot(
                    color = MaterialTheme.fuseColors.inactiveDot,
                    modifier = Modifier.padding(4.dp).animateItem()
                )
            }
        }
    }
}

private fun dotKey(index: Int): Any = index
