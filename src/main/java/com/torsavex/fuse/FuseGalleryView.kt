/*
 * Shows a list of GalleryType items as a horizontally swiping pager of images, or a "no photo" row
 * when the list is empty. Both public galleries delegate to the private FuseGalleryPager, which
 * owns the PagerState and passes it to a content lambda drawn over the pager in the same Box.
 * FuseGalleryWithIndicatorView overlays a page indicator and drops the edge padding, while
 * FuseGalleryView keeps that padding and overlays a page-counter badge. Taps report the page index
 * together with the whole item list.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.theme.FuseColor

/**
 * Passes showIndicator = false, so pages get no content padding; the indicator is drawn only when
 * there are at least two items.
 */
@Composable
fun FuseGalleryWithIndicatorView(
    items: List<GalleryType>,
    onTapMediaItem: (Int, List<GalleryType>) -> Unit
) {
    FuseGalleryPager(
        items,
        onTapMediaItem,
        content = { pagerState ->
            if (items.size > 1) {
                FusePagerIndicator(
                    pagerState.pageCount,
                    pagerState.currentPage,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                    5,
                )
            }
        },
        showIndicator = false
    )
}

@Composable
fun NoPhotoView() {
    // The colour follows the system dark setting rather than the Material colour scheme, and is
    // shared by the icon and the text.
    val colode = if (isSystemInDarkTheme()) FuseColor.contentDark else FuseColor.contentLight
    // The padding before background acts as an outer margin; the second padding insets the icon
    // and text inside the rounded surface.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FuseIcon(
            name = "no-photo",
            modifier = Modifier.size(32.dp),
            tint = colode
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.no_photo),
            color = colode
        )
    }
}

@Composable
fun FuseBadge(text: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Draws a filled primary button with an image icon; FuseGalleryView uses it as the page
    // counter.
    FuseButtonComponent(
        modifier = modifier,
        text,
        style = ButtonStyle.PrimaryFilled,
        onClick = { onClick() },
        contentColor = MaterialTheme.colorScheme.onPrimary,
        containerColor = MaterialTheme.colorScheme.primary,
        startIcon = "image-multiple"
    )
}

@Composable
private fun FuseGalleryPager(
    items: List<GalleryType>,
    onTapMediaItem: (Int, List<GalleryType>) -> Unit,
    content: @Composable BoxScope.(pagerState: PagerState) -> Unit,
    showIndicator: Boolean = true
) {
    // pageCount is read through a lambda, so the pager follows changes in items.size.
    val pagerState = rememberPagerState(
        0,
        pageCount = { items.size },
    )
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        if (items.isEmpty()) {
            NoPhotoView()
        } else {
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            val imagePadding = 5.dp
            val pagerHorizontalPadding = 16.dp
            // For example, the first page gets start 16dp and end 26dp, a middle page 21dp on each
            // side, and the last page start 26dp and end 16dp; with a single page the first-page
            // case wins because currentPage 0 is matched first.
            val horizontalPadding = if (showIndicator) { // Padding depends on whether the first, last or a middle page is shown
                PaddingValues(
                    start = pagerHorizontalPadding + when (pagerState.currentPage) {
                        0 -> 0.dp // First item
                        pagerState.pageCount - 1 -> 2 * imagePadding // Last item
                        else -> imagePadding
                    },
                    end = pagerHorizontalPadding + when (pagerState.currentPage) {
                        0 -> 2 * imagePadding // First item
                        pagerState.pageCount - 1 -> 0.dp // Last item
                        else -> imagePadding
                    },
                )
            } else {
                PaddingValues(0.dp)
            }
            HorizontalPager(
                pagerState,
                contentPadding = horizontalPadding,
                pageSpacing = pagerHorizontalPadding,
            ) { index ->
                val item = items[index]
                // Items that are not images still take up a page but render nothing in it.
                when (item) {
                    is GalleryType.Image -> {
                        // Width is the screen width less both pager margins and both image
                        // paddings, in a 4:3 box; on a 360dp screen that gives 360 - 32 - 10 =
                        // 318dp wide and 238.5dp tall.
                        val imageSize =
                            screenWidth - pagerHorizontalPadding * 2 - imagePadding * 2
                        FuseGalleryImage(
                            type = item,
                            modifier = Modifier.size(imageSize, imageSize * 0.75f),
                            onClick = { onTapMediaItem(index, items) }
                        )
                    }
                    else -> {}
                }
            }
            // Called after the pager so the overlay draws above the pages; it never runs for an
            // empty list because it sits in the non-empty branch.
            content(pagerState)
        }
    }
}

@Composable
fun FuseGalleryView(items: List<GalleryType>, onTapMediaItem: (Int, List<GalleryType>) -> Unit) {
    // currentPage is zero-based, so the second of five pages reads "2/5"; tapping the badge
    // reports the current page as if that image had been tapped.
    FuseGalleryPager(
        items,
        onTapMediaItem,
        content = { pagerState ->
            FuseBadge(
                text = "${pagerState.currentPage + 1}/${items.size}",
                modifier = Modifier.align(Alignment.BottomStart).padding(start = 32.dp, bottom = 16.dp),
                onClick = { onTapMediaItem(pagerState.currentPage, items) }
            )
        }
    )
}
