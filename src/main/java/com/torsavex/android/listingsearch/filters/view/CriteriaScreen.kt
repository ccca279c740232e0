/*
 * Renders the listing-search filter screen from a state flow: scrolling sections of criteria, a
 * floating search button, an alert dialog, and a modal bottom sheet for picking the options of one
 * criterion. CriteriaScreen sorts the collected state into loading, success and error views, hands
 * a success state to SuccessView and opens SharedCriterionBottomSheet while that state holds a
 * selected criterion. Every user action leaves through the single onEvent callback as a
 * CriteriaScreenEvent, with sheet picks first turned into a CriterionChange by selectionChange.
 * CriteriaScreen and SuccessView share one SheetState, and both hide it before sending
 * CriterionRowSelected.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.components.ContentContainer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionChange
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup
import com.torsavex.android.listingsearch.filters.model.LocationChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectChange
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectChange
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SuggestedCriteria
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Screen entry point; it holds no screen data of its own beyond the sheet state, coroutine scope
 * and search text, and reads everything else from the latest value of the state flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CriteriaScreen(
    state: StateFlow<CriteriaScreenState>,
    onEvent: (CriteriaScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // value emitted while stopped shows up on return.
    val viewState by state.collectAsStateWithLifecycle()
    // A failed cast is caught by runCatching and becomes a failed Result instead of a crash, so
    // successResult succeeds only for Success and errorResult only for Error; for Loading both
    // fail and only isLoading is true.
    val successResult = runCatching { viewState as CriteriaScreenState.Success }
    val errorResult = runCatching { viewState as CriteriaScreenState.Error }
    val isLoading = viewState is CriteriaScreenState.Loading
    val maybeSuccessState = successResult.getOrNull()
    // Outside a Success state the title is the empty string; the same text labels both the main
    // button and the sheet's search button.
    val title = maybeSuccessState?.listingSearchFilterModel?.searchButtonText.orEmpty()
    // A null model or state counts as disabled, since only an exact true passes the comparison.
    val isSearchEnabled = maybeSuccessState?.listingSearchFilterModel?.searchButtonEnabled == true

    // With skipPartiallyExpanded set, the sheet has no half-open stop and opens fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Scope tied to this composition; coroutines launched from the sheet's dismiss handler are
    // cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The outer Scaffold's padding is passed both to ContentContainer and to the bottom sheet.
    Scaffold(
        floatingActionButton = {
            AnimatedVisibility(visible = successResult.isSuccess) {
                // The button is hidden unless the state is Success, and when shown it may still be
                // disabled by the model flag.
                Button(
                    onClick = { onEvent(CriteriaScreenEvent.Search) },
                    enabled = isSearchEnabled
                ) {
                    Text(title)
                }
            }
        }
    ) { paddingValues ->
        ContentContainer(
            isLoading = isLoading,
            paddingValues = paddingValues
        ) {
            // Sections and the alert dialog are composed only for a Success state.
            successResult.onSuccess { successState ->
                SuccessView(
                    currentState = successState,
                    modalBottomSheetState = modalBottomSheetState,
                    onEvent = onEvent
                )
            }

            // In an Error state only the dialog's title text is shown, as a list heading; with no
            // dialog data nothing appears.
            errorResult.onSuccess { errorState ->
                errorState.alertDialogData?.let { showSectionTitle(title = stringResource(id = it.title)) }
            }

            // The sheet is composed only while a Success state carries a selected criterion. With
            // no criterion, no sheet is shown.
            // A location criterion's sheet lists its radius options.
            val selectedCriterion = maybeSuccessState?.criterion?.selectedCriterion
            // If the criterion is not a location criterion, or its radiusCriterion is null, the
            // selected criterion itself is tried as a SelectionSummaryCriterion; any other type
            // yields null and so no sheet.
            val sheetCriterion = (selectedCriterion as? LocationCriterion)?.radiusCriterion
                ?: selectedCriterion as? SelectionSummaryCriterion
            // Keyed on the sheet criterion's id, so opening a different criterion clears the
            // search text while recompositions of the same one keep it.
            var softSearchValue by remember(sheetCriterion?.id) { mutableStateOf("") }
            // Both values are needed because the sheet shows sheetCriterion's content but reset
            // and selection act on selectedCriterion; for a location criterion the sheet lists
            // radius options yet the change sent is a LocationChange on the location criterion.
            if (selectedCriterion != null && sheetCriterion != null) {
                SharedCriterionBottomSheet(
                    paddingValues = paddingValues,
                    title = sheetCriterion.title,
                    onDismissRequest = {
                        coroutineScope.launch {
                            // The CriterionRowSelected event is sent only after hide() returns
                            // inside the launched coroutine, so the sheet finishes closing first.
                            modalBottomSheetState.hide()
                            // Dismissing sends the state's suggested criterion, which may be null.
                            onEvent(
                                CriteriaScreenEvent.CriterionRowSelected(
                                    maybeSuccessState?.criterion?.suggestedCriterion
                                )
                            )
                        }
                    },
                    onReset = { onEvent(CriteriaScreenEvent.Reset(selectedCriterion)) },
                    onSearch = { onEvent(CriteriaScreenEvent.Search) },
                    softSearchEnabled = sheetCriterion.optionsSoftSearchable,
                    softSearchPlaceholder = sheetCriterion.softSearchPrompt.orEmpty(),
                    criteriaSummary = sheetCriterion.summary,
                    suggestedCriteria = sheetCriterion.suggestedCriteria,
                    softSearchValue = softSearchValue,
                    onSoftSearch = { softSearchValue = it },
                    optionGroups = sheetCriterion.optionGroups,
                    multiSelect = sheetCriterion is MultiSelectCriterion,
                    modalBottomSheetState = modalBottomSheetState,
                    searchButtonText = title,
                    isSearchEnabled = isSearchEnabled,
                    onSuggestedCriteria = {
                        onEvent(CriteriaScreenEvent.CriterionRowSelected(maybeSuccessState?.criterion?.suggestedCriterion))
                    },
                    modifier = modifier,
                    onSelection = { option ->
                        selectionChange(selectedCriterion, option)?.let { onEvent(CriteriaScreenEvent.CriterionSelected(it)) }
                    }
                )
            }
        }
    }
}

/**
 * Shows a single list row whose headline uses the titleMedium style.
 */
