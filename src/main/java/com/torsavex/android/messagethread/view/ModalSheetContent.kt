/*
 * Lays out the bottom sheet as a scaffold. Its top bar and its body render from the same element
 * map and share one event callback, and the scaffold's inner padding goes to the body so the body
 * sits below the top bar.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import messagedetail.ElementFieldMap
import viewstate.MessageThreadEvent

@Composable
internal fun ModalSheetContent(
    elements: ElementFieldMap,
    onEvent: (MessageThreadEvent) -> Unit
) {
    Scaffold(
        topBar = {
            TopBarContent(
                elements = elements,
                onEvent = onEvent
            )
        }
    ) { sheetPadding ->
        SheetPaddedContent(
            elements = elements,
            onEvent = onEvent,
            sheetPadding = sheetPadding
        )
    }
}
