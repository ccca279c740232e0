/*
 * Draws a demo screen of sample buttons and FuseListRow variants, plus a full-height bottom sheet
 * for viewing and editing the color entries held in the view model's UI state. The screen reads
 * state from viewModel.uiState and sends every edit back through updateColorVariant, tagged with
 * the row's index. The text fields show only what that state holds, so the view model must reflect
 * an edit before it appears. One local boolean controls the sheet: the open button sets it, and
 * both dismissal and the back icon clear it.
 */
package com.torsavex.android.carsui

import com.torsavex.fuse.FuseListRow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The opt-in is needed because ModalBottomSheet, rememberModalBottomSheetState and TopAppBar are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DemoScreen(
    viewModel: DemoViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, and it resumes when the screen
    // becomes visible again.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()

    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Because this uses remember rather than rememberSaveable, the flag does not survive a
    // configuration change, so the sheet closes after a rotation.
    val isShowBottomSheet = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The empty onClick means this button has no action and only shows the button's
            // styling.
            Button(onClick = { }, enabled = true, content = { Text("Hello CarsUI") })
            Spacer(modifier = Modifier.height(8.dp))
            // Each row is given a fixed trailing type, and the checked value is the constant true.
            // Since onChange discards its argument, nothing on this screen changes what the rows
            // display.
            FuseListRow(title = "Radio", subTitle = "Sub Title", onChange = {}, trailingContentType = TrailingContentType.Radio(true))
            Spacer(modifier = Modifier.height(8.dp))
            FuseListRow(title = "Checkbox", subTitle = "Sub Title", onChange = {}, trailingContentType = TrailingContentType.Checkbox(true))
            Spacer(modifier = Modifier.height(8.dp))
            FuseListRow(title = "Dropdown", subTitle = "Sub Title", onChange = {}, trailingContentType = TrailingContentType.DropDown)
            Spacer(modifier = Modifier.height(8.dp))
            FuseListRow(title = "Switch", subTitle = "Sub Title", onChange = {}, trailingContentType = TrailingContentType.Switch(true))
            Spacer(modifier = Modifier.height(8.dp))
            // Modifier.align here comes from the Column's scope, and it pushes only this button to
            // the end edge.
            Button(
                modifier = Modifier.align(Alignment.End),
                onClick = { isShowBottomSheet.value = true },
                content = {
                Text("Open BottomSheet color testing")
            })
        }

        // The sheet exists only while the flag is true. When the flag is cleared, the sheet leaves
        // composition, and any state remembered inside this block is created again the next time
        // it opens.
        if (isShowBottomSheet.value) {
            val textState = remember { mutableStateOf("") }

            // onDismissRequest runs on a scrim tap, a back press or a swipe down. Clearing the
            // flag there is what removes the sheet. A tonalElevation of zero keeps the sheet
            // surface free of any elevation tint.
            ModalBottomSheet(
                onDismissRequest = { isShowBottomSheet.value = false },
                sheetState = sheetState,
                tonalElevation = 0.dp,
                dragHandle = null,
            ) {
                // The inner Scaffold gives the sheet its own top bar, and its innerPadding keeps
                // the content below that bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text("Color Testing Screen") },
                            navigationIcon = {
                                IconButton(
                                    onClick = { isShowBottomSheet.value = false },
                                    content = {
                                        Icon(
                                            Icons.Filled.ArrowBack,
                                            contentDescription = "Back",
                                        )
                                    },
                                )
                            },
                        )
                    },
                ) { innerPadding ->
                    val sheetScrollState = rememberScrollState()
                    // Modifier order matters here. The innerPadding and the 16dp padding are
                    // applied before verticalScroll, so they sit outside the scrolling area and do
                    // not scroll away.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues = innerPadding)
                            .fillMaxSize()
                            .padding(16.dp)
                            .verticalScroll(sheetScrollState),
                    ) {
                        // The list index identifies which entry to change. For example, typing in
                        // the third field calls updateColorVariant(2, text).
                        uiState.value.colorData.forEachIndexed { index, colorData ->
                            Row(
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                // This is a controlled field. If updateColorVariant does not store
                                // the new text, the field keeps showing the old value.
                                OutlinedTextField(
                                    value = colorData.value,
                                    onValueChange = { newValue ->
                                        viewModel.updateColorVariant(
                                            index,
                                            newValue,
                                        )
                                    },
                                    label = { Text(colorData.key) },
                                    maxLines = 1,
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                // The reset button sends colorData.default through the same update
                                // path that typing uses.
                                Button(
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    onClick = {
                                        viewModel.updateColorVariant(
                                            index,
                                            colorData.default,
                                        )
                                    },
                                    content = { Text("Default Color") },
                                )
                            }
                            // heightIn with a minimum of 12dp guarantees at least a 12dp gap
                            // between color rows.
                            Spacer(
                                modifier = Modifier.heightIn(min = 12.dp),
                            )
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        // The background is read from MaterialTheme at composition time, so this
                        // strip shows whatever primaryContainer the current color scheme supplies.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.primaryContainer)
                                .padding(8.dp),
                        ) {
                            Text("PrimaryContainer Color Test")
                            // The empty onClick means the floating button only displays its own
                            // colors against the primaryContainer strip.
                            FloatingActionButton(
                                onClick = {},
                                content = {
                                    Icon(Icons.Filled.Settings, contentDescription = "Settings Icon")
                                },
                            )
                        }

                        // This final spacer leaves 8dp below the test strip at the end of the
                        // scrolling column.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