@Composable
private fun showSectionTitle(title: String) {
    ListItem(
        headlineContent = {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium
            )
        }
    )
}

/**
 * Lays out the sections in a vertical scroll and, on top, the alert dialog described by the
 * Success state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuccessView(
    currentState: CriteriaScreenState.Success,
    modalBottomSheetState: SheetState,
    onEvent: (CriteriaScreenEvent) -> Unit
) {
    // Its own composition-scoped coroutine scope, used here only to hide the shared sheet.
    val coroutineScope = rememberCoroutineScope()
    // Clearing focus before a sheet opens drops focus from any focused field in the sections.
    val focusManager = LocalFocusManager.current

    // Every section gets the same location flags from the screen state.
    Column(Modifier.verticalScroll(rememberScrollState())) {
    // The index is used only to spot the last section.
    currentState.listingSearchFilterModel.sections.forEachIndexed { index, group ->

        CriteriaSectionView(
            title = group.title,
            items = group.criteria.toImmutableList(),
            locationToggleState = currentState.locationToggleState,
            notifyLocationTimedOut = currentState.notifyLocationTimedOut,
            notifyLocationDisabled = currentState.notifyLocationDisabled,
            notifyLocationPermissionDenied = currentState.notifyLocationPermissionDenied,
            onShowSelections = { criterion ->
                focusManager.clearFocus()
                coroutineScope.launch {
                    // hide() runs in a launched coroutine while the row event below is sent right
                    // away, so unlike the sheet's own dismissal this event does not wait for the
                    // sheet to close.
                    modalBottomSheetState.hide()
                }
                onEvent(CriteriaScreenEvent.CriterionRowSelected(criterion))
            },
            onEvent = onEvent
        )

        // Adds 100dp of blank space after the last section only, letting it scroll clear of the
        // floating search button.
        if (index == currentState.listingSearchFilterModel.sections.lastIndex) Spacer(Modifier.height(100.dp))
    }
    }

    // Fades the dialog in and out as alertDialogData turns non-null or null.
    AnimatedVisibility(
        visible = currentState.alertDialogData != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // AnimatedVisibility keeps composing its content during the fade-out, when the data is
        // already null, so this null check is still needed.
        currentState.alertDialogData?.let { alertDialogData ->
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { onEvent(alertDialogData.onConfirmEvent) }) {
                        // A null confirmButtonText gives a confirm button with empty text.
                        Text(alertDialogData.confirmButtonText?.let { stringResource(id = it) }.orEmpty())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onEvent(alertDialogData.onDismissEvent) }) {
                        // The dismiss label is read as a resource id with no null handling.
                        Text(stringResource(id = alertDialogData.dismissButtonText))
                    }
                },
                title = { Text(stringResource(id = alertDialogData.title)) },
                text = alertDialogData.message?.let { messageRes ->
                    @Composable { Text(stringResource(id = messageRes)) }
                }
            )
        }
    }
}

/**
 * Stateless sheet: the search text, options and enablement come from the caller, and every action
 * goes back through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedCriterionBottomSheet(
    paddingValues: PaddingValues,
    title: String,
    onDismissRequest: () -> Unit,
    onReset: () -> Unit,
    onSearch: () -> Unit,
    softSearchEnabled: Boolean,
    softSearchPlaceholder: String,
    criteriaSummary: String?,
    suggestedCriteria: SuggestedCriteria?,
    softSearchValue: String,
    onSoftSearch: (String) -> Unit,
    optionGroups: List<CriterionOptionGroup>,
    multiSelect: Boolean,
    modalBottomSheetState: SheetState,
    searchButtonText: String,
    isSearchEnabled: Boolean,
    onSuggestedCriteria: () -> Unit,
    modifier: Modifier = Modifier,
    onSelection: (CriterionOption) -> Unit,
) {
    // The outer screen padding is applied to the sheet, which has no drag handle and no tonal
    // elevation.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.padding(paddingValues),
        sheetState = modalBottomSheetState,
        tonalElevation = 0.dp,
        dragHandle = null
    ) {
        // The inner Scaffold places the title and Reset action at the top and the summary and
        // search buttons as floating actions.
        Scaffold(
            topBar = {
                ListItem(
                    headlineContent = { Text(title) },
                    modifier = Modifier.fillMaxWidth(),
                    trailingContent = {
                        TextButton(
                            onClick = {
                                onDismissRequest()
                                onReset()
                            },
                            content = {
                                Text(
                                    text = stringResource(id = R.string.reset),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        )

                    }
                )
            },
            floatingActionButton = {
                Column(horizontalAlignment = Alignment.End) {
                    // The summary button appears only when both a suggestion and a summary text
                    // exist.
                    if (suggestedCriteria != null && criteriaSummary != null) {
                        TextButton(onClick = onSuggestedCriteria) {
                            Text(criteriaSummary)
                        }
                    }
                    // Like Reset, Search calls onDismissRequest before its own callback; in
                    // CriteriaScreen that dismissal waits on hide(), so the Search event is handed
                    // to onEvent before the dismissal's row event.
                    Button(
                        onClick = {
                            onDismissRequest()
                            onSearch()
                        },
                        enabled = isSearchEnabled,
                        content = {
                            Text(searchButtonText)
                        }
                    )
                }
            }
        ) { framePaddingValues ->
            CheckedAndSoftSearch(
                checkedItems = optionGroups,
                modifier = Modifier.fillMaxWidth(),
                paddingValues = framePaddingValues,
                softSearchEnabled = softSearchEnabled,
                softSearchPlaceholder = softSearchPlaceholder,
                softSearchValue = softSearchValue,
                onSoftSearch = onSoftSearch,
                multiSelect = multiSelect,
                onSelection = onSelection
            )
        }
    }
}

/**
 * The change that picking [option] in the sheet of [criterion] asks for; a location criterion's
 * sheet picks its radius and keeps its ZIP code.
 */
private fun selectionChange(criterion: Criterion, option: CriterionOption): CriterionChange? =
    when (criterion) {
        is MultiSelectCriterion -> MultiSelectChange(criterion, option)
        is SingleSelectCriterion -> SingleSelectChange(criterion, option)
        is LocationCriterion -> LocationChange.Update(criterion, criterion.zipCode, option)
        else -> null
    }
