package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.GalleryType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Since we are displaying images in two columns and rows are chunks of images from
 * container list, to cut the stutter in list rendering, this function calculates the best `current` item state
 * to be configured initially so that list doesn't look funny while jumping to show that current
 * item on list.
 *
 * @param index Initial index in container's list(From outside of gallery).
 *
 * @return Row index.
 */
fun toLazyIndex(index: Int) = (index / 3) * 2 + if (index % 3 == 0) 0 else 1

/**
 * Converts grid index from row index and column index.
 * Maximum column index/two.
 */
fun itemIndexOf(rowIndex: Int, positionInRow: Int) = rowIndex * 3 / 2 + positionInRow

// Splits the items into alternating rows of one image and up to two images.
fun chunkIntoRows(data: List<GalleryType>): List<List<GalleryType>> {
    // Rows follow a fixed three-item cycle of one single-image row and then one two-image row, and
    // toLazyIndex and itemIndexOf depend on it. If this pattern changes, both must change too.
    // Example: 5 items give [[0], [1, 2], [3], [4]].
    val rows = arrayListOf<List<GalleryType>>()
    // One single-image row plus one two-image row cover three items.
    val maxIndexPerRow = 3
    var startIndex = 0
    while (startIndex < data.size) {
        rows.add(listOf(data[startIndex]))
        startIndex += 1
        if (startIndex < data.size) {
            // endIndex is startIndex + 2. It is clamped only for subList, so startIndex can go
            // past data.size, which just ends the loop. Each chunk holds one or two items and is
            // never empty, because startIndex < data.size here.
            val endIndex = maxIndexPerRow + startIndex - 1
            rows.add(data.subList(startIndex, endIndex.coerceAtMost(data.size)))
            startIndex = endIndex
        }
    }
    return rows
}

/**
 * @param modifier Modifier for outer column element.
 * @param initialIndex Initial starting index for gallery's list.
 * @param items Image list to display.
 * @param dynamicContent Recycling content map of row index to callback function, where component
 * will be displayed at index of current row + 1.
 * @param onItemClick Callback function that receives index in original list(Without chunking).
 */
@Composable
fun FuseGalleryGrid(
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    items: ImmutableList<GalleryType>,
    dynamicContent: ImmutableMap<Int, @Composable (() -> Unit)>? = null,
    onItemClick: (Int) -> Unit = {},
) {
    // Initializing image list with rowIndex as current item.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = toLazyIndex(initialIndex))
    // Chunking list into rows, alternating between a single image row and a row with
    // maximum two images displayed in two column format.
    // Example [[G1], [G2, G3], [G4], [G5, G6], [G7]]
    // Where GX is the [GalleryType] item at position X.
    val rows = chunkIntoRows(items)

    // Each chunked row is one lazy item, so a lazy index equals a row index. toLazyIndex maps
    // items 0..5 to rows 0, 1, 1, 2, 3, 3. itemIndexOf maps back, e.g. row 3, position 0 gives 3 *
    // 3 / 2 = 4.
    LazyColumn(
        userScrollEnabled = true,
        state = listState,
        contentPadding = PaddingValues(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        itemsIndexed(rows) { row, rowData ->
            if (rowData.size == 1) {
                // A trailing pair row that got only one item also takes this branch and spans the
                // full width.
                FuseGalleryImage(
                    type = rowData[0],
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    onClick = {
                        onItemClick(itemIndexOf(row, 0))
                    },
                )
            } else {
                // two column grid layout
                val innerPadding = 8.dp
                // Calculate width on available on window.
                val width = (LocalConfiguration.current.screenWidthDp.dp - (innerPadding * 2)) / 2
                // Example on a 400dp-wide screen: (400 - 16) / 2 = 192dp, times 0.75 = 144dp.
                val finalWidth = width * 0.75f
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FuseGalleryImage(
                        type = rowData[0],
                        modifier = Modifier
                            .weight(1f)
                            .width(finalWidth)
                            .padding(innerPadding),
                        onClick = { onItemClick(itemIndexOf(row, 0)) },
                        scale = ContentScale.FillBounds,
                    )
                    // rowData has exactly two items in this branch, so index 1 exists.
                    FuseGalleryImage(
                        type = rowData[1],
                        modifier = Modifier
                            .weight(1f)
                            .width(finalWidth)
                            .padding(innerPadding),
                        onClick = { onItemClick(itemIndexOf(row, 1)) },
                        scale = ContentScale.FillBounds,
                    )
                }
            }
            // This renders inside the same lazy item, after the row, so it adds no lazy index that
            // toLazyIndex would have to count. Content under key k follows row k - 1, so key 0 is
            // never shown.
            dynamicContent?.get(row + 1)?.invoke()
        }
    }
}
