/*
 * Renders the criteria screen body from view state: a scrolling column with the success view, an
 * error dialog that fades in while the error carries dialog data, and a criteria panel driven by
 * the selected criterion's action. That action also keys a launched effect on the sheet state. The
 * same onSelection callback is passed unchanged to the success view, the dialog and the panel.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.LocationCriterion
import composable.ComposableContent
import kotlinx.coroutines.CoroutineScope

/**
 * The column reads successResult and errorResult, while the panel and the effect read the separate
 * nullable success field.
 */
internal class CriteriaScrollContent(
    private val modifier: Modifier,
    private val paddingValues: PaddingValues,
    private val errorResult: Result<ViewState.Error>,
    private val success: ViewState.Success?,
    private val successResult: Result<ViewState.Success>,
    private val sheetState: SheetState,
    private val onSelection: (CriterionOptions?) -> Unit,
    private val title: String,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
) : ComposableContent<PaddingValues> {
    @Composable
    override fun PaddingValues.Render() {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // Uses the current success state, or the last success kept by the error state.
            val viewState = successResult.getOrNull()
                ?: errorResult.getOrNull()?.lastSuccess
            // When both results are failures, or the error has no lastSuccess, the column stays
            // empty but still fills its size and scrolls.
            if (viewState != null) {
                showSuccessView(
                    viewState = viewState,
                    sheetState = sheetState,
                    onSelection = onSelection,
                )
            }
        }
        // A failed errorResult gives null here, which hides the dialog.
        val error = errorResult.getOrNull()
        AnimatedVisibility(
            visible = error?.alertDialogData != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            with(AlertDialogContent(error, onSelection)) { Render() }
        }
        val action = success?.selectedCriterion?.action
        // Each safe cast gives null when the action is not of that type, and a null success or
        // action leaves all of them null.
        val locationCriterion = action as? LocationCriterion
        val singleSelectCriterion = action as? SingleSelectCriterion
        // If the action is not a MultiSelectCriterion, a location action's nested
        // multiSelectCriterion is used; e.g. a LocationCriterion action gives locationCriterion
        // set, singleSelectCriterion null and multiSelectCriterion taken from the location.
        val multiSelectCriterion = action as? MultiSelectCriterion
            ?: locationCriterion?.multiSelectCriterion
        // The multi-select summary wins over the single-select one, and the panel below shows only
        // when one of them exists.
        val frontSummaryCriterion: CommonSelectionSummaryCriterion? = multiSelectCriterion?.common
            ?: singleSelectCriterion?.common
        AnimatedVisibility(
            visible = frontSummaryCriterion != null,
        ) {
            showCriteriaScreenContent(
                frontSummaryCriterion = frontSummaryCriterion,
                singleSelectCriterion = singleSelectCriterion,
                success = success,
                paddingValues = paddingValues,
                onSelection = onSelection,
                sheetState = sheetState,
                criteriaScreenTitle = title,
                enabled = enabled,
                locationCriterion = locationCriterion,
                coroutineScope = scope,
            )
        }
        // Keyed on action, so this reruns whenever the selected criterion's action changes.
        LaunchedEffect(action) {
            // The nullable action is passed as is, so clearing the selection also runs the effect,
            // with null.
            showCriteriaScreenEffect(
                criterion = action,
                sheetState = sheetState,
            )
        }
    }
}
