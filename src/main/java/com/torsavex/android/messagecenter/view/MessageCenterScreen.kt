/*
 * Renders the message center from a collected MessageCenterState and reports user gestures back
 * through onEvent as ScreenEvent values, keeping no state of its own beyond sheet and refresh UI
 * state. The state is split by type: Loading feeds the container's isLoading flag, Success
 * supplies the model to render plus an optional alert dialog and an optional bottom-sheet form,
 * and Error supplies an optional alert dialog drawn over the rest. A MessageThreadModel becomes a
 * pull-to-refresh thread list, and any other model is passed to ScreenModelContent. Dialogs, the
 * sheet and the refresh indicator change only when the caller pushes a new state, because this
 * screen only emits events.
 */
package com.torsavex.android.messagecenter.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.components.ContentContainer
import com.torsavex.android.components.MessageThreadItem
import com.torsavex.android.components.ScreenModelContent
import com.torsavex.android.components.renderFormModel
import kotlinx.coroutines.flow.StateFlow
import messagedetail.ElementFieldMap
import com.torsavex.android.messagecenter.model.MessageCenterState
import com.torsavex.android.messagecenter.model.MessageThreadModel
import com.torsavex.android.messagecenter.model.ScreenEvent

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ModifierNotUsedAtRoot")
@Composable
internal fun MessageCenterScreen(
    state: StateFlow<MessageCenterState>,
    onEvent: (ScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
    openAppSettings: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates made in the background show up as the latest value on return.
    val uiState by state.collectAsStateWithLifecycle()
    // Safe casts give null for any other state, so at most one of these three values is set; for
    // example, an Error state gives loadedState null, dialogState set and isLoading false.
    val loadedState = uiState as? MessageCenterState.Success
    val dialogState = uiState as? MessageCenterState.Error
    val isLoading = uiState is MessageCenterState.Loading
    // Both states are remembered so that scroll, refresh and sheet positions survive recomposition
    // as the flow emits.
    val pullToRefreshState = rememberPullToRefreshState()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The scaffold's paddingValues go to the container and are also applied to the refresh box
    // below.
    Scaffold { paddingValues ->
        ContentContainer(isLoading = isLoading, paddingValues = paddingValues) {
            // render actual screen
            loadedState?.let {
                // The model's type picks the renderer: thread lists get a custom list, and every
                // other model goes to the generic ScreenModelContent.
                when (val content = it.model) {
                    is MessageThreadModel -> {
                        // isRefreshing comes from the model, so the indicator stays until a new
                        // state clears it; the pull only emits RefreshRequested. The Success
                        // dialog is drawn inside this box after the list, so it appears only with
                        // a thread model. Its onDismissRequest is empty, so back presses and
                        // outside taps do not close it. Only its buttons emit events, and each
                        // button is shown only when its text resource is set.
                        PullToRefreshBox(
                            modifier = Modifier.padding(paddingValues),
                            isRefreshing = content.isRefreshing,
                            onRefresh = { onEvent(ScreenEvent.RefreshRequested) },
                            state = pullToRefreshState,
                        ) {
                            // fillMaxSize lets the list fill the refresh box, so a pull gesture
                            // works anywhere in that area, even when there are few rows.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize(),
                            ) {
                                // A tap emits ThreadOpened and a long press emits ThreadDeleted,
                                // each carrying the same thread object; the selected flag is shown
                                // only as a highlight.
                                items(content.threads) { thread ->
                                    MessageThreadItem(
                                        title = thread.title,
                                        supportingText = thread.summaryMessage,
                                        indicatorText = thread.lastActivityIndicator,
                                        messageThreadState = thread.state,
                                        isHighlighted = thread.selected,
                                        contentDescription = thread.accessibilityDescriptor,
                                        imageUri = thread.imageUrl,
                                        onClick = { onEvent(ScreenEvent.ThreadOpened(thread)) },
                                        onLongClick = { onEvent(ScreenEvent.ThreadDeleted(thread)) },
                                    )
                                    // A divider follows each row, including the last one.
                                    HorizontalDivider()
                                }
                            }

                            // render optional dialog of the loaded screen
                            it.dialogContent?.let { dialog ->
                                AlertDialog(
                                    onDismissRequest = {},
                                    confirmButton = {
                                        dialog.confirmButtonText?.let { textRes ->
                                            TextButton(
                                                onClick = { onEvent(dialog.onConfirmEvent as ScreenEvent) },
                                                modifier = Modifier.testTag("alertDialogConfirmButton"),
                                            ) { Text(text = stringResource(textRes)) }
                                        }
                                    },
                                    dismissButton = {
                                        dialog.dismissButtonText?.let { textRes ->
                                            TextButton(
                                                onClick = { onEvent(dialog.onDismissEvent as ScreenEvent) },
                                            ) { Text(text = stringResource(textRes)) }
                                        }
                                    },
                                    title = { Text(text = stringResource(dialog.title)) },
                                    text = dialog.message?.let { messageRes ->
                                        { Text(text = stringResource(messageRes)) }
                                    },
                                )
                            }
                        }
                    }
                    else -> ScreenModelContent(
                        screenModel = content,
                        onAction = { buttonAction -> onEvent(ScreenEvent.DialogButtonPressed(buttonAction)) },
                    )
                }

                // render optional sheet
                val sheet = it.formContent
                // The is check smart-casts formContent to read its title and form; null or any
                // other type shows no sheet.
                if (sheet is ElementFieldMap) {
                    // A swipe or outside tap and the close icon both emit DialogDismissed. The
                    // sheet leaves the screen only when a new state no longer holds an
                    // ElementFieldMap in formContent.
                    ModalBottomSheet(
                        onDismissRequest = { onEvent(ScreenEvent.DialogDismissed) },
                        sheetState = modalBottomSheetState,
                        tonalElevation = 0.dp,
                        dragHandle = null,
                    ) {
                        // A nested Scaffold gives the sheet its own top bar with the form title,
                        // and sheetPadding keeps the form below that bar.
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = {
                                        Text(text = sheet.elementProperties.title)
                                    },
                                    navigationIcon = {
                                        IconButton(onClick = { onEvent(ScreenEvent.DialogDismissed) }) {
                                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                        }
                                    },
                                )
                            },
                        ) { sheetPadding ->
                            renderFormModel(
                                model = sheet,
                                modifier = Modifier
                                    .padding(sheetPadding)
                                    .fillMaxSize(),
                                onHandleButtonAction = { buttonAction -> onEvent(ScreenEvent.DialogButtonPressed(buttonAction)) },
                            )
                        }
                    }
                }
            }

            // render optional dialog: this is rendered over the content above
            AnimatedVisibility(
                visible = dialogState?.alertDialogData != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The value is checked for null again because this content lambda reads
                // dialogState on its own. This block sits outside the loadedState branch, so it
                // draws only for an Error state that carries alertDialogData. Its buttons cast the
                // configured events to ScreenEvent before passing them to onEvent, just as the
                // Success dialog does.
                dialogState?.alertDialogData?.let { dialog ->
                    AlertDialog(
                        onDismissRequest = {},
                        confirmButton = {
                            dialog.confirmButtonText?.let { textRes ->
                                TextButton(
                                    onClick = { onEvent(dialog.onConfirmEvent as ScreenEvent) },
                                    modifier = Modifier.testTag("alertDialogConfirmButton"),
                                ) { Text(text = stringResource(textRes)) }
                            }
                        },
                        dismissButton = {
                            dialog.dismissButtonText?.let { textRes ->
                                TextButton(
                                    onClick = { onEvent(dialog.onDismissEvent as ScreenEvent) },
                                ) { Text(text = stringResource(textRes)) }
                            }
                        },
                        title = { Text(text = stringResource(dialog.title)) },
                        text = dialog.message?.let { messageRes ->
                            { Text(text = stringResource(messageRes)) }
                        },
                    )
                }
            }
        }
    }
}
