/*
 * Renders the message thread detail screen from a success state and an error state, either of
 * which may be null. Success data that is a MessageThreadDetail gets a header, a divider, the
 * message history and an optional alert dialog. Any other screen data goes to the generic element
 * renderer. An element-based bottom sheet and an error dialog can be drawn on top, and every user
 * action is reported through onEvent.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.android.components.AlertDialogDismissButton
import com.torsavex.android.components.AlertDialogTitle
import com.torsavex.android.components.ScreenModelContent
import com.torsavex.android.url.UrlViewer
import model.MessageThreadDetail
import messagedetail.ElementFieldMap
import viewstate.MessageThreadDetailState
import viewstate.MessageThreadEvent

/**
 * Each state is checked separately, so when both are non-null the success content and the error
 * dialog appear together, and when both are null nothing is drawn.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DetailContent(
    success: MessageThreadDetailState.Success?,
    error: MessageThreadDetailState.Error?,
    modifier: Modifier,
    paddingValues: PaddingValues,
    onEvent: (MessageThreadEvent) -> Unit,
    listState: LazyListState,
    urlViewer: UrlViewer,
    sheetState: SheetState
) {
    success?.let {
        val detail = it.screenData
        // Only a MessageThreadDetail gets the header and history layout; the check also
        // smart-casts detail so its fields can be read.
        if (detail is MessageThreadDetail) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // A click on a listing in the header is wrapped into a ListingClick event that
                // carries the clicked id.
                MessageThreadHeader(
                    messageThreadDetail = detail,
                    onEvent = onEvent,
                    onListingClick = { listingId ->
                        onEvent(MessageThreadEvent.ListingClick(listingId))
                    }
                )
                Divider(modifier = Modifier.padding(horizontal = 16.dp))
                MessageHistoryLazyColumn(
                    messageHistoryGroupList = detail.messageHistoryGroupList,
                    dealerMappedKeys = detail.dealerMappedKeys,
                    listState = listState,
                    urlViewer = urlViewer,
                    onEvent = onEvent
                )
            }
            // This dialog is shown only in the MessageThreadDetail branch. Its onDismissRequest is
            // empty, so a tap outside or the back key sends nothing, and only the buttons emit
            // events.
            it.alertDialog?.let { dialog ->
                val textRes = dialog.messageText
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = { ConfirmButton(dialog, onEvent) },
                    dismissButton = { AlertDialogDismissButton(onEvent, dialog) },
                    title = { AlertDialogTitle(dialog) },
                    text = if (textRes != null) {
                        { Text(text = stringResource(textRes)) }
                    } else {
                        // When there is no message text resource, null is passed, so the dialog
                        // gets no text slot.
                        null
                    }
                )
            }
        } else {
            // Screen data of any other type is drawn as generic elements, and each action becomes
            // an ActionClick event; the success state's alertDialog is not shown here.
            ScreenModelContent(
                elements = it.screenData,
                onAction = { action ->
                    onEvent(MessageThreadEvent.ActionClick(buttonAction = action))
                }
            )
        }

        // Only element-based sheet content is shown in the bottom sheet
        (it.bottomSheet as? ElementFieldMap)?.let { sheet ->
            ModalBottomSheet(
                onDismissRequest = { onEvent(MessageThreadEvent.DismissSheet) },
                sheetState = sheetState,
                tonalElevation = 0.dp,
                dragHandle = null
            ) {
                // Dismissing the sheet only sends DismissSheet, so removing the sheet is left to
                // the state that drives this composable.
                ModalSheetContent(sheet, onEvent)
            }
        }
    }

    // The error dialog does not depend on the success state: it appears whenever the error state
    // carries dialog data, and it confirms through ErrorConfirmButton.
    error?.alertDialog?.let { dialog ->
        val textRes = dialog.messageText
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { ErrorConfirmButton(dialog, onEvent) },
            dismissButton = { AlertDialogDismissButton(onEvent, dialog) },
            title = { AlertDialogTitle(dialog) },
            text = if (textRes != null) {
                { Text(text = stringResource(textRes)) }
            } else {
                null
            }
        )
    }
}
