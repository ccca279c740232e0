/*
 * Pairs a caller-built trigger with a bottom sheet: the trigger receives a callback that opens the
 * sheet, and the sheet content receives one that closes it. One remembered flag drives the sheet,
 * and each change is reported through onPopoverChange.
 */
package com.torsavex.fuse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun FusePopover(
    popoverCta: @Composable (openPopover: () -> Unit) -> Unit,
    popoverContent: @Composable (dismissPopover: () -> Unit) -> Unit,
    onPopoverChange: (Boolean) -> Unit = {}
) {
    var isOpen by remember { mutableStateOf(false) }

    popoverCta {
        isOpen = true
        onPopoverChange(isOpen)
    }

    FuseBottomSheet(
        showBottomSheet = isOpen,
        onDismissRequest = {
            isOpen = false
            onPopoverChange(isOpen)
        },
    ) {
        popoverContent {
            isOpen = false
            onPopoverChange(isOpen)
        }
    }
}
