/*
 * Draws the search results screen from an SRPState and sends every tap out through onEvent, so the
 * screen itself holds only the open or closed state of the sort menu. SRPScreen picks the body by
 * state: a spinner while loading, a retry button on error, and on success the applied-filter chips
 * above SRPResults. SRPResults turns each paged item into a ListingCard or an ad view. Ad views
 * come from the shared adViews map that the caller passes in. The save, sort and chip controls
 * read only from SRPState.Success, so they appear only once a search has succeeded.
 */
package com.torsavex.android.listingsearch.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torsavex.android.R
import com.torsavex.android.ad.model.AdUnitModule
import com.torsavex.android.ad.view.AdUnitModuleView
import com.torsavex.android.listingsearch.model.SRPEvent
import com.torsavex.android.listingsearch.model.SRPItemModel
import com.torsavex.android.listingsearch.model.SRPListingItemModel
import com.torsavex.android.listingsearch.model.SRPState
import com.torsavex.android.listingsearch.model.SortSelector
import com.torsavex.android.model.RecurseStack
import com.torsavex.fuse.FuseSaveComponent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableMap

/**
 * The search results: a top bar (back, save search, sort, filter), the applied filters, and the
 * paged items. Every user action goes out as an [SRPEvent]; the screen keeps no search state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SRPScreen(
    state: SRPState,
    onEvent: (SRPEvent) -> Unit,
    lazyPagingItems: LazyPagingItems<SRPItemModel>,
    adViews: ConcurrentHashMap<String, AdManagerAdView>,
    modifier: Modifier = Modifier,
) {
    // Null while loading or after an error, so the top bar then shows an empty title and only the
    // back and filter buttons.
    val success = state as? SRPState.Success
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(success?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(SRPEvent.GoBack) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
                actions = {
                    if (success != null) {
                        // Whether the search is saved comes only from whether it has an
                        // identifier. The same toggle event goes out in both cases, so the
                        // receiver decides between saving and unsaving.
                        val saved = success.savedSearchIdentifier != null
                        IconButton(
                            onClick = { onEvent(SRPEvent.ToggleSaveSearch) },
                            modifier = Modifier.testTag("srpSaveSearch"),
                        ) {
                            Icon(
                                if (saved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                stringResource(if (saved) R.string.saved else R.string.save),
                            )
                        }
                        // The sort menu shows only for a successful search, because its options
                        // come from the success state.
                        SortMenu(success.sortSelector, onEvent)
                    }
                    IconButton(onClick = { onEvent(SRPEvent.Filter) }, modifier = Modifier.testTag("srpFilter")) {
                        // The filter button shows in every state, including loading and error, and
                        // has no content description.
                        Icon(Icons.Filled.FilterList, null)
                    }
                },
            )
        },
    ) { padding ->
        when (state) {
            is SRPState.InitialLoading -> Box(Modifier.padding(padding).fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator()
            }
            is SRPState.Error -> Box(Modifier.padding(padding).fillMaxSize(), Alignment.Center) {
                // The error state offers only a retry, which starts a new search through
                // NewSearch.
                TextButton(onClick = { onEvent(SRPEvent.NewSearch) }) { Text(stringResource(R.string.retry)) }
            }
            is SRPState.Success -> Column(Modifier.padding(padding)) {
                // The chip row is left out entirely when no filters apply, so the results start
                // right under the top bar.
                if (state.appliedFilters.isNotEmpty()) {
                    LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                        // Every chip is drawn as selected because it stands for a filter already
                        // in effect. Tapping a chip sends that filter back as
                        // AppliedFilterClicked.
                        items(state.appliedFilters) { filter ->
                            FilterChip(
                                selected = true,
                                onClick = { onEvent(SRPEvent.AppliedFilterClicked(filter)) },
                                label = { Text(filter.label) },
                                modifier = Modifier.padding(end = 8.dp),
                            )
                        }
                    }
                }
                SRPResults(lazyPagingItems, state.adTargetingParams, adViews, onEvent)
            }
        }
    }
}

@Composable
private fun SortMenu(sortSelector: SortSelector, onEvent: (SRPEvent) -> Unit) {
    // Uses remember rather than rememberSaveable, so an open menu closes again if the activity is
    // recreated.
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }, modifier = Modifier.testTag("srpSort")) {
            // The icon's content description is the selector's label.
            Icon(Icons.Filled.Sort, sortSelector.label)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking the option that is already selected only closes the menu and sends no event,
            // so the same sort never reloads the results.
            sortSelector.options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.label) },
                    onClick = {
                        expanded = false
                        if (!option.isSelected) onEvent(SRPEvent.SortSelected(option.value))
                    },
                )
            }
        }
    }
}

@Composable
private fun SRPResults(
    lazyPagingItems: LazyPagingItems<SRPItemModel>,
    adTargetingParams: ImmutableMap<String, String>,
    adViews: ConcurrentHashMap<String, AdManagerAdView>,
    onEvent: (SRPEvent) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Reading lazyPagingItems[index] is what lets the pager load further pages as the user
        // scrolls. Keys come from each item's key and must be unique within the list, as
        // LazyColumn requires. Null placeholders, and items that are neither listings nor ads,
        // take up a slot but draw nothing.
        items(count = lazyPagingItems.itemCount, key = lazyPagingItems.itemKey { it.key }) { index ->
            when (val item = lazyPagingItems[index]) {
                is SRPListingItemModel -> ListingCard(item, index, onEvent)
                is AdUnitModule -> AdUnitModuleView(item, adTargetingParams, adViews)
                else -> Unit
            }
        }
        // When loading the next page fails, one extra item is added after the last result.
        if (lazyPagingItems.loadState.append is LoadState.Error) {
            item { ComposableSingletonsSRPScreenKt.lambda1() }
        }
    }
}

@Composable
private fun ListingCard(item: SRPListingItemModel, index: Int, onEvent: (SRPEvent) -> Unit) {
    val listing = item.listingModel
    // Tapping anywhere on the card sends the item with its list index, so the receiver knows the
    // position that was tapped.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onEvent(SRPEvent.ItemSelected(item, index)) }
            .padding(16.dp)
            .testTag("srpListing")
    ) {
        Row(Modifier.fillMaxWidth()) {
            // Badge, button and interaction callbacks are empty here, so taps inside the body
            // elements do nothing beyond the card's own click. The weight lets the body take the
            // width the save control leaves free.
            RecurseStack(
                stackElementMember = listing.body,
                onBadgeClick = {},
                onButtonAction = {},
                onInteractions = {},
                modifier = Modifier.weight(1f),
            )
            // The save control sends ToggleSaveListing for this listing rather than the item, and
            // the card's own click is not sent for it.
            FuseSaveComponent(model = listing.saveModel, onClick = { onEvent(SRPEvent.ToggleSaveListing(listing)) })
        }
        // The footer spans the full card width below the body and save row, with the same empty
        // callbacks.
        RecurseStack(
            stackElementMember = listing.footer,
            onBadgeClick = {},
            onButtonAction = {},
            onInteractions = {},
        )
    }
}
