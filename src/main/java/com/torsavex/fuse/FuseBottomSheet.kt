package com.torsavex.fuse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseTypography

/**
 * Composable used to display a bottom sheet that slides up from the bottom
 * of the screen.
 *
 * @param showBottomSheet controls the visibility of the bottom sheet
 * @param title optional title of the bottom sheet
 * @param onDismissRequest the handler to dismiss the bottom sheet
 * @param isExpanded used to expand/shrink the bottom sheet vertically
 * @param sheetTopPadding applies padding above the top app bar
 * @param sheetContent main content of the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FuseBottomSheet(
    showBottomSheet: Boolean,
    title: String? = null,
    onDismissRequest: () -> Unit,
    isExpanded: Boolean = true,
    sheetTopPadding: Dp = 100.dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    // Needed to hide/expand/partially expand the bottom sheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isExpanded)

    // This effect is keyed only on showBottomSheet, so changing isExpanded while the sheet is
    // shown does not move it.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            // Show the bottom sheet fully or partially expanded
            if (isExpanded) sheetState.expand()
            else sheetState.partialExpand()
        } else {
            // Hide the bottom sheet
            sheetState.hide()
        }
    }

    // The sheet stays composed while showBottomSheet is true, so onDismissRequest is expected to
    // set it false.
    if (showBottomSheet) {
        // The padding keeps sheetTopPadding (100.dp by default) of the screen above the sheet
        // uncovered.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.padding(top = sheetTopPadding),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            content = { FuseBottomSheetContent(title, sheetContent, this) }
        )
    }
}

/**
 * Shows the sheet content directly, or inside a scaffold with a top app bar when a title is given
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FuseBottomSheetContent(
    title: String?,
    sheetContent: @Composable ColumnScope.() -> Unit,
    scope: ColumnScope
) {
    // Without a title there is no scaffold, so the content gets no extra padding and sits directly
    // in the sheet's column.
    if (title == null) {
        // Wraps the UI components with a provided scope that represents
        // a column layout where multiple sheetContent elements can live
        scope.sheetContent()
    } else {
        // Allows for top app bar usage
        Scaffold(
            topBar = { FuseBottomSheetAppBar(title) },
            content = { paddingValues -> FuseBottomSheetBody(sheetContent, paddingValues) }
        )
    }
}

/**
 * Displays the top app bar with the given title
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FuseBottomSheetAppBar(title: String) {
    // Every side of these insets is 0.dp, so the bar adds no status-bar or side inset inside the
    // sheet.
    TopAppBar(
        title = { FuseBottomSheetTitle(title) },
        windowInsets = WindowInsets(
            left = 0.dp
        ),
    )
}

@Composable
private fun FuseBottomSheetTitle(title: String) {
    Text(text = title, style = FuseTypography.titleStyle)
}

@Composable
private fun FuseBottomSheetBody(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetPadding: PaddingValues
) {
    // The scaffold padding is applied so the content starts below the top bar instead of under it.
    Column(modifier = Modifier.padding(sheetPadding)) { sheetContent() }
}
