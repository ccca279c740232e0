/*
 * Lays out composable items as a horizontal pager with fixed-width pages, optionally followed by
 * indicator dots. How many pages fit is worked out from the screen width. That count sets both the
 * pager's content padding and the number of dots. The current page of the pager state picks the
 * padding branch and the highlighted dot.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun FuseCarouselView(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    itemWidth: Dp = 164.dp,
    sidePadding: Dp = 16.dp,
    pageSpacing: Dp = 12.dp,
    initialPage: Int = 0,
    showIndicators: Boolean = true
) {
   // The page count lambda reads items.size, so the pager tracks the list's size.
   val  pagerState = rememberPagerState(initialPage = initialPage) { items.size }
    val configuration = LocalConfiguration.current
    // This is the whole screen's width, not the width the modifier gives this composable.
    val screenWidth = configuration.screenWidthDp.dp
    val itemFullWidth = itemWidth + pageSpacing
    // Only whole pages count: a 360dp screen with the defaults gives 360 / 176 = 2.04, so 2.
    val visibleItems = (screenWidth / itemFullWidth).toInt()
    // The last visible page has no trailing spacing, so 176 * 2 - 12 = 340dp.
    val usedWidth = itemFullWidth * visibleItems - pageSpacing
    val remaining = screenWidth - usedWidth
    val halfRemaining = remaining / 2
    val startPadding = sidePadding
    // In the example this is 360 - (340 + 16) = 4dp, and it is clamped at zero when the pages plus
    // side padding are wider than the screen.
    val endPadding = maxOf(0.dp, screenWidth - (usedWidth + sidePadding))
    Column(modifier = modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
        // The first page hugs the start edge, the last one the end edge; pages in between are centered.
        HorizontalPager(
            state = pagerState,
            contentPadding = when (pagerState.currentPage) {
                // Branches are tested in order, so when pageCount equals visibleItems, page 0
                // takes this branch. In the example the padding is 16dp at the start and 20dp at
                // the end.
                0 -> PaddingValues(
                    start = startPadding,
                    top = 0.dp,
                    end = halfRemaining * 2,
                    bottom = 0.dp
                )

                // This branch applies on the page that starts the final window, for example page 3
                // of 5 pages with 2 visible.
                pagerState.pageCount - visibleItems -> PaddingValues(
                    start = endPadding,
                    top = 0.dp,
                    end = sidePadding,
                    bottom = 0.dp
                )

                else -> PaddingValues(
                    start = halfRemaining,
                    top = 0.dp,
                    end = halfRemaining,
                    bottom = 0.dp
                )
            },
            pageSize = PageSize.Fixed(itemWidth),
            beyondViewportPageCount = 1,
            pageSpacing = pageSpacing
        ) { page ->
            items[page]()
        }
        if(showIndicators){
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // There is one dot per window start, so 5 pages with 2 visible give 4 dots. A
                // count of zero or less draws nothing.
                repeat(pagerState.pageCount - visibleItems + 1) {
                    // The current page is drawn as a 12 by 6 dp white pill and the other pages as
                    // 6dp gray circles.
                    if (pagerState.currentPage == it) {
                        Box(
                            modifier = Modifier
                                .padding(6.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .size(width = 12.dp, height = 6.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(6.dp)
                                .clip(CircleShape)
                                .background(Color.Gray)
                                .size(6.dp)
                        )
                    }
                }
            }
        }
    }
}
