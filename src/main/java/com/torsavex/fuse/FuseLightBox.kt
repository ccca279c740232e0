/*
 * Shows gallery items as full-screen, swipeable pages and reports which page is showing. A pager
 * holds one page per entry in items, and each page draws an image inside a pinch-to-zoom box.
 * Whenever the settled page changes, its index goes to onItemVisibleChanged. Entries that are not
 * images give an empty page.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.theme.FuseColor

import kotlinx.collections.immutable.ImmutableList

@Composable
public fun FuseLightBox(
    items: ImmutableList<GalleryType>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    onItemVisibleChanged: (Int) -> Unit
) {
    // The page count is read through a lambda, so the pager follows changes to the size of items.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { items.size })

    // Keyed on the current page, so the callback runs once for initialPage on first composition
    // and again after each page change.
    LaunchedEffect(pagerState.currentPage) {
        onItemVisibleChanged(pagerState.currentPage)
    }

    // A fling moves at most one page, and snapping to the next page needs only a 15% drag offset.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(1),
            snapPositionalThreshold = 0.15f,
        )
    ) { pageIndex ->
        val scrollState = rememberScrollState()

        // Each page gets its own remembered scroll state, so scroll position is kept per page.
        FusePinchToZoomImageBox(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(FuseColor.lightBoxBackground)
                .fillMaxSize()
        ) {
            // Only GalleryType.Image draws content; other types leave the zoom box empty.
            when (val item = items[pageIndex]) {
                is GalleryType.Image -> {
                    // Crop fills the page, and the vertical scroll lets a cropped image be moved
                    // up and down.
                    FuseImageView(
                        model = ImageModel(item.model.url, item.model.description),
                        modifier = Modifier
                            .testTag("backgroundImageUrl")
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        scale = ContentScale.Crop
                    )
                }

                else -> {}
            }
        }
    }
}
