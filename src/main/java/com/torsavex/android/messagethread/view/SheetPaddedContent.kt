/*
 * Renders the sheet's elements inside the padding the scaffold hands over and fills the remaining
 * space. Every element action is reported as an ActionClick event.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsavex.android.components.ScreenModelRenderer
import messagedetail.ElementFieldMap
import viewstate.MessageThreadEvent

@Composable
internal fun SheetPaddedContent(
    elements: ElementFieldMap,
    onEvent: (MessageThreadEvent) -> Unit,
    sheetPadding: PaddingValues
) {
    // The padding comes before fillMaxSize, so the content fills only the area inside the scaffold
    // padding and leaves room for the top bar.
    ScreenModelRenderer(
        elements = elements,
        modifier = Modifier
            .padding(sheetPadding)
            .fillMaxSize(),
        onAction = { onEvent(MessageThreadEvent.ActionClick(it)) }
    )
}
